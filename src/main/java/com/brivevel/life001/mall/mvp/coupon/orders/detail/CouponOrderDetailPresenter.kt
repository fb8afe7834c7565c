/*
 * Fetches a coupon order's detail for the current user and feeds both the view and the coupon list
 * adapter. getCouponProduct shows loading and passes the subscription to addDisposable. On success
 * it hands the order to the view, replaces the adapter data with the first detail's coupon limits,
 * and switches to the content state. On failure it shows an error state with a fixed message.
 */
package com.brivevel.life001.mall.mvp.coupon.orders.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.CouponLimit
import com.brivevel.life001.mall.beans.CouponOrder

import androidx.appcompat.widget.AppCompatImageView

class CouponOrderDetailPresenter(view: ICouponOrderDetailView) : MallBasePresenter<ICouponOrderDetailView>(view) {

    /**
     * It is lazy, so the instance the activity attaches in initView is the same one onSuccess
     * later fills.
     */
    val adapter: BaseQuickAdapter<CouponLimit, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<CouponLimit, BaseViewHolder>(R.layout.item_coupon_product_detail) {
            override fun convert(helper: BaseViewHolder, item: CouponLimit) {
                helper.setText(
                    R.id.coupon_name_num,
                    item.couponName + " X " + item.num
                )
                helper.setText(
                    R.id.coupon_time,
                    "有效期：" + item.useTime
                )
                val iv = helper.getView<AppCompatImageView>(R.id.coupon_iv)
                // The icon depends on couponType: "RETURN" gives the full-reduction image,
                // "DISCOUNT" gives the discount image, and any other value, null included, gives
                // the cash image.
                iv.setImageResource(
                    if (item.couponType == "RETURN"
                    ) R.drawable.coupon_full_reduction else if (item.couponType == "DISCOUNT"
                    ) R.drawable.coupon_discount else R.drawable.coupon_cash
                )
            }
        }
    }

    fun getCouponProduct(id: String) {
        mView?.showLoading()
        apiService
            .getOrderDetail(Data.getUserId(), id)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<CouponOrder>() {
                override fun onFail(e: ApiException?) {
                    mView?.showErrorState("订单不存在")
                }

                override fun onSuccess(data: CouponOrder) {
                    mView?.showOrder(data)
                    // Like showOrder, this reads only index 0 of orderDetailList.
                    adapter.setNewData(data.orderDetailList[0].couponLimitList)
                    mView?.showContentState()
                }

                // The loading indicator is hidden here, apart from the success and failure
                // branches.
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

            })
    }

}
