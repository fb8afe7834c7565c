/*
 * Declares the two roles for the submit-result screen. On top of the base network view calls, the
 * view only has to accept the advertisement list through setBanner.
 */
package com.brivevel.life001.repair.mvp.repair.result;

import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.List;

public interface RepairCommitResultContract {
    interface View extends IContract.IBaseNetworkView {
        void setBanner(List<AdvertisementBean> list);
    }

    interface Presenter {

    }
}
