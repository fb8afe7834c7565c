/*
 * Loads one page of after-sale records for an order and reports the result to
 * AfterSaleRecordContract.View. The subscription is handed to addDisposable. On success the view
 * is set to content or empty state and told whether more pages exist; finished then passes the
 * outcome to onLoadFinish.
 */
package com.brivevel.life001.repair.mvp.repair.aftersale;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.AfterSaleRecordBean;

public class AfterSaleRecordPresenter extends RepairBasePresenter<AfterSaleRecordContract.View>
        implements AfterSaleRecordContract.Presenter {

    AfterSaleRecordPresenter(AfterSaleRecordContract.View view) {
        super(view);
    }

    public void afterSaleRecord(String orderId, int currentPage) {
        // Page size is fixed at 10 records per request; currentPage selects which page is asked
        // for.
        getRepairApi().afterSaleRecord(orderId, currentPage, 10)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<AfterSaleRecordBean>>() {
                    @Override
                    protected void onSuccess(PageBean<AfterSaleRecordBean> data) {
                        if (mView != null) {
                            // A null or empty list shows the empty state, even when the request
                            // was for a later page. hasMoreData is set from data.hasNext() in both
                            // branches.
                            if (data.list != null && data.list.size() != 0) {
                                mView.notifyAfterSaleRecord(data.list);
                                mView.showContentState();
                            } else {
                                mView.showEmptyState();
                            }
                            mView.hasMoreData(data.hasNext());
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        if (mView != null) {
                            mView.onLoadFinish(isSuccessful);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // The error goes to handleError first, then notifyError lets the view
                        // react. Both happen only while a view is attached.
                        if (mView != null) {
                            handleError(e);
                            mView.notifyError();
                        }
                    }
                });
    }
}
