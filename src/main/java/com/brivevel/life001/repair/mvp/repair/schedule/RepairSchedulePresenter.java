/*
 * Loads the progress of one repair request by id from the repair API and hands it to the view.
 * Success shows content and fills the screen, and failure goes to the base error handler.
 */
package com.brivevel.life001.repair.mvp.repair.schedule;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.AfterSaleProgressBean;

public class RepairSchedulePresenter extends RepairBasePresenter<RepairScheduleContract.View>
        implements RepairScheduleContract.Presenter {
    RepairSchedulePresenter(RepairScheduleContract.View view) {
        super(view);
    }

    public void afterSaleProgress(String id) {
        // The subscription is registered through addDisposable so the base presenter keeps track
        // of it. RxScheduler.sync is composed in before subscribing.
        getRepairApi().afterSaleProgress(id).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<AfterSaleProgressBean>() {

                    @Override
                    protected void onSuccess(AfterSaleProgressBean afterSaleProgressBean) {
                        if (mView != null) {
                            // The view is switched to its content state before it is filled, so
                            // the progress appears in the content layout.
                            mView.showContentState();
                            mView.notifyProgress(afterSaleProgressBean);
                        }
                    }


                    @Override
                    protected void onFail(ApiException e) {
                        // The error is handled only while a view is set, so a reply that arrives
                        // late after the view is gone is ignored.
                        if (mView != null) {
                            handleError(e);
                        }
                    }

                    // Nothing runs on completion. All view updates happen in onSuccess and onFail.
                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }
}
