/*
 * Network side of the phone-change verification step. getVerifyCode shows loading and sends the
 * number with five random digits and a timestamp; on success the view starts its countdown.
 * firstUpdateMobile posts the code and the number as a map and calls judgeSuccess on success. Both
 * methods register their disposable on subscribe and hide loading in finished. Their failures
 * differ: one toasts the message, the other delegates to handleError.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.TimeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

public class UpdateBindPhonePresenter extends MineBasePresenter<UpdateBindPhoneContract.IUpdateBindPhoneView> implements UpdateBindPhoneContract.IUpdateBindPhonePresenter {

    UpdateBindPhonePresenter(UpdateBindPhoneContract.IUpdateBindPhoneView view) {
        super(view);
    }

    @Override
    public void getVerifyCode(String mobile) {
        if (mView != null) mView.showLoading();
        // The current time in milliseconds, as a decimal string, is taken once before the request
        // is built.
        String timeStamp = String.valueOf(TimeUtils.getNowMills());
        // five random digits sent along with the request
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Math.random() is in [0,1), so multiplying by 10 and casting to int gives 0 to 9; for
            // example, 0.73 gives 7. Leading zeros are kept because each digit is appended to a
            // string.
            stringBuilder.append((int) (Math.random() * 10));
        }
        getCommonApi().getVerifyCode(mobile, stringBuilder.toString(), timeStamp)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean result) {
                        // The VerifyCodeBean content is not used; only the fact of success moves
                        // the view forward.
                        if (mView != null) mView.notifyVerifyCode();
                    }

                    @Override
                    protected void finished(boolean success) {
                        // Loading is hidden here, not in onSuccess or onFail, so a single place
                        // undoes the showLoading above.
                        if (mView != null) mView.hideLoading();
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception produces no toast, though loading is still hidden in
                        // finished.
                        if (e != null) ToastUtils.showErrorToast(e.getMessage());
                    }
                });
    }

    @Override
    public void firstUpdateMobile(String verifyCode, String mobile) {
        if (mView != null ){
            mView.showLoading();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("verifyCode",verifyCode);
        param.put("mobile",mobile);
        // The String result is not inspected, so any successful response counts as a passed check.
        getMineApi().firstUpdateMobile(param)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (mView != null){
                            mView.judgeSuccess();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null){
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                            // Unlike getVerifyCode, errors here go to the base presenter's
                            // handleError instead of a direct toast.
                            handleError(e);
                    }
                });
    }
}
