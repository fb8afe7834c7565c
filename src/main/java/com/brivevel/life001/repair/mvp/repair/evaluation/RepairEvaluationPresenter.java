/*
 * Serves the rating screen with two network calls made through getRepairApi. Each call adds its
 * subscription to the presenter's disposables through doOnSubscribe and is scheduled with
 * RxScheduler.sync(). Loading uses the page state: loading first, content plus notifyEvaluation on
 * success, and the base handleError on failure. Submitting uses a loading dialog that finished
 * hides, and it turns a failure into an error toast. Each callback checks mView for null before
 * using it.
 */
package com.brivevel.life001.repair.mvp.repair.evaluation;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.EvaluationPostBean;
import com.brivevel.life001.repair.bean.RepairEvaluationBean;

public class RepairEvaluationPresenter extends RepairBasePresenter<RepairEvaluationContract.View> implements RepairEvaluationContract.Presenter {

    RepairEvaluationPresenter(RepairEvaluationContract.View view) {
        super(view);
    }

    /**
     * 获取待评价订单信息与维修师傅
     *
     * @param orderId 订单id
     */
    public void getRepairOrderInfoAndComment(String orderId) {
        if (mView != null) {
            mView.showLoadingState();
        }
        getRepairApi().getRepairOrderInfoAndComment(orderId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<RepairEvaluationBean>() {
                    @Override
                    protected void onSuccess(RepairEvaluationBean data) {
                        // Content is shown, and the view is filled, only when the view is still
                        // attached and the body is not null.
                        if (mView != null && data != null) {
                            mView.showContentState();
                            mView.notifyEvaluation(data);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // The load failure goes to the base presenter's handler.
                        handleError(e);
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {

                    }
                });
    }

    /**
     * 提交评价
     *
     * @param orderId 订单id
     * @param body    满意度与所选原因
     */
    public void commentRepairOrder(String orderId, EvaluationPostBean body) {
        if (mView != null) {
            // A dialog is used here instead of the page state, because the form is already on
            // screen while the rating is sent.
            mView.showLoading();
        }
        getRepairApi().commentRepairOrder(orderId, body)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (mView != null) {
                            mView.commentSuccess();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // The toast shows the exception's message, and a null exception shows
                        // nothing.
                        if (e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        // Runs after either outcome, so the dialog opened before the request is
                        // always taken down while the view is still there.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }
}
