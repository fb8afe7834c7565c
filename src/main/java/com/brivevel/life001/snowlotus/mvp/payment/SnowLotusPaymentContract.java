/*
 * Declares the view callbacks for the card-write stage and the presenter calls that start it.
 * paySuccess leads to writeCard, and its outcome comes back through writeCardSuccess or
 * writeCardFailed.
 */
package com.brivevel.life001.snowlotus.mvp.payment;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface SnowLotusPaymentContract {
    interface View extends IContract.IBaseNetworkView {

        void writeCardSuccess(long spendTime, String orderId);

        void writeCardFailed(String msg);

        void startWriteCard();
    }

    interface Presenter {
        void paySuccess(String SnowChargeType, double totalMoney, String payType, String orderId, int buyType, String hyOrderSn);

        void writeCard(String SnowChargeType, int buyType, String payType, double totalMoney, boolean isRetry);
    }

}
