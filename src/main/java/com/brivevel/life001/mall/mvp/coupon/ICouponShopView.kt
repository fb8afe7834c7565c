package com.brivevel.life001.mall.mvp.coupon

import com.brivevel.life001.commonutils.optimization.mvp.IContract

/**
 * Adds no members; the coupon screens use the inherited network view contract.
 */
interface ICouponShopView : IContract.IBaseNetworkView
