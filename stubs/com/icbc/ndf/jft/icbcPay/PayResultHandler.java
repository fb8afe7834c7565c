// Stand-in for the ICBC payment SDK (vendor billing service, not served): the screen the bank app returns to; with no bank answer it reports an error and closes.
package com.icbc.ndf.jft.icbcPay;

import android.app.Activity;
import android.os.Bundle;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public class PayResultHandler extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onErr(new ReqErr());
    }

    public void onResp(PayResp payResp) {
        finish();
    }

    public void onErr(ReqErr reqErr) {
        finish();
    }
}
