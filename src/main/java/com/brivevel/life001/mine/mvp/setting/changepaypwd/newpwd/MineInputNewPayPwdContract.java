/*
 * MVP contract for the new-password step: the presenter submits the old and new pay passwords, and
 * finishActivity signals success.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.newpwd;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public class MineInputNewPayPwdContract {
    public interface IView extends IContract.IBaseNetworkView {
        void finishActivity();
    }

    public interface IPresenter {
        void setNewPayPwd(String oldPayPwd, String newPayPwd);
    }

}
