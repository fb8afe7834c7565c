/*
 * Declares the order list view as a network view with nothing added.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.list

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IProgressOrderView : IContract.IBaseNetworkView
