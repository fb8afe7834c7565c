// Stand-in for the ABC bank payment caller (vendor billing service, not served): the bank app is never available here, so callers take their not-installed path.
package com.example.caller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BankABCCaller {
    private BankABCCaller() {
    }

    /** Whether the bank app that takes the payment is installed: never, with this stand-in. */
    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    /** Would open the bank app with the payment token; there is none to open. */
    public static void startBankABC(Activity activity, String packageName, String activityClassName, String method, String token) {
        Log.w("BankABCCaller", "bank app not installed; payment not started");
    }
}
