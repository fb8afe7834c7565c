/*
 * A network view that also reports the coupon state code it lists.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IOnlineCouponsView : IContract.IBaseNetworkView {
    fun getStatus(): Int
}
