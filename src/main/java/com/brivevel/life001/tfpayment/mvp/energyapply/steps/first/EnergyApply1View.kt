/*
 * View contract for this step, declaring no extra methods.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.first

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface EnergyApply1View : IContract.IMvpView {
}
