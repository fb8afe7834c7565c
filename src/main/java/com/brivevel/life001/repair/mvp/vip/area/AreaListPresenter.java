/*
 * Runs area searches for the area list screen, querying by address or with null for all areas. A
 * non-empty result is passed on, the content is shown, and the search box is enabled. An empty or
 * null result shows the empty state and sets the box to the showLoading argument. The finished
 * hook hides loading, and failures go to handleError.
 */
package com.brivevel.life001.repair.mvp.vip.area;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.SearchAreaBean;

import java.util.List;

public class AreaListPresenter extends RepairBasePresenter<AreaListContract.View> implements AreaListContract.Presenter {
    AreaListPresenter(AreaListContract.View view) {
        super(view);
    }

    public void searchArea(String address, boolean showLoading) {
        // Loading is shown on every call regardless of showLoading; that argument only decides the
        // search box state on an empty result.
        if (mView != null) mView.showLoading();
        getRepairApi().searchArea(address)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<SearchAreaBean>>() {

                    @Override
                    protected void onSuccess(List<SearchAreaBean> areas) {
                        if (mView != null) {
                            if (null != areas && areas.size() != 0) {
                                mView.notifySearchArea(areas);
                                mView.showContentState();
                                mView.notifyEditTextView(true);
                            } else {
                                mView.showEmptyState();
                                // Example: the opening load passes false, so an empty first result
                                // disables the box, while a keyboard search passes true and keeps
                                // it enabled.
                                mView.notifyEditTextView(showLoading);
                            }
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
                        handleError(e);
                    }
                });
    }
}
