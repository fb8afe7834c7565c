/*
 * Contract for a bill detail page: the view reports its page type, and the presenter declares no
 * methods.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills.detail;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface BillDetailContract {
    interface View extends IContract.IBaseNetworkView {
        /**
         * 获取页面类型
         */
        String getType();
    }

    interface Presenter {
    }
}
