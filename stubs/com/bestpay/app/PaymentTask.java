// Stand-in for the Bestpay SDK (vendor billing service, not served): without the payment app the order comes back to the activity as cancelled (request 1000, RESULT_CANCELED).
package com.bestpay.app;

import android.app.Activity;
import android.content.Intent;

public class PaymentTask {
    /** The request code the result comes back with in onActivityResult. */
    private static final int REQUEST_CODE = 1000;
    private final Activity activity;

    public PaymentTask(Activity activity) {
        this.activity = activity;
    }

    /** Opens the SDK's pay page, which answers for the missing payment app. */
    public void pay(String order, String key) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("order", order), REQUEST_CODE);
    }
}
