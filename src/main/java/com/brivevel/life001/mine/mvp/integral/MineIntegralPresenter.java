/*
 * Loads the user's points balance and point records one page at a time for the points screen. The
 * PageBean holds paging state across calls. A refresh resets it, each request sends its next page
 * number and page size, and a successful response stores the server's page number back into it.
 * Results go to the view as the balance, the page records, an empty footer, a has-more flag and a
 * load-finished call.
 */
package com.brivevel.life001.mine.mvp.integral;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.Integral;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineIntegralPresenter extends MineBasePresenter<MineIntegralContract.IView> implements MineIntegralContract.IPresenter {

    /**
     * Lives as long as this presenter, so load-more continues from the last stored page.
     */
    private PageBean mPageBean;

    public MineIntegralPresenter(MineIntegralContract.IView iView) {
        super(iView);
        mPageBean = new PageBean();
    }

    @Override
    public void getIntegral(boolean isRefresh) {
        // When the user is logged out nothing is requested, and no finish callback reaches the
        // view.
        if (!Data.isLogin()) return;
        if (isRefresh) {
            // The reset happens before the parameters are built, so a refresh always asks for the
            // first page from a clean state.
            mPageBean.init();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Data.getUserId());
        params.put("pageNo", mPageBean.next());
        params.put("pageSize", mPageBean.pageSize);
        getMineApi().getIntegral(params)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .flatMap(o -> {
                    // A null body, or a later page without a score log, becomes an ApiException,
                    // so it goes through onFail like any other error.
                    if (o == null || (o.scoreLog == null && mPageBean.pageNo != 1)) {
                        return Observable.error(new ApiException(4368L));
                    }
                    return Observable.just(o);
                })
                .subscribe(new AppCallBack<Integral>() {
                    @Override
                    protected void onSuccess(Integral integral) {
                        if (mView == null) return;
                        mView.showContentState();
                        // The balance is updated on every successful page, not just the first.
                        mView.notifyScore(integral.score);
                        // pageNo 1 means the first page was asked for. An empty first result shows
                        // the empty footer instead of the list.
                        if (mPageBean.pageNo == 1 && (integral.scoreLog == null || integral.scoreLog.list == null || integral.scoreLog.list.size() <= 0)) {
                            mView.inflateEmptyLayout();
                            mView.hasMoreData(true);
                        } else {
                            // scoreLog is non-null in this branch. The first-page test above
                            // catches a null log, and flatMap turned a missing log on a later page
                            // into an error.
                            mPageBean.pageNo = integral.scoreLog.pageNo;
                            // The server's page number and hasNext flag drive the next load-more.
                            mView.hasMoreData(integral.scoreLog.hasNext());
                            mView.notifyLogs(integral, isRefresh);
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            // Runs after success and failure alike, so the view always learns that
                            // the load ended.
                            mView.onLoadFinish(isSuccess);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // The server message is toasted when present, and a fixed fallback text
                        // otherwise.
                        handleError(e);
                        if (e != null && e.getMessage() != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        } else {
                            ToastUtils.showErrorToast("无法获取积分");
                        }
                        // Only a failed first page shows the empty footer. A failed later page
                        // keeps the records already listed.
                        if (mPageBean.pageNo == 1) {
                            if (mView != null) {
                                mView.inflateEmptyLayout();
                                mView.hasMoreData(true);
                            }
                        }
                    }
                });
    }
}
