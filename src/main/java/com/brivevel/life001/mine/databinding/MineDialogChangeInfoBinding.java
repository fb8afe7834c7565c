/*
 * Holds the cancel and commit text views, the ClearEditText input and the title of the
 * mine_dialog_change_info layout, rooted at a LinearLayout. inflate creates the tree and passes it
 * to bind, and bind alone can wrap a tree from elsewhere. On both paths bind checks the four IDs
 * in a fixed order and throws on the first that is absent, so a returned binding has no null
 * field.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ClearEditText;
import com.brivevel.life001.mine.R;

/**
 * 更改个人信息对话框
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MineDialogChangeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView commit;

    // A ClearEditText rather than a plain TextView like the other three child fields.
    @NonNull
    public final ClearEditText input;

    @NonNull
    public final TextView title;

    private MineDialogChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView commit, @NonNull ClearEditText input, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.commit = commit;
        this.input = input;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only provides layout parameters, then attaches by
        // addView when asked; that step needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_dialog_change_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogChangeInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order matters only for the message. With cancel, commit and input all missing, id is
        // left at the cancel ID and only that one is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.input;
            ClearEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MineDialogChangeInfoBinding((LinearLayout) rootView, cancel, commit, input,
                    title);
        }
        // Only reached by a break from the block above, so id is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
