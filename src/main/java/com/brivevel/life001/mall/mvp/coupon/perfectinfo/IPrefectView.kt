/*
 * Callbacks for the profile and tag screens' presenter.
 */
package com.brivevel.life001.mall.mvp.coupon.perfectinfo

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IPrefectView: IContract.IBaseNetworkView {
    fun onTagCheckedChange()
    fun showTagCount(count: Int)
}
