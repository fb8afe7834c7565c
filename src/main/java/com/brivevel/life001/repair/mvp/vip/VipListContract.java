/*
 * Contract for the VIP card list screen: the presenter pushes loaded cards through notifyList and
 * drives the inherited network-view states.
 */
package com.brivevel.life001.repair.mvp.vip;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;

import java.util.List;

public interface VipListContract {

    interface View extends IContract.IBaseNetworkView {
        void notifyList(List<PropertyVipCardBean> list);
    }

    interface Presenter {
    }

}
