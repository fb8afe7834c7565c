/*
 * Declares what the presenter may call back on the sign screen, namely the upload result key and a
 * coupon id, on top of the base network view methods.
 */
package com.brivevel.life001.repair.mvp.vip.order.sign;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface ValueAddedCustomerSignContract {

    interface View extends IContract.IBaseNetworkView {

        /**
         * 上传图片
         */
        void uploadImage(String key);

        String getCouponsId();

    }

    interface Presenter {

    }

}
