/*
 * Loads wallet data for the wallet screen through the mine API and pushes it to the view.
 * getWalletInfo resets paging and zips the balance request with the first log page into one
 * WalletData, so both show together or the whole load fails. getWalletLogs then asks for later
 * pages from the same mPageBean, whose init is called only in getWalletInfo. Both return at once
 * when no user is logged in, and both register their subscriptions through addDisposable.
 */
package com.brivevel.life001.mine.mvp.wallet;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.WalletData;
import com.brivevel.life001.mine.bean.WalletLog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineWalletPresenter extends MineBasePresenter<MineWalletContract.IView>
        implements MineWalletContract.IPresenter {

    /**
     * Paging state shared by both loads: each request takes its pageNo from next(), and each
     * successful page writes the server's pageNo back.
     */
    private PageBean mPageBean;

    public MineWalletPresenter(MineWalletContract.IView iView) {
        super(iView);
        mPageBean = new PageBean();
    }

    @Override
    public void getWalletInfo() {
        // Without a logged-in user nothing is requested, so the view gets no onLoadFinish from
        // this call.
        if (!Data.isLogin()) {
            return;
        }
        mPageBean.init();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Data.getUserId());
        params.put("pageNo", mPageBean.next());
        params.put("pageSize", mPageBean.pageSize);
        // zip waits for both responses and combines them into one WalletData; an error in either
        // request ends the chain in onFail.
        Observable.zip(
                getMineApi().getWalletInfo(Data.getUserId())
                        .doOnSubscribe(this::addDisposable),
                getMineApi().getWalletLog(params).doOnSubscribe(this::addDisposable),
                (stringDoubleMap, pageBean) ->{
                    // A null balance map gives a balance of 0.0 but keeps the log page.
                    if(stringDoubleMap == null){return new WalletData(0.0, pageBean);}
                    return new WalletData(stringDoubleMap.get("money"), pageBean);
                }
        ).flatMap(walletData -> {
            // With the view gone the data is turned into an ApiException, so the error path runs
            // instead of onSuccess.
            if (mView == null) {
                return Observable.error(new ApiException(4368L));
            }
            return Observable.just(walletData);
        }).compose(RxScheduler.sync()).subscribe(new AppCallBack<WalletData>() {
            @Override
            protected void onSuccess(WalletData walletData) {
                if (mView != null) {
                    mView.showContentState();
                    mView.notifyInfo(walletData.moneyNum);
                    // An empty first page (pageNo 1 after next()) shows the placeholder
                    // footer and stops load-more. Otherwise the list is replaced with this page.
                    if (mPageBean.pageNo == 1
                            && (walletData.pageBean == null
                            || walletData.pageBean.list == null
                            || walletData.pageBean.list.size() <= 0)) {
                        mView.inflateEmptyLayout();
                        mView.hasMoreData(false);
                    } else {
                        // Stores the server's page number so the next getWalletLogs continues
                        // after it; isRefresh true replaces any rows on screen.
                        mPageBean.pageNo = walletData.pageBean.pageNo;
                        mView.hasMoreData(walletData.pageBean.hasNext());
                        mView.notifyLogs(walletData.pageBean.list, true);
                    }
                }
            }

            @Override
            protected void finished(boolean isSuccess) {
                if (mView != null) {
                    // Ends the refresh or loading state with the outcome flag.
                    mView.onLoadFinish(isSuccess);
                }
            }

            @Override
            protected void onFail(ApiException exception) {
                handleError(exception);
            }
        });
    }

    @Override
    public void getWalletLogs() {
        if (!Data.isLogin()) {
            return;
        }
        // Unlike getWalletInfo this does not call init, so it continues from the last stored page.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Data.getUserId());
        params.put("pageNo", mPageBean.next());
        params.put("pageSize", mPageBean.pageSize);
        getMineApi().getWalletLog(params)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<WalletLog>>() {
                    @Override
                    protected void onSuccess(PageBean<WalletLog> logPageBean) {
                        if (mView == null) {
                            return;
                        }
                        // A null page leaves paging and rows as they are but still shows content.
                        if (logPageBean != null) {
                            mPageBean.pageNo = logPageBean.pageNo;
                            mView.hasMoreData(logPageBean.hasNext());
                            mView.notifyLogs(logPageBean.list, false);
                        }
                        mView.showContentState();
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        if (mView == null) {
                            return;
                        }
                        // A failed page turns load-more off; the next getWalletInfo sets
                        // hasMoreData again from its own page.
                        mView.hasMoreData(false);
                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }
}
