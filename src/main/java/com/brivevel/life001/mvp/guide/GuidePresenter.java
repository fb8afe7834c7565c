/*
 * Fetches splash data from the app API and hands one SplashBean to the attached view.
 */
package com.brivevel.life001.mvp.guide;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.base.AppBasePresenter;
import com.brivevel.life001.commonutils.bean.SplashBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;

import java.util.List;

/**
 * description: 管理中间数据层类
 */
public class GuidePresenter extends AppBasePresenter<GuideContract.View> implements GuideContract.Presenter {


    public GuidePresenter(GuideContract.View view) {
        super(view);
    }


    @Override
    public void getSplash() {
        // Requests with argument "1". The subscription is registered through addDisposable as soon
        // as it is made, and RxScheduler.sync() sets the scheduling.
        getAppApi().getSplash("1")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<SplashBean>>() {
                    @Override
                    protected void onSuccess(List<SplashBean> data) {
                        // Delivers nothing when mView is null.
                        if (mView != null) {
                            // Only the first element is used. A null or empty list still gives the
                            // view a new, empty SplashBean, so setSplash never gets null.
                            if(data != null && data.size() > 0){
                                mView.setSplash(data.get(0));
                            }else{
                                mView.setSplash(new SplashBean());
                            }
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {

                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }


}
