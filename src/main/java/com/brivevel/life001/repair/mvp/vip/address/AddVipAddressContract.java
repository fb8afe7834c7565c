/*
 * Contract for adding a VIP address: the view learns through addSuccess that the server accepted
 * it.
 */
package com.brivevel.life001.repair.mvp.vip.address;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface AddVipAddressContract {

    interface View extends IContract.IBaseNetworkView {
        void addSuccess();
    }

    interface Presenter {
    }

}
