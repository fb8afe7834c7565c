// Stand-in for the JPush SDK (vendor push service, not served): records notification-open reports in the log; there is no push service to send them to.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    /** Reports that the user opened the notification with this message id, delivered by the given push channel. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "notification opened: msgId=" + msgId + ", channel=" + whichPushSDK);
    }
}
