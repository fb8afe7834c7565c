/*
 * Pairs a network view with a presenter for the pay result screen; neither adds members.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.payresult

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface BusinessResultContract {

    interface View : IContract.IBaseNetworkView

    interface Presenter
}
