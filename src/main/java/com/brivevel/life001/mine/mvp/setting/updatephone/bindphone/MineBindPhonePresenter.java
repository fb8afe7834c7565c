/*
 * Runs the bind-phone screen's network requests and turns each response into a view callback or a
 * toast. Every request registers its disposable through addDisposable, runs through
 * RxScheduler.sync(), and calls the view only while mView is non-null. The two check methods map
 * success to 0 and a failure with code 1 to 1 before calling the view. The two bind methods store
 * the returned user with Data.updateUserData, and each method that calls showLoading pairs it with
 * hideLoading in finished.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone.bindphone;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserLoginEvent;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineBindPhonePresenter extends MineBasePresenter<MineBindPhoneContract.IMineBindPhoneView> implements MineBindPhoneContract.IMineBindPhonePresenter {

    MineBindPhonePresenter(MineBindPhoneContract.IMineBindPhoneView baseView) {
        super(baseView);
    }

    /**
     * Used in the update flow; it shows no loading indicator, unlike the other three requests, and
     * success reports 0 so the view calls Tool.CountDown.
     */
    @Override
    public void getVerifyCode(String mobile) {
        getMineApi().judgeMobilrRegister(mobile).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean obj) {
                        if (mView != null) {
                            mView.verifyCodeHasBind(0);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                        if (mView != null) {
                            // Code 1 makes the view show the already-bound dialog, while any other
                            // failure, including a null exception, goes to handleError.
                            if (apiException != null && apiException.getCode() == 1L) {
                                mView.verifyCodeHasBind(apiException.getCode());
                            } else {
                                handleError(apiException);
                            }
                        }

                    }
                });
    }

    /**
     * Used in the unionId flow; unlike getVerifyCode, a code-1 failure does not block anything,
     * because the view records it in isShow and still starts the countdown.
     */
    @Override
    public void getNewVerifyCode(String mobile) {
        if (mView != null) {
            mView.showLoading();
        }
        getMineApi().judgeMobileBind(mobile).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean obj) {
                        if (mView != null) {
                            mView.isShowDialog(0);
                        }
                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    // Code 1 reports 1 to the view. Any other failure only shows a toast.
                    @Override
                    protected void onFail(ApiException apiException) {
                        if (apiException != null && apiException.getCode() == 1L) {
                            if (mView != null) {
                                mView.isShowDialog(1);
                            }
                        } else if (apiException != null) {
                            ToastUtils.showWarningToast(apiException.getMessage());
                        }
                    }
                });
    }


    @Override
    public void wxBindUser(String unionId, String verifyCode, String mobile) {
        if (mView != null) {
            mView.showLoading();
        }
        // The view's unionId goes out under "appWxOpenid", and sourceFrom is fixed to "ANDROID".
        Map<String,Object> map = new HashMap<>();
        map.put("verifyCode",verifyCode);
        map.put("mobile",mobile);
        map.put("appWxOpenid",unionId);
        map.put("sourceFrom","ANDROID");

        getMineApi().wxBindUser(map).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        // A "Y" isChangePwd stores the user and sends the view to the password
                        // page, whose RESULT_OK closes the screen; the login event, auto-login and
                        // isFirst write happen only on the other branch.
                        if(user.getIsChangePwd() != null && "Y".equals(user.getIsChangePwd())){
                            Data.updateUserData(user);
                            //用户信息不完善需去完善页面
                            if (mView != null) {
                                mView.toCompleteUserInfoPage();
                            }
                        } else {
                            // Data.updateUserData runs before AutoLogin, which reads
                            // Data.getUserId().
                            Data.updateUserData(user);
                            ToastUtils.showSuccessToast("登录成功");
                            EventBus.getDefault().post(new UserLoginEvent(true));
                            AutoLogin();
                            if (mView != null) {
                                mView.finish(true);
                            }
                            Utils.getSpUtils().put("isFirst", false);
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
                        // Failures only toast the message; the activity already dismissed the
                        // dialog, so the user can tap commit again.
                        if (apiException != null) {
                            ToastUtils.showWarningToast(apiException.getMessage());
                        }
                    }
                });
    }

    @Override
    public void updateBindMobile(String verifyCode, String phone, String oldPhone) {
        if (mView != null) {
            mView.showLoading();
        }
        // oldMobile is the stored user's userName as passed by the activity.
        Map<String,Object> map = new HashMap<>();
        map.put("verifyCode",verifyCode);
        map.put("mobile",phone);
        map.put("oldMobile",oldPhone);
        getMineApi().updateBindMobile(map).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        // The view is told to finish before the user data is stored, and the
                        // experience ticket message is posted on EventBus only when the user, its
                        // message and the message's ref id are all non-null.
                        ToastUtils.showSuccessToast("绑定成功");
                        if (mView != null) {
                            mView.updateSuccess();
                        }
                        Data.updateUserData(user);
                        if(null != user && null != user.getExperienceTicketMsg() && null != user.getExperienceTicketMsg().getUserExperienceTicketRefId()){
                            //保存体验券
                            EventBus.getDefault().post(user.getExperienceTicketMsg());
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
                        if (apiException != null) {
                            ToastUtils.showWarningToast(apiException.getMessage());
                        }
                    }
                });
    }

    /**
     * Fire-and-forget: every callback is empty, so the result is ignored, and the request is tied
     * to RxScheduler.autoDispose() rather than addDisposable.
     */
    private void AutoLogin(){

        getCommonApi().autoLogin(Data.getUserId())
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {

                    @Override
                    protected void onSuccess(String s) {
                    }

                    @Override
                    protected void finished(boolean success) {
                    }

                    @Override
                    protected void onFail(ApiException apiException) {
                    }
                });
    }
}
