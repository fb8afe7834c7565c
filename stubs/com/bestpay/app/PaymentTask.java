// Stand-in for the Bestpay SDK (vendor billing service, not served): without the payment app the order comes back to the activity as cancelled (request 1000, RESULT_CANCELED).
package com.bestpay.app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

public class PaymentTask {
    /** The request code the result comes back with in onActivityResult. */
    private static final int REQUEST_CODE = 1000;
    private final Activity activity;

    public PaymentTask(Activity activity) {
        this.activity = activity;
    }

    public void pay(String order, String key) {
        PendingIntent result = activity.createPendingResult(REQUEST_CODE, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException e) {
            Log.w("PaymentTask", "payment result not delivered", e);
        }
    }
}
