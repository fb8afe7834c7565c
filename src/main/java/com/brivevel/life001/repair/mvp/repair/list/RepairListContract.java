/*
 * Contract for the repair list screen: the view receives each fetched page and whether it replaces
 * or extends the list.
 */
package com.brivevel.life001.repair.mvp.repair.list;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.RepairListBean2;

import java.util.List;

public interface RepairListContract {
    interface View extends IContract.IBaseNetworkView {

        void notifyRepairList(List<RepairListBean2> list, boolean isRefresh);

    }

    interface Presenter {

    }
}
