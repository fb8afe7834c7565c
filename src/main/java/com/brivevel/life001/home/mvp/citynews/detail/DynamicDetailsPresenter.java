/*
 * Fetches one item's details for the current user through the home API and hands the result to the
 * view. The subscription is registered with addDisposable as soon as it starts. On success the
 * content state is shown before the bean is passed on, and failures go to handleError.
 */
package com.brivevel.life001.home.mvp.citynews.detail;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.home.base.HomeBasePresenter;
import com.brivevel.life001.home.bean.DynamicDataBean;

public class DynamicDetailsPresenter
        extends HomeBasePresenter<DynamicDetailsContract.IDynamicDetailsView>
        implements DynamicDetailsContract.IDynamicDetailsPresenter {

    public DynamicDetailsPresenter(DynamicDetailsContract.IDynamicDetailsView view) {
        super(view);
    }

    @Override
    public void getDynamicDetails(String aid ,String type) {
        // Sends the user id from Data.getUserId() with the item id and type. doOnSubscribe passes
        // the Disposable to addDisposable, so the request is tracked from the moment it starts.
        getHomeApi().getDynamicDetails(
                        Data.getUserId(),
                 aid,
                type).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<DynamicDataBean>() {
                    @Override
                    protected void onSuccess(DynamicDataBean bestArticleResponse) {

                        // When mView is null the response is dropped without touching any view.
                        if (mView != null) {
                            mView.showContentState();
                            mView.notifyDynamicDetails(bestArticleResponse);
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
}
