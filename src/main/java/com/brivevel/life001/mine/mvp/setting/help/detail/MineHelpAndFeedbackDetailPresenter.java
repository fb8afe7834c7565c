/*
 * Loads one help entry by id and hands it to the screen. The request's disposable is registered on
 * subscribe, and the request runs through the RxScheduler transformer. A null body is turned into
 * an ApiException, so it reaches onFail rather than onSuccess. Success pushes the item to the view
 * and switches it to its content state; failure goes to the base class's handleError.
 */
package com.brivevel.life001.mine.mvp.setting.help.detail;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.HelpItem;

import io.reactivex.Observable;

public class MineHelpAndFeedbackDetailPresenter extends MineBasePresenter<MineHelpAndFeedbackDetailContract.IView> implements MineHelpAndFeedbackDetailContract.IPresenter {

    MineHelpAndFeedbackDetailPresenter(MineHelpAndFeedbackDetailContract.IView view) {
        super(view);
    }

    @Override
    public void getHelpDetail(String id) {
        getMineApi().getHelpDetail(id)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .flatMap(helpData -> {
                    // RxJava 2 does not allow null to be emitted, so this check moves a null value
                    // onto the error path with a fixed code.
                    if (helpData == null) {
                        return Observable.error(new ApiException(4368L));
                    } else {
                        return Observable.just(helpData);
                    }
                })
                .subscribe(new AppCallBack<HelpItem>() {
                    @Override
                    protected void onSuccess(HelpItem result) {
                        // Both calls are skipped when mView is null, so a response that arrives
                        // without a view has no effect.
                        if (mView != null) {
                            mView.notifyData(result);
                            mView.showContentState();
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
