/*
 * Declares the view callback the address presenter uses to deliver the loaded address list; the
 * presenter side has no methods.
 */
package com.brivevel.life001.repair.mvp.addressmanage;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.RepairAddressBean;

import java.util.List;

public interface AddressManagerContract {

    interface Presenter {

    }

    interface View extends IContract.IBaseNetworkView {
        void setAddressList(List<RepairAddressBean> dataList);
    }


}
