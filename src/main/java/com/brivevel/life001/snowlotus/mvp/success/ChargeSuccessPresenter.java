/*
 * Requests the coupons awarded for a completed payment, keyed by the signed-in user's id and the
 * payment id, and passes a non-empty result to the view. Without a user id no request is made.
 * Empty results, failures and completion are all ignored, so the screen simply shows nothing
 * extra.
 */
package com.brivevel.life001.snowlotus.mvp.success;

import android.text.TextUtils;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.UserCoupon;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;

import java.util.ArrayList;

public class ChargeSuccessPresenter extends TfSnowBasePresenter<ChargeSuccessContract.View>
        implements ChargeSuccessContract.Presenter {

    ChargeSuccessPresenter(ChargeSuccessContract.View view) {
        super(view);
    }


    @Override
    public void getUserCoupon(String tftPayId) {
        String userId = Data.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The subscription is registered through addDisposable as soon as it starts, and
        // RxScheduler.sync() is applied before subscribing.
        getCommonApi().fullReturnGiftCoupon(userId, tftPayId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArrayList<UserCoupon>>() {
                    @Override
                    protected void onSuccess(ArrayList<UserCoupon> userCoupons) {
                        // A null or empty list produces no dialog, and neither does a view that is
                        // already gone.
                        if (userCoupons != null && !userCoupons.isEmpty()) {
                            if (mView != null) {
                                mView.showUserCoupon(userCoupons);
                            }
                        }
                    }

                    @Override
                    protected void finished(boolean result) {

                    }

                    @Override
                    protected void onFail(ApiException exception) {

                    }
                });
    }
}
