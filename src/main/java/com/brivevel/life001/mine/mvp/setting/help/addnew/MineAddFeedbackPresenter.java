/*
 * Loads the feedback types for the form and submits a new feedback entry for the current user
 * through the mine API. A null or empty type list is turned into an ApiException with code 4368,
 * so onFail can show a separate message for it. Submission shows a loading view first, posts the
 * type id, details and telephone, and relies on the finished callback to hide that view again.
 */
package com.brivevel.life001.mine.mvp.setting.help.addnew;

import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.FeedbackItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAddFeedbackPresenter extends MineBasePresenter<MineAddFeedbackContract.IView> implements MineAddFeedbackContract.IPresenter {

    MineAddFeedbackPresenter(MineAddFeedbackContract.IView view) {
        super(view);
    }

    @Override
    public void getFeedbackTypes() {
        getMineApi().getFeedbackTypes()
                .doOnSubscribe(this::addDisposable)
                .flatMap(new Function<List<FeedbackItem>, ObservableSource<List<FeedbackItem>>>() {
                    @Override
                    public ObservableSource<List<FeedbackItem>> apply(List<FeedbackItem> feedbackItems) {
                        // For example, a list of size 0 returns Observable.error instead of
                        // Observable.just, so the adapter is never handed an empty list.
                        if (feedbackItems != null && feedbackItems.size() > 0) {
                            return Observable.just(feedbackItems);
                        }
                        return Observable.error(new ApiException(4368));
                    }
                }).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<FeedbackItem>>() {
                    @Override
                    protected void onSuccess(List<FeedbackItem> datas) {
                        if (mView != null) {
                            mView.notifyData(datas);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                        // Code 4368 is the one raised by the flatMap above for an empty list, so
                        // it gets its own toast. Every other failure, including a null exception,
                        // gets the generic one.
                        if (apiException != null && apiException.getCode() == 4368) {
                            ToastUtils.showErrorToast("反馈类型为空");
                        } else {
                            ToastUtils.showErrorToast("无法获取反馈类型");
                        }
                    }
                });
    }

    @Override
    public void addFeedback(String typeId, String details, String telephone) {
        if (mView != null) {
            // The loading view is shown before the request is built and is hidden only in finished
            // below.
            mView.showLoading("正在提交");
        }
        // The map keys typeId, details and telephone name the sent fields; the user id is passed
        // separately from Data.getUserId().
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("details", details);
        params.put("telephone", telephone);
        getMineApi().addFeedback(Data.getUserId(), params)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData emptyData) {
                        // The thanks toast is shown even when mView is null; only closing the form
                        // depends on the view.
                        ToastUtils.showSuccessToast("感谢您的反馈");
                        if (mView != null) {
                            mView.finishActivity();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                        // The same generic error toast is shown for any failure; the exception is
                        // not read.
                        ToastUtils.showErrorToast("抱歉，出错了");
                    }
                });
    }
}
