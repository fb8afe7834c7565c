// Stand-in for the Bestpay SDK's pay page (vendor billing service, not served): the payment app is missing, so it closes at once as cancelled.
package com.bestpay.app;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
