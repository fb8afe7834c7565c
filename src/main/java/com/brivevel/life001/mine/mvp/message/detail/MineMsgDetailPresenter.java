/*
 * Loads one message's detail from the mine API for the current user and hands it to the view. The
 * request is added to the presenter's disposables when it is subscribed and passes through the
 * shared scheduler transformer. On success the view switches to its content state before it
 * receives the message. Failures go to the base presenter's handleError.
 */
package com.brivevel.life001.mine.mvp.message.detail;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.Message;

public class MineMsgDetailPresenter extends MineBasePresenter<MineMsgDetailContract.IView> implements MineMsgDetailContract.IPresenter {
    public MineMsgDetailPresenter(MineMsgDetailContract.IView view) {
        super(view);
    }

    @Override
    public void getMsgDetail(String msgId) {
        getMineApi()
                .getMsgDetail(msgId, Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<Message>() {
                    @Override
                    protected void onSuccess(Message message) {
                        // The view may have been detached by the time the response arrives, and
                        // then nothing is shown.
                        if (mView != null) {
                            mView.showContentState();
                            mView.notifyData(message);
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
