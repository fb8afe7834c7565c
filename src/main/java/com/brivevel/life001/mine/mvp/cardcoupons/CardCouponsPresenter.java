/*
 * Runs the two network requests behind the card-and-coupon screen. The unread-count request
 * decides whether the coupon dot shows, and a separate request checks write-off permission. Each
 * subscription is handed to addDisposable as it starts. Results reach the view only while mView is
 * non-null.
 */
package com.brivevel.life001.mine.mvp.cardcoupons;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.exception.ExceptionType;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.UnReadMsgCount;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.WriteOffPermission;

public class CardCouponsPresenter extends MineBasePresenter<CardCouponsContract.ICardCouponsView> implements CardCouponsContract.ICardCouponsPresenter{

    CardCouponsPresenter(CardCouponsContract.ICardCouponsView mView) {
        super(mView);
    }

    @Override
    public void countTicketByUserId() {
        getCommonApi().getUnReadMsgCount(Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<UnReadMsgCount>() {
                    @Override
                    protected void onSuccess(UnReadMsgCount bean) {
                        // A null coupon count leaves the dot as it is. Otherwise a count above
                        // zero shows the dot and zero hides it.
                        if(mView!=null&&bean.getCoupon()!=null){
                            mView.showCouponPoint(bean.getCoupon() != null && bean.getCoupon() > 0);
                        }
                    }

                    // Failure and completion are both ignored, so a failed count keeps the dot in
                    // its last state.
                    @Override
                    protected void onFail(ApiException e) {

                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }
    /**
     * Shows the loading state, then asks whether the current user may write off coupons. finished
     * hides loading again after success or failure.
     */
    public void checkPermission(){
        if(mView != null){
            mView.showLoading();
        }
        getMineApi().checkWriteOff(Data.getUserId())
        .doOnSubscribe(this::addDisposable)
        .compose(RxScheduler.sync())
        .subscribe(new AppCallBack<WriteOffPermission>() {
            @Override
            protected void onSuccess(WriteOffPermission data) {
                if(mView!=null){
                    mView.setHasWriteOffPermission(data);
                }
            }

            @Override
            protected void finished(boolean isSuccess) {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            protected void onFail(ApiException e) {
                // A null exception returns early without touching the view.
                if (e == null){
                    return;
                }
                // API error code 20002 counts as "no permission" rather than an error, so the view
                // just hides the entry. Any other failure goes to handleError.
                if(e.getExceptionType() == ExceptionType.API && e.getCode() == 20002){
                    if(mView != null){
                        mView.setHasWriteOffPermission(null);
                    }
                }else{
                    handleError(e);
                }
            }
        });
    }
}
