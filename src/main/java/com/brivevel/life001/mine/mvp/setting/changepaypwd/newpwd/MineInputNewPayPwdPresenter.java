/*
 * Sends the pay-password change request for the current user and reports the outcome through
 * toasts and the view. setNewPayPwd does nothing when no user is logged in. Otherwise it shows a
 * loading indicator and builds a body of userId, payPwd (the new password) and oldPayPwd. It then
 * subscribes to updatePayPwd. The loading indicator is hidden in finished, and success calls the
 * view's finishActivity.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.newpwd;

import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MineInputNewPayPwdPresenter extends MineBasePresenter<MineInputNewPayPwdContract.IView>
        implements MineInputNewPayPwdContract.IPresenter {


    public MineInputNewPayPwdPresenter(MineInputNewPayPwdContract.IView view) {
        super(view);

    }

    @Override
    public void setNewPayPwd(String oldPayPwd, String newPayPwd) {
        // Returning here comes before showLoading, so no indicator is left on screen for a request
        // that never starts.
        if (!Data.isLogin()) {
            return;
        }
        if (mView != null) {
            mView.showLoading("修改支付密码");
        }
        String userId = Data.getUserId();
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("payPwd", newPayPwd);
        body.put("oldPayPwd", oldPayPwd);
        // doOnSubscribe hands the subscription to addDisposable of the base presenter, and compose
        // applies the library's RxScheduler.sync transformer.
        getMineApi().updatePayPwd(body)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData data) {
                        ToastUtils.showSuccessToast("支付密码已修改");
                        if (mView != null) {
                            mView.finishActivity();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        // This hides the loading indicator shown before the request.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException ex) {
                        // The server's message is shown when present; otherwise a fixed fallback
                        // text is shown.
                        if (ex != null && ex.getMessage() != null) {
                            ToastUtils.showErrorToast(ex.getMessage());
                        } else {
                            ToastUtils.showErrorToast("修改支付密码失败了");
                        }
                    }
                });
    }
}
