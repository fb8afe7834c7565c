/*
 * Loads and deletes the current user's repair addresses through the repair API and reports the
 * results to the view. getRepairAddress shows content and passes on a non-empty list, or otherwise
 * shows the empty state. deleteRepairAddress wraps its call in a loading indicator and, on
 * success, calls getRepairAddress to refresh. Errors from either call go to handleError, and every
 * view call is guarded by a null check on mView.
 */
package com.brivevel.life001.repair.mvp.addressmanage;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.RepairAddressBean;

import java.util.List;

/**
 * 配置地址(宿舍楼)
 */
public class AddressManagerPresenter extends RepairBasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {

    AddressManagerPresenter(AddressManagerContract.View mView) {
        super(mView);
    }

    public void getRepairAddress() {

        // Addresses are fetched for the user id held by Data, and the subscription is handed to
        // addDisposable when it starts.
        getRepairApi().getRepairAddressById(Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<RepairAddressBean>>() {
                    @Override
                    protected void onSuccess(List<RepairAddressBean> response) {
                        // Both a null and an empty response take the empty branch, and
                        // setAddressList is not called then, so the view only switches state.
                        if (response != null && response.size() > 0) {
                            if (mView != null) {
                                mView.showContentState();
                                mView.setAddressList(response);
                            }
                        } else {
                            if (mView != null){
                                mView.showEmptyState();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }

    public void deleteRepairAddress(String id) {
        if (mView != null) {
            // The loading indicator is hidden again in finished below.
            mView.showLoading();
        }

        getRepairApi().deleteRepairAddress(id)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (mView != null) {
                            // Reloads from the server rather than removing the row locally, so the
                            // list matches the server after a delete.
                            getRepairAddress();
                            ToastUtils.showSuccessToast("删除成功");
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                });
    }


}
