/*
 * Network-view contract plus a callback that shows customer QR code info instead of dialing.
 */
package com.brivevel.life001.repair.mvp.index.brief

import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IEServiceIndexBriefView : IContract.IBaseNetworkView {
    fun showQRCodeInfo(extend: CustomerInfoExtendBean)
}
