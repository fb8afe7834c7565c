/*
 * Shows a non-cancelable alert with a fixed "notice" title and the given message; its buttons
 * depend on a code. For codes 2, 101 and 99, the OK button posts that same code to the handler as
 * an empty message, if a handler is given, and closes the dialog. Code 2 also adds a Cancel
 * button, which only dismisses.
 */
package com.valrerio.smit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

public class DialogUtil {

    public static void createDialog(Context context, final Handler handler, int curret, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // Codes other than 2, 101 and 99 add no buttons at all.
        switch (curret) {
            case 2:
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                        dialog.cancel();
                    }
                });
                // A null listener still closes the dialog, but nothing reaches the handler.
                builder.setNegativeButton("取消", null);
                break;
            case 101:
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (handler != null) {
                            handler.sendEmptyMessage(101);
                        }
                        dialog.cancel();
                    }
                });
                break;
            case 99:
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (handler != null) {
                            handler.sendEmptyMessage(99);
                        }
                        dialog.cancel();
                    }
                });
                break;
        }
        // The back key cannot dismiss the dialog, so its buttons are the only way to close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
