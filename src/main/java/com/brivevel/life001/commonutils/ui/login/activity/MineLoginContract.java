package com.brivevel.life001.commonutils.ui.login.activity;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public class MineLoginContract {


    public interface View extends IContract.IMvpView {

        /**
         * 通知结果
         *
         * @param requestType
         */
        void notifyVerifyCode(int requestType);

        /**
         * 结束当前登录
         *
         * @param isSuccess
         */
        void finish(boolean isSuccess);

        /**
         * 跳转到绑定手机页面
         * @param openId
         */
        void toBindPhone(String openId);
        /**
         * 跳转到密码设置页面
         *
         */
        void toSetPassword();
    }


    public interface Presenter {
        /**
         * 获取短信验证码
         *
         * @param mobile
         */
        void getVerifyCode(String mobile);

        /**
         * 登录
         *
         * @param mobile     手机号
         * @param verifyCode 短信验证码
         */
        void userLogin(String mobile, String verifyCode);

        /**
         * 登录
         * @param openId
         * @param nickName
         * @param avatar
         */
        void wxLogin(String openId, String nickName, String avatar);

        void pwdLogin(String mobile, String password);
    }
}
