/*
 * Presenter for the pay result screen that adds nothing beyond TfPaymentBasePresenter and the view
 * passed in.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.payresult

import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class BusinessResultPresenter(view: BusinessResultContract.View) :
    TfPaymentBasePresenter<BusinessResultContract.View>(view),
    BusinessResultContract.Presenter
