/*
 * Fetches one article for the current user by topic id and type through the common API. On success
 * it switches the view to its content state and hands it the bean. Failures go to handleError, and
 * nothing happens in finished.
 */
package com.brivevel.life001.repair.mvp.index.information.detail;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.ArticleDataBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.repair.base.RepairBasePresenter;

public class InformationDetailsPresenter extends RepairBasePresenter<InformationDetailsContract.IDynamicDetailsView> implements InformationDetailsContract.IDynamicDetailsPresenter {

    public InformationDetailsPresenter(InformationDetailsContract.IDynamicDetailsView mView) {
        super(mView);
    }

    @Override
    public void getDynamicDetails(String topicId, String type) {
        getCommonApi().getDynamicDetails(Data.getUserId(), topicId, type)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArticleDataBean>() {
                    @Override
                    protected void onSuccess(ArticleDataBean response) {
                        // Skips the update when mView is null.
                        if (mView != null) {
                            mView.showContentState();
                            mView.notifyDynamicDetails(response);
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
