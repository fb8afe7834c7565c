/*
 * Declares the roles for the repair progress screen. The view has to accept the progress bean
 * through notifyProgress.
 */
package com.brivevel.life001.repair.mvp.repair.schedule;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.AfterSaleProgressBean;

public interface RepairScheduleContract {
    interface View extends IContract.IBaseNetworkView {
        void notifyProgress(AfterSaleProgressBean afterSaleProgressBean);
    }

    interface Presenter {

    }
}
