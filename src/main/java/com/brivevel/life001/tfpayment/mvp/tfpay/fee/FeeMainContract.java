/*
 * Pairs the arrears page's two sides. The View receives the arrears result and the unlock
 * callback. The Presenter loads arrears, opens bill details, requests payment unlocking, dismisses
 * its dialog and caches receivable serial numbers.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.fee;

import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

/**
 * 欠费主页
 */
public interface FeeMainContract {

    interface View extends IContract.IBaseNetworkView {
        // 欠费消息
        void notifyQf(boolean result, FeeMainArrearsBean qfxxSumListBean);

        void unlockPayment();
    }

    interface Presenter {
        // 获取欠费
        void getQf(String yhbh,String type);
        // 前往欠费详情
        void toBill(String yhbh, String type, String startDate, String endDate, boolean showPayDetailed);

        void payOrderRzByYnlx(String yhbh, String ynlx);

        void stopDialog();

        void cacheReceivableSerialNumber(FeeMainArrearsBean bean);
    }

}
