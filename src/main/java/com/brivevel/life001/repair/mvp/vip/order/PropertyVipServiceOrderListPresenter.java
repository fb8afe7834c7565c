/*
 * Fetches one page of VIP service orders from the repair API and passes the result to the view.
 * Each call starts a separate request. The subscription is registered through addDisposable so the
 * base presenter can track it, and threading comes from RxScheduler.sync(). A success sends the
 * page with an empty message, and a failure sends a null page with the exception's message.
 */
package com.brivevel.life001.repair.mvp.vip.order;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipServiceOrderBean;

public class PropertyVipServiceOrderListPresenter extends RepairBasePresenter<PropertyVipServiceOrderListContract.View> implements PropertyVipServiceOrderListContract.Presenter{
    public PropertyVipServiceOrderListPresenter(PropertyVipServiceOrderListContract.View view) {
        super(view);
    }

    @Override
    public void getVipServiceOrderList(String userId, int pageNumber) {
        // The page size is fixed at 10, and pageNumber is passed through unchanged from the view.
        getRepairApi()
                .getVipServiceOrderList(userId,pageNumber,10)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<PropertyVipServiceOrderBean>>() {
                    @Override
                    protected void onSuccess(PageBean<PropertyVipServiceOrderBean> bean) {
                        // The view callback is skipped when mView is null, so a result that
                        // arrives after the view is gone is dropped.
                        if (mView != null) {
                            mView.onVipsServiceOrderListLoaded(true, bean,"");
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (mView != null) {
                            mView.onVipsServiceOrderListLoaded(false,null,e.getMessage());
                        }
                    }

                    @Override
                    protected void finished(boolean isFinished) {

                    }
                });
    }
}
