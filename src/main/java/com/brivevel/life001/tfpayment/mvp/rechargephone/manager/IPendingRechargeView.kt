/*
 * View contract for the pending recharge screen; it adds nothing to the base network view.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IPendingRechargeView: IContract.IBaseNetworkView {
}
