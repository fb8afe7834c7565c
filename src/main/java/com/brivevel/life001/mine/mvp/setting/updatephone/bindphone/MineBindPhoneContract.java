/*
 * Contract for the bind-phone screen: presenter methods start the check and bind requests, and
 * view methods are the callbacks the presenter calls with their results.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone.bindphone;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface MineBindPhoneContract {

    interface IMineBindPhoneView extends IContract.IMvpView {
        void finish(boolean isLogin);
        void toCompleteUserInfoPage();
        /**
         * Both check callbacks receive 0 on success and 1 when the request failed with code 1.
         */
        void isShowDialog(long resultCode);
        void updateSuccess();
        void verifyCodeHasBind(long resultCode);
    }

    interface IMineBindPhonePresenter {
        void wxBindUser(String unionId,String verifyCode,String phone);
        void getVerifyCode(String phone);
        void getNewVerifyCode(String phone);
        void updateBindMobile(String verifyCode,String phone,String oldPhone);
    }
}
