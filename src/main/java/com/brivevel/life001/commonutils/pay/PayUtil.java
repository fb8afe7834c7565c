package com.brivevel.life001.commonutils.pay;

import android.app.Activity;

/**
 * Entry for every payment: hands the order to the chosen channel.
 */
public class PayUtil {

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
