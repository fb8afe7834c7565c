// Stand-in for the ESSC social-security-card SDK (vendor service, not served): its error log, written to the platform log.
package essclib.pingan.ai.request.biap.net;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
