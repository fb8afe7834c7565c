/*
 * Pairs the presenter's password-change request with the single success callback that the view
 * must implement.
 */
package com.brivevel.life001.mine.mvp.setting.changepwd;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface MineChangePasswordContract {

    interface IMineChangePasswordPresenter {
        void changePwd(String oldPwd, String newPwd);
    }

    interface IMineChangePasswordView extends IContract.IMvpView {
        void changeSuccess();
    }

}
