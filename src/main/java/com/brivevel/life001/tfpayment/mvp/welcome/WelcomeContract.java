/*
 * Links the welcome screen to a presenter that checks the user's accounts and reports when none
 * are found.
 */
package com.brivevel.life001.tfpayment.mvp.welcome;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface WelcomeContract {
    interface Presenter {
        void checkUserInfo(boolean isSelectAccount, String RouterAddress);
    }

    interface View extends IContract.IMvpView {
        void finishAndShowBindDialog();
    }
}
