/*
 * Fetches every VIP service a user has bought from the repair API and hands the result to the view
 * as a success or failure callback.
 */
package com.brivevel.life001.repair.mvp.vip.mypriority;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipCardAllBean;

import java.util.List;

public class PropertyVipMyPriorityPresenter extends RepairBasePresenter<PropertyVipMyPriorityContract.View> implements PropertyVipMyPriorityContract.Presenter{
    /**
     * Package-private; the activity creates it in injectPresenter.
     */
    PropertyVipMyPriorityPresenter(PropertyVipMyPriorityContract.View view) {
        super(view);
    }

    @Override
    public void getAllBoughtRepairVipService(String userId) {
        // The subscription is registered through addDisposable as soon as it starts, so the
        // presenter keeps hold of it.
        getRepairApi().getAllBoughtRepairVipService(userId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<PropertyVipCardAllBean>>() {
                    @Override
                    protected void onSuccess(List<PropertyVipCardAllBean> data) {
                        // The view may already be gone when the response arrives; the callback is
                        // skipped then.
                        if (mView != null) {
                            mView.onAllRepairVipServiceLoaded(true, data, "");
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A failure passes null data with the exception message, and a null
                        // exception produces no callback at all.
                        if (mView != null && e != null){
                            mView.onAllRepairVipServiceLoaded(false, null, e.getMessage());
                        }
                    }

                    @Override
                    protected void finished(boolean isFromCache) {

                    }
                });
    }
}
