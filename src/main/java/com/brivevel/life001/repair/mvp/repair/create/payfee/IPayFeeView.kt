/*
 * Contract between the pay-fee screen and its presenter: the presenter pushes usable coupons in,
 * then reads back the amount, chosen coupons and order data it needs.
 */
package com.brivevel.life001.repair.mvp.repair.create.payfee

import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.RepairPrepayFee

interface IPayFeeView : IContract.IMvpView {

    fun showCoupons(data: UserCoupons)

    fun getAmount(): String

    fun getCouponIds(): String?

    fun getOrderSn(): String?

    fun getRepairPrepayFee(): RepairPrepayFee?

    fun getRemark(): String?
}
