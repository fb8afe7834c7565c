/*
 * Old-password step contract: the presenter requests a code and checks the password plus code;
 * toNextPage reports a pass.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.oldpwd;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public class MineOldPayPwdContract {
    public interface IView extends IContract.IBaseNetworkView {
        void toNextPage();
    }

    public interface IPresenter {
        void getVerCode();

        void verifyOldPayPwd(String payPwd, String verCode);
    }

}
