/*
 * Shows a usage-notes page with the HTML string from the webData extra rendered in a WebView.
 * Nothing is fetched: initVariable reads the extra and initView renders it.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.databinding.ActivityMineCouponDetailBinding

/**
 * 卡券使用说明：展示调用方以 webData 传入的 HTML（卡券的 mark）
 */
@Route(path = "/mine/couponDetailActivity")
class CouponDetailActivity : MineBaseActivity<MineBasePresenter<*>, ActivityMineCouponDetailBinding>() {

    /**
     * Falls back to an empty string when the extra is missing, so loadDataWithBaseURL never
     * receives null.
     */
    private var webData: String = ""

    override fun getContentRes(): Int = R.layout.activity_mine_coupon_detail

    override fun viewBinding(): ActivityMineCouponDetailBinding =
        ActivityMineCouponDetailBinding.inflate(layoutInflater)

    override fun initVariable() {
        webData = intent.getStringExtra("webData") ?: ""
    }

    override fun initView() {
        setTitle("使用说明")
        // No base URL is given, and the text is treated as UTF-8 HTML.
        binding.html5WebView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null)
    }

    /**
     * 只展示传入的数据，没有 presenter
     */
    override fun injectPresenter(): MineBasePresenter<*>? {
        return null
    }

    /**
     * Left empty because initVariable and initView already handle all the data this page has.
     */
    override fun loadData() {
    }
}
