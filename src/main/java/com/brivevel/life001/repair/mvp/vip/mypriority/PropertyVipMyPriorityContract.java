/*
 * Links the my-privileges screen to a presenter that loads a user's bought VIP services and
 * reports back through one callback.
 */
package com.brivevel.life001.repair.mvp.vip.mypriority;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.PropertyVipCardAllBean;

import java.util.List;

public interface PropertyVipMyPriorityContract {
    interface View extends IContract.IMvpView{
        /**
         * On failure, data is null and message holds the error text.
         */
        void onAllRepairVipServiceLoaded(boolean success, List<PropertyVipCardAllBean> data, String message);
    }

    interface Presenter{
        void getAllBoughtRepairVipService(String userId);
    }

}
