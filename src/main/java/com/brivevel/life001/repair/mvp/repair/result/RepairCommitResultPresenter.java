/*
 * Fetches the advertisements for the placement code "TF_REPAIR_PAY_TOP" from the common API and
 * hands them to the view.
 */
package com.brivevel.life001.repair.mvp.repair.result;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.repair.base.RepairBasePresenter;

import java.util.List;

public class RepairCommitResultPresenter extends RepairBasePresenter<RepairCommitResultContract.View>
        implements RepairCommitResultContract.Presenter {
    RepairCommitResultPresenter(RepairCommitResultContract.View view) {
        super(view);
    }

    //    获取报修成功页广告
    public void getBanner() {
        // doOnSubscribe passes the subscription to addDisposable so the base presenter keeps track
        // of it. RxScheduler.sync is composed in before subscribing.
        getCommonApi().advertisement("TF_REPAIR_PAY_TOP").doOnSubscribe(this::addDisposable).compose(RxScheduler.sync()).subscribe(new AppCallBack<List<AdvertisementBean>>() {
            @Override
            protected void onSuccess(List<AdvertisementBean> response) {
                // mView is checked because the response can arrive after the view is no longer
                // set. A null or empty response is still passed on, and setBanner hides the banner
                // in that case.
                if (mView != null) {
                    mView.setBanner(response);
                }
            }

            @Override
            protected void finished(boolean success) {
                if (mView != null) {
                    // Passes the success flag of the request to the view's onLoadFinish.
                    mView.onLoadFinish(success);
                }
            }

            @Override
            protected void onFail(ApiException e) {
                handleError(e);
            }
        });
    }
}
