/*
 * Loads the VIP cards on sale for an address and routes the outcome to the list view. The
 * request's disposable is registered on subscribe. Success with cards fills the list and shows the
 * content, while an empty or null result shows the empty state. The finished hook reports whether
 * the load succeeded, and failures go to the shared handleError.
 */
package com.brivevel.life001.repair.mvp.vip;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;

import java.util.List;

public class VipListPresenter extends RepairBasePresenter<VipListContract.View> implements VipListContract.Presenter {

    VipListPresenter(VipListContract.View view) {
        super(view);
    }

    public void getAllSellingVipList(String addressName) {
        getRepairApi().getAllSellingVipList(addressName)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<PropertyVipCardBean>>() {
                    @Override
                    protected void onSuccess(List<PropertyVipCardBean> list) {
                        if (mView != null) {
                            // Both null and an empty list count as no data. notifyList runs before
                            // showContentState, so the list is already filled when it appears.
                            if (null != list && list.size() != 0) {
                                mView.notifyList(list);
                                mView.showContentState();
                            } else {
                                mView.showEmptyState();
                            }
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.onLoadFinish(isSuccess);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                });
    }
}
