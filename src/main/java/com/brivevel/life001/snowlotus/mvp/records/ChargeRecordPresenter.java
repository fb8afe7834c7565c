/*
 * Fetches the signed-in user's charge records page by page and feeds them to the view. A PageBean
 * holds the paging state: a reload resets it, each call asks it for the page number to request,
 * and a successful response copies the server's page number back. An empty first page shows the
 * empty state. A failed later page is rolled back and ends load-more, while a failed first page
 * goes to the shared error handling.
 */
package com.brivevel.life001.snowlotus.mvp.records;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChargeRecordPresenter extends TfSnowBasePresenter<ChargeRecordContract.View> implements ChargeRecordContract.Presenter {

    /**
     * Paging state that persists across calls. pageNo is overwritten from every successful
     * response and decremented on a failed later page.
     */
    private PageBean<SnowPayRecord> mPageBean = new PageBean<>();

    ChargeRecordPresenter(ChargeRecordContract.View view) {
        super(view);
    }

    @Override
    public void getRecordList(boolean clearCache) {
        // The reset must come before next() is called, so that a reload requests the first page.
        if (clearCache) {
            mPageBean.init();
        }
        Map<String, Object> map = new HashMap<>();
        String userId = Data.getUserId();
        map.put("userId", userId);
        // next() gives the page to request; on load-more it builds on the pageNo stored from the
        // last response.
        map.put("pageNo", mPageBean.next());
        map.put("pageSize", mPageBean.pageSize);
        getTfMineApi().getSnowPayRecordList(map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<SnowPayRecord>>() {

                    @Override
                    protected void onSuccess(PageBean<SnowPayRecord> recordPageBean) {
                        // The view may already be gone when the response arrives, so nothing is
                        // touched.
                        if (mView == null) {
                            return;
                        }
                        mPageBean.pageNo = recordPageBean.pageNo;
                        // The empty state appears only when a reload returns no rows. An empty
                        // later page falls through, appends nothing, and lets hasNext decide
                        // whether load-more stays on.
                        if (clearCache && (recordPageBean.list == null
                                || recordPageBean.list.size() == 0)) {
                            mView.showEmptyState();
                        } else {
                            if (recordPageBean.list == null) {
                                // An empty list replaces null, so the view's addAll never receives
                                // null.
                                recordPageBean.list = new ArrayList<>();
                            }
                            mView.hasMoreData(recordPageBean.hasNext());
                            mView.showContentState();
                            mView.setRecordList(recordPageBean.list, clearCache);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if(mView!=null){
                            // Runs on both outcomes, so the view can end its refresh or load-more
                            // either way.
                            mView.onLoadFinish(success);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (mView == null) {
                            return;
                        }
                        // A pageNo above 1 means a later page failed, for example pageNo 3 becomes
                        // 2. The rows already shown are kept, load-more is switched off, and only
                        // a toast appears. A failed first page goes to handleError instead.
                        if (mPageBean.pageNo > 1) {
                            mPageBean.pageNo--;
                            mView.hasMoreData(false);
                            if (e != null) {
                                ToastUtils.showErrorToast(e.getMessage());
                            }
                        } else {
                            handleError(e);
                        }
                    }
                });
    }
}
