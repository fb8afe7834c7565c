/*
 * Lets the presenter read which order type filter the view lists.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist.list

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IBusinessOrderListView : IContract.IBaseNetworkView {
    fun getOrderType(): String
}
