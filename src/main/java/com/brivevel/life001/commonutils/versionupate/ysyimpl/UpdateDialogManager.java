/*
 * Drives the version-update UI through one static dialog. DialogCheckNotifier builds that dialog
 * from the base notifier's update, with version name, description and the forced flag. Confirm
 * asks the base class to start the download; cancel reports the refusal and dismisses.
 * DialogDownloadNotifier gives each download a NotificationCB, which mirrors progress in a system
 * notification and forwards state codes to the same static dialog. Because of that, create must
 * have run before any download callback fires.
 */
package com.brivevel.life001.commonutils.versionupate.ysyimpl;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.versionupate.base.CheckNotifier;
import com.brivevel.life001.commonutils.versionupate.base.DownloadCallback;
import com.brivevel.life001.commonutils.versionupate.base.DownloadNotifier;
import com.brivevel.life001.commonutils.versionupate.model.Update;
import com.brivevel.life001.commonutils.versionupate.util.SafeDialogHandle;
import com.brivevel.life001.commonutils.view.MineSettingUpdateAlertDialog;

import java.io.File;
import java.net.UnknownHostException;
import java.util.UUID;

public class UpdateDialogManager {
    /**
     * Shared by the check notifier and every download callback. The callbacks call it without a
     * null check, so it must hold a dialog before download events arrive.
     */
    private static MineSettingUpdateAlertDialog dialog;

    public static class DialogCheckNotifier extends CheckNotifier {
        @Override
        public Dialog create(Activity activity) {
            // Returns null instead of a dialog when the activity is gone, so the caller has to
            // cope with a null result.
            if (activity == null || activity.isFinishing()) {
                Log.e("CheckNotifier--->","Activity was recycled or finished,dialog shown failed!");
                return null;
            }
            // Only one update dialog is kept: a visible previous one is dismissed and replaced.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }

            dialog = new MineSettingUpdateAlertDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setVersionName(update.getVersionName()).setDesc(update.getUpdateContent());
            dialog.setFocus(update.isForced());
            // Confirm hands control back to the base notifier to request the download. Cancel
            // reports the refusal first and then dismisses the dialog.
            dialog.setSureListener(view -> sendDownloadRequest());
            dialog.setCancelListener(view -> {
                sendUserCancel();
                SafeDialogHandle.safeDismissDialog(dialog);
            });
            dialog.setOnDismissListener(dialogInterface -> {
            });
            return dialog;
        }
    }

    public static class DialogDownloadNotifier implements DownloadNotifier
    {
        @Override
        public DownloadCallback create(Update update, Activity activity)
        {
            // A fresh callback, and so a fresh notification id, is made for each download.
            return new NotificationCB(activity);
        }
    }

    private static class NotificationCB implements DownloadCallback
    {
        NotificationManager manager;
        NotificationCompat.Builder builder;
        int id;
        NotificationCB(Activity activity)
        {
            manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            builder = new NotificationCompat.Builder(activity);
            builder.setProgress(100, 0, false).setSmallIcon(activity.getApplicationInfo().icon)
                    .setAutoCancel(false)
                    .setContentText("下载中...")
                    .setContentTitle("示例应用").build();
            // A random id keeps concurrent downloads in separate notifications. The same id is
            // reused for every update and for the final cancel.
            id = Math.abs(UUID.randomUUID().hashCode());
        }

        @Override
        public void onDownloadStart()
        {
            manager.notify(id, builder.build());
            // State codes sent to the dialog are 1 for start, 2 for progress with a percentage, 0
            // for complete and -1 for error.
            dialog.onEventBus(1,0);
        }

        /**
         * Last percentage posted to the notification, used to skip redundant reposts.
         */
        int preProgress;
        @Override
        public void onDownloadComplete(File file)
        {
            manager.cancel(id);
            dialog.onEventBus(0,0);
        }

        @Override
        public void onDownloadProgress(long current, long total)
        {
            // With an unknown length the notification shows indeterminate progress.
            if (total <= 0)
            {
                builder.setProgress(0, 0, true);
                manager.notify(id, builder.build());
                return;
            }
            // For example, current 512000 of total 1024000 gives 0.5 × 100 = 50. The cast
            // truncates any fraction.
            int progress = (int) (current * 1.0f / total * 100);
            // The notification is reposted only when the percentage rises, but the dialog below
            // receives every value.
            if (preProgress < progress)
            {
                preProgress = progress;
                builder.setProgress(100, progress, false);
                manager.notify(id, builder.build());
            }
            dialog.onEventBus(2,progress);
        }

        @Override
        public void onDownloadError(Throwable t)
        {
            // The notification is removed on error as well as on completion.
            manager.cancel(id);
            dialog.onEventBus(-1,0);
            //判断是否是无网络
            if(t instanceof UnknownHostException){
                ToastUtils.showWarningToast("网络异常，下载错误");
            }else{
                ToastUtils.showWarningToast("下载错误");
            }
        }
    }
}
