/*
 * Pairs the details view, which gets a DynamicDataBean plus the network-state calls from
 * IBaseNetworkView, with a presenter that requests details by item id and type.
 */
package com.brivevel.life001.home.mvp.citynews.detail;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.home.bean.DynamicDataBean;

public interface DynamicDetailsContract {

    interface IDynamicDetailsView extends IContract.IBaseNetworkView {
        void notifyDynamicDetails(DynamicDataBean dynamicDataBean);
    }

    interface IDynamicDetailsPresenter {

        void getDynamicDetails(String  aid,String type);



    }
}
