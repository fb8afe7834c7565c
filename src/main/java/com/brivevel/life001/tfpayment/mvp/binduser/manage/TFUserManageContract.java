/*
 * Pairs a view that refreshes its user list or falls back to an empty layout with a presenter that
 * unbinds by a bh string.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.manage;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface TFUserManageContract {

    interface View extends IContract.IMvpView {

        void notifyUserList();

        void inflateEmptyLayout();

    }

    interface Presenter {

        void unBindUser(String bh);

    }

}
