/*
 * Declares the calls the payment record detail screen and its presenter make on each other.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.detail

import com.brivevel.life001.commonutils.bean.InquiryBillBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

/**
 * 缴费记录详情契约类
 *
 */
class PayRecordDetailContract {
    /**
     * Supplies the user id, account number, month range and energy type, and accepts an
     * InquiryBillBean.
     */
    interface View : IContract.IBaseNetworkView {
        fun getUserId_2(): String?
        fun getYHBH(): String?
        fun getStartDate(): String?
        fun getEndDate(): String?
        fun getYNLX(): String
        fun setDetail(data: InquiryBillBean?)
    }

    interface Presenter {
        fun getDetail()
    }
}
