/*
 * View contract that the order detail presenter drives: the show and success methods receive
 * request results, and the getters supply request inputs, read when each request is built.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail

import com.brivevel.life001.commonutils.bean.BindCouponResult
import com.brivevel.life001.commonutils.bean.UserCoupons
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.BusinessOrderDetail

interface IBusinessOrderDetailView : IContract.IBaseNetworkView {
    fun showDetail(orderDetail: BusinessOrderDetail)
    fun showCoupons(data: UserCoupons, checkedId: List<String>)
    fun showBindResult(result: BindCouponResult, payBusinessType: String)
    fun freePaySuccess()
    fun getOrderId(): String?
    fun getSourceId(): String?
    fun getOrderType(): String?
    fun getBusinessId(): String?
    fun getCouponIds(): String?
    fun getOrderSn(): String?
    fun getCost(): String?
}
