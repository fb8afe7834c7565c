/*
 * Contract for the phone-change verification step: the presenter requests a code and checks it
 * against the number, and the view is told when the code was sent and when the check passed.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface UpdateBindPhoneContract {

    interface IUpdateBindPhonePresenter{
        void getVerifyCode(String mobile);

        void firstUpdateMobile(String verifyCode,String mobile);
    }

    interface IUpdateBindPhoneView extends IContract.IMvpView{
        void notifyVerifyCode();

        void judgeSuccess();
    }
}
