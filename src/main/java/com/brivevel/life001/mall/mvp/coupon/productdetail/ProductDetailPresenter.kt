/*
 * Loads a coupon product and its coupon limits for display, then creates an order for it and
 * starts payment in one of three ways. createCouponProductOrder sends the new order id to ccbPay,
 * icbcPay or abcPay, depending on the pay-type string. Every request follows the same pattern:
 * show loading, pass the subscription to addDisposable, apply RxScheduler.sync(), and hide loading
 * in finished. The ABC flow saves orderId in a field before launching the external app, and
 * abcPayResult reads that field later. The CCB and ICBC flows pass the server's payload to the
 * view instead.
 */
package com.brivevel.life001.mall.mvp.coupon.productdetail

import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.caller.BankABCCaller
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.abcpay.PayABCUtils
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.api.ApiService
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.CouponLimit
import com.brivevel.life001.mall.beans.CouponProduct
import com.brivevel.life001.mall.beans.CouponProductOrder
import com.brivevel.life001.mall.beans.CouponProductReq
import com.brivevel.life001.mall.beans.CouponProductReqVo

class ProductDetailPresenter(view : IProductDetailView) : MallBasePresenter<IProductDetailView>(view) {
    /**
     * Only the private abcPay sets this, and abcPayResult reads it to open the result page. It
     * stays empty until an ABC payment has started in this presenter instance.
     */
    var orderId = ""
    /**
     * Built lazily on first access; getCouponProduct fills its rows from the product's
     * couponLimitList.
     */
    val adapter : BaseQuickAdapter<CouponLimit, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<CouponLimit, BaseViewHolder>(R.layout.item_coupon_product_detail){
            override fun convert(helper: BaseViewHolder, item: CouponLimit) {
                // A couponName of "Cash" with num 2 shows as "Cash X 2".
                helper.setText(R.id.coupon_name_num,item.couponName + " X " + item.num)
                helper.setText(R.id.coupon_time,"有效期：" + item.useTime)
                // Picks the icon from couponType: "RETURN" and "DISCOUNT" get their own drawables,
                // and any other value, including null, falls to the cash icon.
                helper.getView<AppCompatImageView>(R.id.coupon_iv).setImageResource(
                    when {
                        item.couponType == "RETURN" -> {
                            R.drawable.coupon_full_reduction
                        }
                        item.couponType == "DISCOUNT" -> {
                            R.drawable.coupon_discount
                        }
                        else -> {
                            R.drawable.coupon_cash
                        }
                    }
                )

            }

        }
    }

    /**
     * Fetches the product by id for the current user. On success it gives the product to the view
     * and replaces the adapter rows with its coupon limits; on failure it only shows a toast.
     */
    fun getCouponProduct(id:String){
        mView?.showLoading()
        apiService
            .getCouponProduct(id,Data.getUserId())
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<CouponProduct>() {
                // Runs after success or failure, so the loading shown above is always cleared.
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: CouponProduct) {
                    mView?.showProduct(data)
                    adapter.setNewData(data.couponLimitList)
                }
            })
    }

    /**
     * Always orders a single line: num units of product id, wrapped in a one-element list.
     */
    fun createCouponProductOrder(id: String, num: Int, userPayType: String){
        mView?.showLoading()
        val list = mutableListOf<CouponProductReqVo>()
        list.add(CouponProductReqVo(id,num))
        apiService
            .createCouponProductOrder(Data.getUserId(),CouponProductReq(list))
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<CouponProductOrder>() {
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    // 933: personal info must be completed before buying
                    if (e?.code == 933L){
                        DialogUtil.createDialog(
                            mView?.getActivity(),
                            "购买优惠券 \n需要完善个人信息",
                            "放弃购买",
                            "完善个人信息",
                            {
                                ARouter.getInstance().build("/mall/PrefectInfoActivity").navigation()
                            },
                            {

                            }).show()
                    }else{
                        ToastUtils.showErrorToast(e?.message)
                    }
                }

                override fun onSuccess(data: CouponProductOrder) {
                    // A null orderId starts no payment; loading has already been hidden in
                    // finished.
                    data.orderId?.let {
                        // Only "CCB" and "ICBC" are matched, so any other value, including an
                        // unexpected one, goes to the ABC flow.
                        when(userPayType){
                            "CCB" -> {
                                ccbPay(it)
                            }
                            "ICBC" -> {
                                icbcPay(it)
                            }
                            else -> {
                                abcPay(it)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Asks the server for ABC payment data for the order, then passes it to the private overload,
     * which launches the external app.
     */
    fun abcPay(orderId: String) {
        mView?.showLoading()
        apiService
            .abcPayCreateOrderp(Data.getUserId(), orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>() {
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: TfPayResult) {
                    // Calls the private overload, chosen by the (TfPayResult, String) argument
                    // types.
                    abcPay(data, orderId)
                }
            })
    }

    /**
     * 工行支付
     */
    fun icbcPay(orderId: String) {
        mView?.showLoading()
        apiService.icbcPayCreateOrderp(Data.getUserId(), orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<String>() {
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                // The server's string is passed to the view unchanged, together with the order id.
                override fun onSuccess(data: String) {
                    mView?.icbcPay(orderId, data)
                }
            })
    }


    /**
     * Saves orderId first so that abcPayResult can use it when the app returns. If the app is
     * unavailable, the user only sees a toast, but orderId is still saved. A null activity falls
     * back to an empty package name.
     */
    private fun abcPay(results: TfPayResult,orderId: String) {
        this.orderId = orderId
        val activity = mView?.getActivity()
        if (BankABCCaller.isBankABCAvaiable(activity)) {
            BankABCCaller.startBankABC(
                activity,
                activity?.packageName ?: "",
                "com.brivevel.life001.mall.mvp.coupon.productdetail.ProductDetailActivity",
                "pay",
                results.rst
            )
        } else {
            ToastUtils.showShortToast("没有安装农行掌银，或已安装农行掌银版本不支持")
        }
    }

    /**
     * Handles the string returned by the external app; a null result only hides loading. On
     * success it opens the result page with the saved orderId and finishes the current activity.
     * On failure it shows msg only when msg is non-empty, otherwise nothing is shown.
     */
    fun abcPayResult(result: String?) {
        mView?.hideLoading()
        result?.let {
            val payResult = PayABCUtils.decodeResult(it)
            if (payResult.success) {
                ARouter.getInstance().build("/mall/PayResultActivity")
                    .withString("orderId",orderId)
                    .navigation()
                mView?.getActivity()?.finish()
            } else if (!payResult.msg.isNullOrEmpty()) {
                ToastUtils.showShortToast(payResult.msg)
            }
        }
    }

    /**
     * Requests CCB payment data for the order and passes payStr to the view, using an empty string
     * when payStr is null.
     */
    fun ccbPay(orderId: String) {
        mView?.showLoading()
        apiService
            .ccbPayCreateOrderp(Data.getUserId(),orderId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<TfPayResult>(){
                override fun finished(result: Boolean) {
                    mView?.hideLoading()
                }

                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: TfPayResult) {
                    mView?.ccbPay(orderId, data.payStr ?: "")
                }
            })
    }
}
