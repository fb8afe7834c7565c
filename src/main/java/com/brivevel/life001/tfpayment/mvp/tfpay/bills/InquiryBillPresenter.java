/*
 * Fetches the current user's bill list and pushes it to the bill view. The user id comes from
 * Data, the paging and filter values from the caller. The subscription is registered with the base
 * presenter, and the result is sent to the view only while a view is attached. The finished
 * callback reports success or failure to the view through onLoadFinish.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.InquiryBillBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;

import java.util.ArrayList;

public class InquiryBillPresenter extends TfPaymentBasePresenter<InquiryBillContract.View> implements InquiryBillContract.Presenter {

    public InquiryBillPresenter(InquiryBillContract.View view) {
        super(view);
    }

    @Override
    public void getZd(String type, String pageNum, String pageSize, String billTopic) {
        // Hands the subscription to the base presenter's addDisposable as soon as it is
        // subscribed.
        getTfMineApi().getZd(Data.getUserId(), type, pageNum, pageSize, billTopic)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArrayList<InquiryBillBean>>() {
                    @Override
                    protected void onSuccess(ArrayList<InquiryBillBean> result) {
                        // mView can be null once the view has detached, so every callback checks
                        // it first.
                        if (mView != null) {
                            // Switches the view to its content state before delivering the list.
                            mView.showContentState();
                            mView.notifyZd(result);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.onLoadFinish(success);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                });
    }
}
