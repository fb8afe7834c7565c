/*
 * Presenter for this step, adding nothing beyond its base presenter.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.first

import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class EnergyApply1Presenter(view: EnergyApply1View)
    : TfPaymentBasePresenter<EnergyApply1View>(view) {
}
