/*
 * Pairs a network-state view that receives stop-energy notices with a presenter that fetches them
 * by a user's YHBH value.
 */
package com.brivevel.life001.tfpayment.mvp.energystop;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.tfpayment.bean.StopEnergy;

import java.util.List;

public interface StopEnergyContract {

    interface View extends IContract.IBaseNetworkView {
        void showStopEnergyInfo(List<StopEnergy> list);
    }

    interface Presenter {
        void getEnergyInfoByYhbh(String yhbh);
    }

}
