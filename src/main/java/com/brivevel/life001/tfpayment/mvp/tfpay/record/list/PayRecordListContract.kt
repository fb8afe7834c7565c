/*
 * Declares what the presenter may call on the payment-history screen: hand it records, build tabs
 * from utility codes, and read back the current list and type.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.list

import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface PayRecordListContract {
    interface View : IContract.IBaseNetworkView {
        //设置历史账单表
        fun setRecords(data: MutableList<PaymentRecordListBean>)

        //初始化TAB标签
        fun initYNTab(ynlxs: List<String>)

        //获取全部账单
        fun getRecords(): MutableList<PaymentRecordListBean>

        //获取当前缴费类型
        fun getType(): Int
    }
}
