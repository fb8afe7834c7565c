/*
 * Fetches repair orders page by page for the list view. One PageBean holds the paging state across
 * calls: a refresh resets it, each request asks for next(), a success stores the page number the
 * server returns, and a failure steps the number back. A success leads to the empty state, or to
 * the has-more flag, the content state and the list update. finished always reports the end of the
 * load to the view so the refresh layout can stop.
 */
package com.brivevel.life001.repair.mvp.repair.list;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.RepairListBean2;

public class RepairListPresenter extends RepairBasePresenter<RepairListContract.View> implements RepairListContract.Presenter {

    private PageBean<RepairListBean2> mNewPageBean = new PageBean<>();


    RepairListPresenter(RepairListContract.View view) {
        super(view);
    }

    public void getRepairList(String status, boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets paging; load-more continues from the stored state.
            mNewPageBean.init();
        }

        getRepairApi()
                .getRepairList(Data.getUserId(), status, mNewPageBean.next(), mNewPageBean.pageSize)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<RepairListBean2>>() {
                    @Override
                    protected void onSuccess(PageBean<RepairListBean2> bean) {
                        // The view may already be detached when the response arrives, so nothing
                        // is updated.
                        if (mView == null) {
                            return;
                        }

                        mNewPageBean.pageNo = bean.pageNo;
                        // An empty first page shows the empty state and skips notifyRepairList, so
                        // the fragment's list is not cleared. An empty later page still goes on
                        // and appends nothing.
                        if (isRefresh && (bean.list == null || bean.list.size() == 0)) {
                            mView.showEmptyState();
                            return;
                        }

                        mView.hasMoreData(bean.hasNext());
                        mView.showContentState();
                        mView.notifyRepairList(bean.list, isRefresh);
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.onLoadFinish(success);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (mView != null) {
                            handleError(e);

                            // Steps pageNo back by one but never below 1. For example, 3 becomes
                            // 2, while 1 stays 1.
                            if (mNewPageBean.pageNo > 1) {
                                mNewPageBean.pageNo--;
                            }
                        }
                    }
                });
    }
}
