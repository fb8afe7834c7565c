/*
 * Contract for a value-added payment screen: the presenter reads the vip card, amount, post body,
 * coupon id and source id from it, and reports coupons with a discount and payment success.
 */
package com.brivevel.life001.repair.mvp.vip.order.paymoney

import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody
import com.brivevel.life001.repair.bean.PropertyVipCardBean

interface IPayValueAddView : IContract.IMvpView {

    fun showCoupons(couponData: UserCoupons, discount: Double, existedCoupons : List<String>?)

    fun getVipCard(): PropertyVipCardBean?

    fun getAmount() : String?

    fun paySuccess()

    fun getParamBody(): CommitValueAddedServicePostBody?

    fun getCouponsId() : String?

    fun getSourceId() : String?
}
