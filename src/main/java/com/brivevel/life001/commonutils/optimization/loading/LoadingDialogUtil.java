/*
 * Keeps at most one loading dialog for the whole app in a static field, tied to the activity it
 * was built for. show() moves itself to the main thread, cancels any pending delayed hide and
 * closes a dialog owned by another activity. When no dialog is held, it builds a new one. CLEANUP,
 * registered on the Application, closes the dialog when its owner activity is destroyed. Both hide
 * methods go through the one HIDE runnable on the main handler, so any later call can cancel a
 * pending delayed hide by removing that runnable.
 */
package com.brivevel.life001.commonutils.optimization.loading;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.brivevel.life001.commonutils.view.LoadingStyleOneDialog;
import com.torroria.rxpanda.utils.ThreadUtils;

/**
 * The one loading dialog of the app, shown over a given activity.
 */
public final class LoadingDialogUtil {

    /**
     * hideProgress() waits this long, so a dialog shown only briefly does not flash.
     */
    private static final long HIDE_DELAY_MILLIS = 300L;

    /**
     * Read and written on the main thread: show re-posts itself there, and the hide paths reach
     * dismiss through the main handler or only when already on it.
     */
    private static LoadingStyleOneDialog sDialog;
    /**
     * A single shared instance, so removeCallbacks(HIDE) matches exactly the delayed hide that
     * hideProgress posted; a fresh lambda per call would never match.
     */
    private static final Runnable HIDE = LoadingDialogUtil::dismiss;
    private static final Application.ActivityLifecycleCallbacks CLEANUP =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Only the destruction of the dialog's own activity closes it; other
                    // activities leave it alone.
                    if (sDialog != null && sDialog.getOwnerActivity() == activity) {
                        // Drops a pending delayed hide, which would otherwise fire later and close
                        // a newer dialog shown for the next activity.
                        ThreadUtils.getMainHandler().removeCallbacks(HIDE);
                        dismiss();
                    }
                }
            };

    private LoadingDialogUtil() {
    }

    public static void show(Activity activity) {
        show(activity, null, true);
    }

    public static void show(Activity activity, boolean cancelable) {
        show(activity, null, cancelable);
    }

    public static void show(Activity activity, String msg) {
        show(activity, msg, true);
    }

    /**
     * Shows the dialog over the activity with the message (none when empty); a dialog still
     * showing over another activity is closed first.
     */
    public static void show(Activity activity, String msg, boolean cancelable) {
        // Off the main thread, the call re-posts itself with the same arguments and returns, so
        // the dialog is always built and shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.getMainHandler().post(() -> show(activity, msg, cancelable));
            return;
        }
        // A finishing or destroyed activity cannot host the dialog, so the call does nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A new show beats an earlier hideProgress: calling hideProgress and then show within 300
        // ms leaves the dialog up.
        ThreadUtils.getMainHandler().removeCallbacks(HIDE);
        // The dialog is built on its activity and cannot move, so a dialog of another activity is
        // closed and a new one is made below.
        if (sDialog != null && sDialog.getOwnerActivity() != activity) {
            dismiss();
        }
        if (sDialog == null) {
            sDialog = new LoadingStyleOneDialog(activity);
            sDialog.setOwnerActivity(activity);
            Application app = activity.getApplication();
            // Unregistering first keeps CLEANUP registered at most once, even though a new dialog
            // is built many times.
            app.unregisterActivityLifecycleCallbacks(CLEANUP);
            app.registerActivityLifecycleCallbacks(CLEANUP);
        }
        // msg is null from the shorter overloads.
        sDialog.setLoadingText(msg);
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    /**
     * Closes the dialog after a short delay.
     */
    public static void hideProgress() {
        ThreadUtils.getMainHandler().removeCallbacks(HIDE);
        // Each call restarts the delay: two calls 100 ms apart close the dialog 300 ms after the
        // second.
        ThreadUtils.getMainHandler().postDelayed(HIDE, HIDE_DELAY_MILLIS);
    }

    /**
     * Closes the dialog at once.
     */
    public static void hideProgressQuick() {
        ThreadUtils.getMainHandler().removeCallbacks(HIDE);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.getMainHandler().post(HIDE);
        } else {
            dismiss();
        }
    }

    private static void dismiss() {
        // The field is cleared before anything else, so a second dismiss (e.g. a queued HIDE)
        // finds null and stops, and the next show builds a fresh dialog.
        LoadingStyleOneDialog dialog = sDialog;
        sDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        // When the owner is already destroyed its window is gone, so only the reference is
        // dropped.
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }
}
