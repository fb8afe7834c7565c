/*
 * Contract for the coupon orders screen; it adds nothing beyond the base network view.
 */
package com.brivevel.life001.mall.mvp.coupon.orders

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface ICouponOrdersView : IContract.IBaseNetworkView {
}
