/*
 * Contract for the coupon explanation screen: it supplies the coupon id to load and receives the
 * resulting explanation.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online.explain

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.OnlineCouponExplain

interface IOnlineCouponUseExplainView : IContract.IBaseNetworkView {
    fun getCouponId(): String
    fun showInfo(info: OnlineCouponExplain)
}
