/*
 * View contract for the order list host screen, adding nothing to IContract.IBaseNetworkView.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IBusinessOrderView : IContract.IBaseNetworkView
