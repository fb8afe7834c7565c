/*
 * Guards Dialog show and dismiss against repeated calls and against owner activities that are
 * finishing.
 */
package com.brivevel.life001.commonutils.versionupate.util;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows and dismisses dialogs only while their activity is alive, so a closed page does not crash.
 */
public class SafeDialogHandle {

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // A dialog with no owner activity is never shown, since its liveness cannot be checked.
        Activity activity = dialog.getOwnerActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = dialog.getOwnerActivity();
        // Unlike showing, a null owner does not block dismissing; only a finishing owner does.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
