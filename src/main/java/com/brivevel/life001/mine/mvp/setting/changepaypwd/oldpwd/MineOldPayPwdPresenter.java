/*
 * Makes the two requests of the old-password step for the logged-in user. getVerCode asks for a
 * verification code for the user's stored mobile number, passing a five-digit random string and
 * the current time in milliseconds, and only toasts the outcome. verifyOldPayPwd posts userId,
 * mobile, oldPayPwd and verifyCode, and calls the view's toNextPage on success. Each request hands
 * its subscription to addDisposable and toasts the server's error message when present.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.oldpwd;

import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.TimeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MineOldPayPwdPresenter extends MineBasePresenter<MineOldPayPwdContract.IView>
        implements MineOldPayPwdContract.IPresenter {

    MineOldPayPwdPresenter(MineOldPayPwdContract.IView view) {
        super(view);
    }

    @Override
    public void getVerCode() {
        if (!Data.isLogin()) {
            return; //再次确定一下
        }
        // The mobile number comes from the user info, so without it no code is requested.
        if (Data.getUser().getUserInfo() == null) {
            return;
        }
        // The current time in milliseconds as a decimal string, sent with the request.
        String time = String.valueOf(TimeUtils.getNowMills());
        StringBuilder random = new StringBuilder();
        int randomNum;
        // Five passes, each truncating Math.random() * 10 to a digit 0–9, give a string such as
        // "40718". Leading zeros are kept because the digits are appended as text.
        for (int i = 0; i < 5; i++) {
            randomNum = (int) (Math.random() * 10);
            random.append(randomNum);
        }
        getCommonApi().getVerifyCode(Data.getUser().getUserInfo().getMobile(), random.toString(), time)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean data) {
                        ToastUtils.showSuccessToast("验证码已发送");
                    }

                    @Override
                    protected void onFail(ApiException ex) {
                        if (ex != null && ex.getMessage() != null) {
                            ToastUtils.showErrorToast(ex.getMessage());
                        } else {
                            ToastUtils.showErrorToast("无法获取验证码");
                        }
                    }

                    // Nothing to do here, since this request shows no loading indicator.
                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }

    @Override
    public void verifyOldPayPwd(String payPwd, String verCode) {
        if (!Data.isLogin()) {
            return;
        }
        String userId = Data.getUserId();
        // Unlike getVerCode, a missing user info does not stop this request; mobile is sent as an
        // empty string instead.
        String mobile = "";
        if (Data.getUser().getUserInfo() != null) {
            mobile = Data.getUser().getUserInfo().getMobile();
        }
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("mobile", mobile);
        body.put("oldPayPwd", payPwd);
        body.put("verifyCode", verCode);
        getMineApi().verifyOldPayPwd(body)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
                    @Override
                    protected void onSuccess(EmptyData data) {
                        // Only success advances the page; a failure just shows a toast and leaves
                        // the user on the old-password page.
                        if (mView != null) {
                            mView.toNextPage();
                        }
                    }

                    @Override
                    protected void onFail(ApiException ex) {
                        if (ex != null && ex.getMessage() != null) {
                            ToastUtils.showErrorToast(ex.getMessage());
                        } else {
                            ToastUtils.showErrorToast("无法验证旧密码");
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }
}
