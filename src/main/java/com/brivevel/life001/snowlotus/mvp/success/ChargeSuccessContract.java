/*
 * Pairs the recharge-result view and presenter: the presenter looks up coupons for a payment id,
 * and the view displays the list it gets back.
 */
package com.brivevel.life001.snowlotus.mvp.success;

import com.brivevel.life001.commonutils.bean.UserCoupon;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.ArrayList;

public interface ChargeSuccessContract {

    interface View extends IContract.IBaseNetworkView {
        void showUserCoupon(ArrayList<UserCoupon> couponList);
    }

    interface Presenter {
        void getUserCoupon(String tftPayId);
    }
}
