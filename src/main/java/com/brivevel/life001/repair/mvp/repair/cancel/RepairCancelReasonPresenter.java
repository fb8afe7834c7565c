/*
 * Fetches the cancellation record of one repair order and passes it to the view. The subscription
 * is registered through addDisposable. On success the view switches to content state before it
 * receives the record. Failures go to handleError, and finished does nothing.
 */
package com.brivevel.life001.repair.mvp.repair.cancel;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.CancelRecordBean;

public class RepairCancelReasonPresenter extends RepairBasePresenter<RepairCancelReasonContract.View> implements RepairCancelReasonContract.Presenter {

    RepairCancelReasonPresenter(RepairCancelReasonContract.View view) {
        super(view);
    }

    public void getCancelReason(String orderId) {
        getRepairApi().getCancelReason(orderId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<CancelRecordBean>() {
                    @Override
                    protected void onSuccess(CancelRecordBean cancelRecordBean) {
                        // Both view calls are skipped when no view is attached, so a response that
                        // arrives late is dropped.
                        if (mView != null) {
                            mView.showContentState();
                            mView.notifyCancelReason(cancelRecordBean);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {

                    }
                });
    }
}
