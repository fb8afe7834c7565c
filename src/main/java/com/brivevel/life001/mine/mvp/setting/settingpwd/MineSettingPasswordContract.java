/*
 * Declares the password screen's contract: the presenter sends a token and two password values,
 * and the view is told only of success.
 */
package com.brivevel.life001.mine.mvp.setting.settingpwd;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface MineSettingPasswordContract {

    interface IMineSettingPasswordView extends IContract.IMvpView {
        void setSuccess();
    }

    interface IMineSettingPasswordPresenter {
        void setPwd(String token, String oldPwd, String newPwd);
    }
}
