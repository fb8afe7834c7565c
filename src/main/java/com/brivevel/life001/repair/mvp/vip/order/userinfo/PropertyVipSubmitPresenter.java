/*
 * Loads the user's repair addresses and hands one of them to the order view as its default. The
 * request is registered through addDisposable when subscribed and scheduled by RxScheduler.sync().
 * Its result goes to an AppCallBack: the success path picks the address, and the failure path
 * shows an error toast.
 */
package com.brivevel.life001.repair.mvp.vip.order.userinfo;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.RepairAddressBean;

import java.util.List;

public class PropertyVipSubmitPresenter extends RepairBasePresenter<PropertyVipSubmitContract.View> implements PropertyVipSubmitContract.Presenter {
    PropertyVipSubmitPresenter(PropertyVipSubmitContract.View view) {
        super(view);
    }

    public void getRepairAddress() {
        getRepairApi().getRepairAddressById(Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<RepairAddressBean>>() {
                    @Override
                    protected void onSuccess(List<RepairAddressBean> repairAddressBeans) {
                        // Does nothing if the view is gone or the list is null or empty, so get(0)
                        // below never meets an empty list.
                        if (mView == null || repairAddressBeans == null || repairAddressBeans.size() <= 0) {
                            return;
                        }
                        // Picks the first bean whose flag is exactly "Y". With flags N, Y, Y, only
                        // the second bean is passed, once.
                        boolean hadDefault = false;
                        for (RepairAddressBean bean : repairAddressBeans) {
                            if ("Y".equals(bean.getIsDefault())) {
                                hadDefault = true;
                                mView.onDefaultAddressLoaded(bean);
                                break;
                            }
                        }
                        // With no "Y" flag, falls back to the first address in server order.
                        if (!hadDefault) {
                            mView.onDefaultAddressLoaded(repairAddressBeans.get(0));
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception shows no toast.
                        if (e != null)
                            ToastUtils.showErrorToast(e.getMessage());
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }
}
