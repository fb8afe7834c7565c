/*
 * Presenter for the order list host screen, adding nothing to TfPaymentBasePresenter.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderlist

import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class BusinessOrderPresenter(view: IBusinessOrderView) :
    TfPaymentBasePresenter<IBusinessOrderView>(view) {


}
