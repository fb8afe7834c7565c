/*
 * Displays one coupon product and runs its purchase through a bank payment. The "id" extra from
 * the launching intent is sent to the presenter, and showProduct then fills in the screen from the
 * loaded product. The buy button opens a pay dialog with the chosen quantity. The dialog's Commit
 * callback asks the presenter to create an order using the product's pay type. The icbcPay and
 * ccbPay view methods start the matching bank SDK; on success they open the pay result screen for
 * the order and close this one. onNewIntent stores the incoming intent so onResume can pass a
 * returned "from_bankabc_param" result to the presenter once.
 */
package com.brivevel.life001.mall.mvp.coupon.productdetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.icbc.ndf.jft.PayNoActivity
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.brivevel.life001.commonutils.pay.IPayCallback
import com.brivevel.life001.commonutils.pay.PayUtil
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPay
import com.brivevel.life001.commonutils.pay.ccbpay.CCBPayInfoImpli
import com.brivevel.life001.commonutils.util.AppUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.printAllExtras
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.beans.CouponProduct
import com.brivevel.life001.mall.databinding.ActivityProductDetailBinding
import com.brivevel.life001.mall.widget.CouponProductPayDialog

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Route(path = "/mall/ProductDetailActivity")
class ProductDetailActivity : MallBaseActivity<ProductDetailPresenter,
        ActivityProductDetailBinding>(), IProductDetailView,
    CouponProductPayDialog.CommitListener {

    /**
     * Product id read in initVariable; when it is null, loadData requests nothing.
     */
    private var id: String? = null
    /**
     * Set only by showProduct. It is null until the product loads, and both the pay dialog and
     * Commit read it.
     */
    private var couponProduct: CouponProduct? = null
    /**
     * Each buy tap creates a new dialog and stores it here, replacing the previous one.
     */
    private var dialog: CouponProductPayDialog? = null

    override fun getContentRes(): Int {
        return R.layout.activity_product_detail
    }

    override fun viewBinding(): ActivityProductDetailBinding {

        return ActivityProductDetailBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): ProductDetailPresenter? {
        return ProductDetailPresenter(this)
    }

    override fun initVariable() {

        id = intent.getStringExtra("id")

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.amountView.setOnAmountChangeListener { view, amount ->

        }
        binding.couponRv.layoutManager = LinearLayoutManager(this)
        val adapter = mPresenter?.adapter
        // The coupon list adapter belongs to the presenter. Tapping a row opens the coupon usage
        // screen with that row's coupon id.
        adapter?.setOnItemClickListener { _, view, position ->
            ARouter.getInstance()
                .build("/mine/OnlineCouponUseExplainActivity")
                .withString(
                    "couponId",
                    adapter.data[position].id
                )
                .navigation()
        }
        binding.couponRv.adapter = adapter
        binding.nowBuyButton.setOnClickListener {
            // goodNum is a string, and the toInt call below needs it to be non-empty.
            if (TextUtils.isEmpty(binding.amountView.goodNum)) {
                ToastUtils.showWarningToast("请检查商品数量是否有误")
                return@setOnClickListener
            }
            // The dialog gets the current product, which may still be null, and the quantity. This
            // activity is registered as the dialog's commit listener.
            dialog = CouponProductPayDialog(
                this,
                couponProduct,
                binding.amountView.goodNum.toInt()
            ).also { it.show() }
            dialog?.setOnCommitListener(this)
        }
    }

    override fun loadData() {
        id?.let { mPresenter?.getCouponProduct(it) }

    }

    @SuppressLint("SetTextI18n")
    override fun showProduct(couponProduct: CouponProduct) {
        this.couponProduct = couponProduct
        binding.productName.text = couponProduct.productName
        binding.productStock.text = "库存：" + couponProduct.surplusNum
        binding.productPrice.text = "¥" + couponProduct.productPrice
        // Limits the quantity picker to canBuyNum, the same number shown in the label below.
        binding.amountView.setGoods_storage(couponProduct.canBuyNum)
        binding.canBuyNum.text = "(可购" + couponProduct.canBuyNum + "件)"

        // Only "ICBC" and "CCB" set a payment note; any other pay type leaves buyDec unchanged.
        when (couponProduct.userPayType) {
            "ICBC" -> {
                binding.buyDec.text = "（仅支持工行支付）"
            }
            "CCB" -> {
                binding.buyDec.text = "（仅支持建行支付）"
            }
        }

        // The HTML description is loaded only when it is non-empty, after getNewContent adapts it
        // for mobile display.
        if (!TextUtils.isEmpty(couponProduct.productDesc)) {
            binding.decWeb.loadDataWithBaseURL(
                null,
                getNewContent(couponProduct.productDesc!!), "text/html",
                "UTF-8", null
            )
        }
        // Status 0 shows the sold-out button labelled as delisted, status 2 shows it labelled as
        // sold out, and status 1 shows the buy button. Any other status changes neither button.
        when (couponProduct.status) {
            0 -> {
                binding.soldOutButton.visibility = View.VISIBLE
                binding.soldOutButton.text = "下架"
            }
            1 -> {
                binding.nowBuyButton.visibility = View.VISIBLE
            }
            2 -> {
                binding.soldOutButton.visibility = View.VISIBLE
                binding.soldOutButton.text = "已售罄"
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Parses the description with Jsoup and appends two viewport meta tags and a style rule to its
     * head. The style caps image width at the container and breaks long words, so the content fits
     * the screen. Returns the whole serialized document.
     */
    private fun getNewContent(htmltext: String): String {
        val doc: Document = Jsoup.parse(htmltext)
        doc.head()
            .append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">")
        doc.head()
            .append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">")
        doc.head()
            .append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>")
        return doc.toString()
    }

    /**
     * Called by the pay dialog. Sends the quantity and the product's pay type to the presenter,
     * using an empty string when no product has loaded.
     */
    override fun Commit(id: String?, goodNum: Int) {
        mPresenter?.createCouponProductOrder(
            id!!,
            goodNum,
            couponProduct?.userPayType ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        // This is read on each resume so that a result delivered through onNewIntent is seen. The
        // extra is removed before the presenter is called, so a later resume does not report the
        // same result again.
        val payResult: String? = intent.getStringExtra("from_bankabc_param")
        printAllExtras(intent, "CCBPay")
        payResult?.let {
            intent.removeExtra("from_bankabc_param")
            mPresenter.abcPayResult(
                it
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, onResume would keep reading the original launch intent and miss the
        // returned payment result.
        setIntent(intent)
    }

    override fun icbcPay(orderId: String, results: String) {
        // If the ICBC app is not installed, the method hides loading, shows a warning and never
        // calls the SDK.
        val isInstall = AppUtils.isInstallApp(
            this,
            "com.icbc"
        )
        if (!isInstall) {
            hideLoading()
            ToastUtils.showWarningToast("请先安装工商银行app")
            return
        }
        // Passes the order data in results to the ICBC SDK. onError shows the SDK's message or a
        // default text. onSuccess opens the pay result screen for orderId and finishes this
        // activity.
        PayNoActivity.payForItem(
            "01", this, results,
            object : OrderResultCallBack {

                override fun onError(payResult: PayResultVO?) {
                    hideLoading()
                    ToastUtils.showShortToast(payResult?.tranMsg ?: "支付未完成")
                }

                override fun onSuccess(payResult: PayResultVO?) {
                    hideLoading()
                    ARouter.getInstance()
                        .build("/mall/PayResultActivity")
                        .withString("orderId", orderId)
                        .navigation()
                    finish()
                }
            })

    }

    override fun ccbPay(orderId: String, results: String) {
        // An empty results string stops the method here, before any CCB call.
        if ("" == results) {
            ToastUtils.showWarningToast("支付参数为空，请稍后再试")
            return
        }
        val pay = CCBPay()
        val ccbPayInfoImpli =
            CCBPayInfoImpli(results)
        // Runs a CCB payment built from results. Success opens the pay result screen and finishes
        // this activity, failure only hides loading, and cancel does nothing.
        PayUtil.pay(pay, this, ccbPayInfoImpli, object : IPayCallback {
            override fun success(transaction: String?) {
                hideLoading()
                ARouter.getInstance()
                    .build("/mall/PayResultActivity")
                    .withString("orderId", orderId)
                    .navigation()
                finish()
            }

            override fun failed(code: Int) {
                hideLoading()
            }

            override fun cancel() {
            }
        })
    }


}
