package com.brivevel.life001.commonutils.pay;

import android.app.Activity;

/**
 * A payment channel: pays the order described by its payInfo and reports to payCallback.
 */
public interface IPayStrategy<T extends IPayInfo> {

    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
