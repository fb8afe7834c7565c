/*
 * Loads the user's messages page by page and fetches the detail of one message, reporting both to
 * the view. Paging state lives in mPageBean: a refresh resets it, each request takes its page from
 * next(), and each response writes its page number back. Both requests register their disposable
 * with the base presenter and pass through RxScheduler.sync. Failures go to handleError. Nothing
 * is requested while the user is logged out.
 */
package com.brivevel.life001.mine.mvp.message;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.Message;

import io.reactivex.Observable;

import java.util.List;

public class MineMsgPresenter extends MineBasePresenter<MineMsgContract.IView> implements MineMsgContract.IPresenter {

    /**
     * Page cursor shared by successive getMsg calls.
     */
    private PageBean<Message> mPageBean = new PageBean<>();

    public MineMsgPresenter(MineMsgContract.IView v) {
        super(v);
    }

    @Override
    public void getMsg(boolean refresh) {
        // Returns without any view callback when the user is logged out.
        if(!Data.isLogin()){
            return;
        }
        if (refresh) {
            mPageBean.init();
        }
        getMineApi().getMessage(Data.getUserId(), mPageBean.next(), mPageBean.pageSize).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync()).flatMap(bean -> {
            // 没有数据时以错误码4368结束
            if ((bean != null && bean.list != null && bean.list.size() != 0) || !refresh) {
                if (bean != null) {
                    // Uses the server's page number, so the next call to next() continues from
                    // that page.
                    mPageBean.pageNo = bean.pageNo;
                    if (mView != null) {
                        mView.hasMoreData(bean.hasNext());
                    }
                    if (mView != null) {
                        mView.showContentState();
                    }
                }
                // A null body or null list becomes ApiException 4368, which reaches onFail.
                if (bean == null || bean.list == null) {
                    throw new ApiException(4368L);
                }
                return Observable.just(bean.list);
            }
            return Observable.error(new ApiException(4368L));
        }).subscribe(new AppCallBack<List<Message>>() {
            @Override
            protected void onSuccess(List<Message> list) {
                if (mView != null) {
                    // Passes the refresh flag on, so the view knows whether to replace its list or
                    // append to it.
                    mView.notifyData(list, refresh);
                }
                if (mView != null) {
                    mView.showContentState();
                }
            }

            @Override
            protected void finished(boolean isSuccess) {
                if (mView != null) {
                    // Tells the view whether the request succeeded once it has ended, on success
                    // and on failure alike.
                    mView.onLoadFinish(isSuccess);
                }
            }

            @Override
            protected void onFail(ApiException e) {
                handleError(e);
            }
        });
    }

    @Override
    public void getMsgDetail(String msgId) {
        getMineApi().getMsgDetail(msgId, Data.getUserId()).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync()).subscribe(
                new AppCallBack<Message>() {
                    @Override
                    protected void onSuccess(Message bean) {
                        if (mView != null) {
                            mView.notifyToDetail(bean);
                        }
                    }

                    // Left empty, so the detail request gives the view no loading-finished
                    // callback.
                    @Override
                    protected void finished(boolean isSuccess) {

                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                }
        );
    }
}
