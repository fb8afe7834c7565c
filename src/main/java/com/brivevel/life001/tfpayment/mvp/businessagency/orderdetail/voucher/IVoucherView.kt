/*
 * View contract for the voucher screen, which supplies the order id and receives the image strings
 * to display.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail.voucher

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface IVoucherView : IContract.IMvpView {

    fun getOrderId(): String

    fun showImages(images: ArrayList<String>)

}
