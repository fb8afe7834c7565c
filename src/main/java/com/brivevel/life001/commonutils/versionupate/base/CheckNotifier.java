package com.brivevel.life001.commonutils.versionupate.base;

import android.app.Activity;
import android.app.Dialog;

import com.brivevel.life001.commonutils.versionupate.UpdateBuilder;
import com.brivevel.life001.commonutils.versionupate.model.Update;

/**
 * Shows that a new version is there: {@link #create} builds the prompt for {@link #update}; the
 * prompt answers with {@link #sendDownloadRequest()} or {@link #sendUserCancel()}.
 */
public abstract class CheckNotifier {
    protected UpdateBuilder builder;
    protected Update update;

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public final void setUpdate(Update update) {
        this.update = update;
    }

    /** The user chose to update: the download starts. */
    public final void sendDownloadRequest() {
        builder.download(update);
    }

    /** The user closed the prompt. */
    public final void sendUserCancel() {
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onUserCancel();
        }
    }

    /** The prompt for the update, or null when none can be shown. */
    public abstract Dialog create(Activity activity);
}
