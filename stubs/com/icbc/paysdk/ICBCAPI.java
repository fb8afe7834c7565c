// Stand-in for the ICBC payment SDK (vendor billing service, not served): the bank app is not there to take a request, so nothing is paid.
package com.icbc.paysdk;

import android.app.Activity;
import android.util.Log;

import com.icbc.paysdk.model.UnionPayReq;

public class ICBCAPI {
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    private ICBCAPI() {
    }

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    /** Would hand the request to the bank app; without it the request is dropped unpaid. */
    public void sendReq(Activity activity, UnionPayReq req) {
        Log.w("ICBCAPI", "ICBC payment service not installed; request " + (req == null ? null : req.getMsgId()) + " not sent");
    }
}
