/*
 * Pairs a presenter that loads payment records for a YHBH and ynlx with a view that receives them,
 * tagged by that same ynlx.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.tfpayment.bean.PaymentTypedRecordBean;

import java.util.ArrayList;

public interface TFPayRecordHomeContract {
    interface Presenter {
        void getPaymentRecord(String YHBH, String ynlx);
    }

    interface View extends IContract.IBaseNetworkView {
        void notifyFee(String ynlx, ArrayList<PaymentTypedRecordBean> beans);
    }
}
