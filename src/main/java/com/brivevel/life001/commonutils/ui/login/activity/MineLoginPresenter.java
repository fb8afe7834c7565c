/*
 * Presenter for the login screen: it requests SMS codes and logs in by code, by password, or
 * through wxLogin with an openId. Each request shows loading on the view, registers its
 * subscription through addDisposable and hides loading in finished. On success, a forced-password
 * flag from the server stores the user and sends the view to the password-setting page; otherwise
 * manageUser stores the user, posts events, navigates and starts follow-up requests. loginYouZan
 * runs after both paths. The follow-up requests read the user id from Data, so they depend on
 * Data.updateUserData having run first, and every use of the possibly null mView is guarded.
 */
package com.brivevel.life001.commonutils.ui.login.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.RxHttp;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.requests.retrofit.RetrofitRequest;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.bean.UpdateTFpayMsgDotEvent;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserLoginEvent;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.commonutils.bean.YouZanUser;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.api.CommApiService;
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.EnDecoderUtil;
import com.brivevel.life001.commonutils.util.TimeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineLoginPresenter extends CommonBasePresenter<MineLoginContract.View>
        implements MineLoginContract.Presenter {

    MineLoginPresenter(MineLoginContract.View view) {
        super(view);
        // Lets ARouter inject into this presenter; the constructor is package-private, so only
        // classes in this package create it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void getVerifyCode(String mobile) {
        if (null != mView) {
            mView.showLoading();
        }
        String timestamp = String.valueOf(TimeUtils.getNowMills());
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a five-digit nonce, one Math.random digit per loop, kept as a string so leading
        // zeros survive, e.g. "04719"; it is sent with the millisecond timestamp above.
        for (int i = 0; i < 5; i++) {
            int x = (int) (Math.random() * 10);
            stringBuilder.append(x);
        }
        String nonce = stringBuilder.toString();
        getCommonApi().getVerifyCode(mobile, nonce, timestamp)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean verifyCodeBean) {
                        if (mView != null) {
                            // Code 1 is the only value this presenter passes to notifyVerifyCode.
                            mView.notifyVerifyCode(1);
                        }

                    }

                    @Override
                    protected void finished(boolean success) {
                        if (null != mView) {
                            // Pairs with the showLoading call made before the request.
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException error) {
                        // A null error shows no toast.
                        if (null != error) {
                            ToastUtils.showErrorToast(error.getMessage());
                        }
                    }
                });

    }

    @Override
    public void userLogin(String mobile, String verifyCode) {
        if (null != mView) {
            mView.showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        // The fixed source value "ANDROID" is sent alongside the number and code, as in pwdLogin.
        map.put("sourceFrom", "ANDROID");

        getCommonApi().userLogin(map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        /**
                         * 判断是否需要强制修改密码
                         */
                        if (null != user.getIsChangePwd() && "Y".equals(user.getIsChangePwd())) {
                            // A "Y" flag means the password must be changed first: the user is
                            // still stored, but manageUser is skipped, so no login event, toast,
                            // navigation or follow-up requests happen.
                            Data.updateUserData(user);
                            if (null != mView) {
                                mView.toSetPassword();
                            }
                        } else {
                            manageUser(user);
                        }
                        // Runs on both branches after the user has been stored, so Data.getUserId
                        // returns the new user's id.
                        loginYouZan();

                    }

                    @Override
                    protected void finished(boolean success) {
                        if (null != mView) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException error) {
                        // Falls back to a fixed message when the error or its message is null.
                        if (null != error && null != error.getMessage()) {
                            ToastUtils.showErrorToast(error.getMessage());
                        } else {
                            ToastUtils.showErrorToast("登录失败");
                         }
                    }
                });
    }

    @Override
    public void wxLogin(String openId, String nickName, String avatar) {
        if (null != mView) {
            mView.showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("openid",openId);
        map.put("nickname",nickName);
        map.put("headimgurl",avatar);
        // The keys openid, nickname and headimgurl carry the three arguments unchanged.
        getCommonApi().wxLogin(map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        /**
                         * 判断是否需要强制修改密码
                         */
                        if (null != mView) {
                            // Unlike userLogin and pwdLogin, this whole branch sits inside the
                            // view check, so with no view the user is neither stored nor passed to
                            // manageUser, while loginYouZan below still runs.
                            if (null != user.getIsChangePwd() && "Y".equals(user.getIsChangePwd())) {
                                Data.updateUserData(user);
                                mView.toSetPassword();
                            } else {
                                manageUser(user);
                            }
                        }
                        loginYouZan();

                    }

                    @Override
                    protected void finished(boolean success) {
                        if (null != mView) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException error) {
                        if (null != error) {
                            // Error code 1049 sends the view to toBindPhone with the same openId;
                            // every other code goes to the inherited handleError, and a null error
                            // is ignored.
                            if (error.getCode() == 1049) {

                               if (null!=mView) {
                                   mView.toBindPhone(openId);
                               }

                            } else {

                                handleError(error);


                            }
                        }
                    }
                });
    }

    @Override
    public void pwdLogin(String mobile, String password) {
        if (null != mView) {
            mView.showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Only the md5 result from EnDecoderUtil goes into the request; the plain password is not
        // put in the map.
        map.put("pwd", EnDecoderUtil.md5(password));
        map.put("sourceFrom", "ANDROID");
        getCommonApi().pwdLogin(map)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        /**
                         * 判断是否需要强制修改密码
                         */
                        if (null != user.getIsChangePwd() && "Y".equals(user.getIsChangePwd())) {
                            // Same forced-change handling as userLogin; loginYouZan below runs
                            // either way.
                            Data.updateUserData(user);
                            if (null != mView) {
                                mView.toSetPassword();
                            }
                        } else {
                            manageUser(user);
                        }
                        loginYouZan();

                    }

                    @Override
                    protected void finished(boolean success) {
                        if (null != mView) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException error) {
                        if (null != error && null!=error.getMessage()) {
                            ToastUtils.showErrorToast(error.getMessage());
                        }else {
                            ToastUtils.showErrorToast("登录失败");
                        }
                    }
                });
    }

    /**
     * 更新投放用户状态
     */
    private void updateTFUser(){
        //重新配置下超时时间
        ((RetrofitRequest) RxHttp.retrofit()
                .connectTimeout(60*1000)
                .readTimeout(60*1000))
                .create(CommApiService.class)
                .getTFUserInfo(Data.getUserId())
                //绑定生命周期
                .compose(RxScheduler.autoDispose())
                //线程处理
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<ArrayList<TFUserListBean>>() {

                    @Override
                    protected void onSuccess(ArrayList<TFUserListBean> bean) {
                        // Hands the returned list to Data.constructSetTFUser; the request uses a
                        // Retrofit client set to 60 * 1000 (60000) for connect and read timeouts,
                        // and a failed request changes nothing because onFail is empty.
                        Data.constructSetTFUser(bean);
                    }
                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException error) {
                    }
                });
    }

    private void updateYouZanUser(){
        // Fetches the same data as loginYouZan for the current user id and stores it with
        // Data.setYZUser; after manageUser both run, so two such requests are made.
        getCommonApi().getYouZanUser(Data.getUserId())
                //绑定生命周期
                .compose(RxScheduler.autoDispose())
                //线程处理
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<YouZanUser>() {

                    @Override
                    protected void onSuccess(YouZanUser bean) {
                        Data.setYZUser(bean);
                    }
                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException error) {
                    }
                });
    }
    /**
     * 处理登录成功事件
     *
     * @param user
     */
    private void manageUser(User user) {
        /**
         * 更新用户信息
         */
        Data.updateUserData(user);
        /**
         * 发送登录成功事件
         */
        EventBus.getDefault().post(new UserLoginEvent(true));

        /**
         * 登录成功之后调用
         */
        autoLogin();

        /**
         * 是否为新注册用户
         */
        if (null != mView) {
            // Only with a view present: a user that Data.isNewUserByRegTime counts as new is
            // routed through ARouter to the invite-code page and the view is not finished;
            // otherwise the view finishes with success.
            if (Data.isNewUserByRegTime()) {
                /**
                 * 跳转填写邀请码页面
                 */
                ARouter.getInstance().build("/mine/FillInviteCodeActivity")
                        .navigation();

            } else {
                mView.finish(true);
            }
        }

        // The toast, the isFirst flag, the follow-up requests and the event below all run whether
        // or not a view is attached.
        ToastUtils.showSuccessToast("登录成功");

        // Stores isFirst = false through Utils.getSpUtils().
        Utils.getSpUtils().put("isFirst", false);
        // 用户登录成功之后，请求下投放用户信息以及有赞用户信息
        updateTFUser();
        updateYouZanUser();
        EventBus.getDefault().post(new UpdateTFpayMsgDotEvent(true));
    }

    private void autoLogin() {
        // Sends the stored user id and ignores the outcome, since every callback is empty.
        getCommonApi().autoLogin(Data.getUserId())
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException error) {

                    }

                    @Override
                    protected void onSuccess(String bean) {

                    }
                });
    }

    private void loginYouZan() {
        // Runs after every successful login response, including the forced-password branch, and
        // stores the result with Data.setYZUser; failures are ignored.
        getCommonApi().getYouZanUser(Data.getUserId())
                //绑定生命周期
                .compose(RxScheduler.autoDispose())
                //线程处理
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<YouZanUser>() {

                    @Override
                    protected void onSuccess(YouZanUser bean) {
                        Data.setYZUser(bean);
                    }
                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException error) {

                    }
                });
    }
}
