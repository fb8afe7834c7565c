/*
 * Fetches stop-energy notices for one user and maps the reply to a view state. getEnergyInfoByYhbh
 * shows the loading state, then requests notices for the current user id and the given YHBH. On
 * success it chooses between the error, content and empty states; failures go to handleError.
 */
package com.brivevel.life001.tfpayment.mvp.energystop;

import android.text.TextUtils;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter;
import com.brivevel.life001.tfpayment.bean.StopEnergy;

import java.util.List;

/**
 * 停能通知Presenter
 */

public class StopEnergyPresenter extends TfPaymentBasePresenter<StopEnergyContract.View> implements StopEnergyContract.Presenter {

    StopEnergyPresenter(StopEnergyContract.View view) {
        super(view);
    }

    /**
     * Reset on each non-empty reply and set when any item carries YCXX text; ExceptionString then
     * holds the first such text.
     */
    private boolean hasException;
    private String ExceptionString;

    @Override
    public void getEnergyInfoByYhbh(String yhbh) {
        if (mView != null) mView.showLoadingState();
        getTfMineApi().getStopEnergyInfo(Data.getUserId(), yhbh)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<StopEnergy>>() {
                    @Override
                    protected void onSuccess(List<StopEnergy> data) {
                        // An empty list shows the empty state instead of an empty content list.
                        if (!data.isEmpty()) {
                            hasException = false;
                            for (StopEnergy bean : data) {
                                // Example: with three items where the second has YCXX "x", the
                                // scan stops there, the view shows the error state with "x", and
                                // the list is never delivered.
                                if (!TextUtils.isEmpty(bean.getYCXX())) {
                                    hasException = true;
                                    ExceptionString = bean.getYCXX();
                                    break;
                                }
                            }
                            if (hasException) {
                                if (mView != null) mView.showErrorState(ExceptionString);
                                return;
                            }
                            if (mView != null) {
                                mView.showStopEnergyInfo(data);
                                mView.showContentState();
                            }
                        } else {
                            if (mView != null) mView.showEmptyState();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }

                    // Left empty, so nothing extra runs after either outcome.
                    @Override
                    protected void finished(boolean isSuccess) {
                    }
                });
    }
}
