// Stand-in for the Huawei scan kit (HMS, not served): the HMS scan screen is a vendor service that is not on this device, so a scan cannot start.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The scan service is missing. */
    public static final int ERROR_NO_SCAN_SERVICE = 1;

    private ScanUtil() {
    }

    /** Would open the scan screen for a result with this request code; without HMS it reports the missing service. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Log.w("ScanUtil", "HMS scan service not available; request " + requestCode + " not started");
        return ERROR_NO_SCAN_SERVICE;
    }
}
