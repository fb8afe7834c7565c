/*
 * Submits a repair address for the current user and reports the result to the add-address view.
 * addRepairAddress shows the loading indicator, packs the fields into a request map, and sends it
 * along with the user id. Success calls addSuccess, the finished hook hides the loading indicator
 * whenever it runs, and a failure shows its message in an error toast.
 */
package com.brivevel.life001.repair.mvp.vip.address;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddVipAddressPresenter extends RepairBasePresenter<AddVipAddressContract.View> implements AddVipAddressContract.Presenter {

    AddVipAddressPresenter(AddVipAddressContract.View view) {
        super(view);
    }

    public void addRepairAddress(String communityName, String building, String houseNum, String isDefault,
                                 String id, String idRepairRegion, String idCallCenter) {
        if (mView != null) mView.showLoading();
        // Map keys are the field names sent to the server. Values go in unchanged, so a null
        // argument is stored as a null entry.
        Map<String, Object> map = new HashMap<>();
        map.put("communityName", communityName);
        map.put("building", building);
        map.put("houseNum", houseNum);
        map.put("isDefault", isDefault);
        // The user id goes into the map and is also passed as the separate first argument of
        // addRepairAddress.
        map.put("userId", Data.getUserId());
        map.put("id", id);
        map.put("idRepairRegion", idRepairRegion);
        map.put("idCallCenter", idCallCenter);

        getRepairApi().addRepairAddress(Data.getUserId(), map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {

                    @Override
                    protected void onSuccess(String o) {
                        if (mView != null) {
                            mView.addSuccess();
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // The toast is skipped when the view is gone or no exception was given.
                        if (mView != null && e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                    }
                });
    }
}
