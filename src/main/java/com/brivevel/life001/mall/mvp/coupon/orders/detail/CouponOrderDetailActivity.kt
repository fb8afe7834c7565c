/*
 * Shows one coupon order: the order id comes from the intent, the presenter fetches the order, and
 * the result fills the product fields, an HTML description in a WebView and a coupon list. The
 * presenter owns the list adapter, and initView attaches it to the RecyclerView. The presenter
 * calls back into showOrder on success. The description HTML is rewritten with Jsoup before
 * loading so that it fits the screen.
 */
package com.brivevel.life001.mall.mvp.coupon.orders.detail

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.beans.CouponOrder
import com.brivevel.life001.mall.databinding.ActivityCouponOrderDetailBinding

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Route(path = "/mall/CouponOrderDetailActivity")
class CouponOrderDetailActivity : MallBaseActivity<CouponOrderDetailPresenter, ActivityCouponOrderDetailBinding>(),
    ICouponOrderDetailView {
    /**
     * This becomes null when the intent has no "id" extra, and then loadData sends no request.
     */
    private var id: String? = ""

    override fun getContentRes(): Int {
        return R.layout.activity_coupon_order_detail
    }

    override fun viewBinding() = ActivityCouponOrderDetailBinding.inflate(layoutInflater)
    override fun injectPresenter(): CouponOrderDetailPresenter {
        return CouponOrderDetailPresenter(this)
    }

    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {

        binding.couponRv.layoutManager = LinearLayoutManager(this)
        val adapter = mPresenter?.adapter
        // The listener reads adapter.data at the tapped position, so it always uses the list the
        // presenter last set, and opens the usage page for that coupon's id.
        adapter?.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mine/OnlineCouponUseExplainActivity")
                .withString("couponId", adapter.data[position].id).navigation()
        }
        binding.couponRv.adapter = adapter
    }

    override fun loadData() {
        id?.let { mPresenter?.getCouponProduct(it) }
    }


    override fun showOrder(order: CouponOrder) {
        // Expects orderDetailList to hold at least one entry, and only the first detail is shown.
        val detail = order.orderDetailList[0]
        binding.productName.text = detail.productName
        binding.productCount.text = "数量：" + detail.buyNum
        binding.productPrice.text = "¥" + order.payAmount
        // With a null base URL and a null history URL, the string is loaded as UTF-8 HTML.
        binding.decWeb.loadDataWithBaseURL(
            null,
            getNewContent(detail.productDesc.toString()),
            "text/html",
            "UTF-8",
            null
        )
        binding.orderSn.text = order.orderSn
        binding.orderDate.text = order.payTime
    }

    override fun needState(): Boolean {
        return true
    }

    // Adds viewport meta tags and a style that scales images to the screen width
    private fun getNewContent(htmltext: String): String {
        // Jsoup.parse wraps even a bare fragment in html, head and body elements, so head() is
        // there to append to.
        val doc: Document = Jsoup.parse(htmltext)
        val head = doc.head()
        head.append(
            "<meta name=\"viewport\" " +
                    "content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
        )
        head.append(
            "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" " +
                    "name=\"viewport\">"
        )
        head.append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>")
        // Serializes the whole document, so the added meta and style tags are part of the returned
        // string.
        return doc.toString()
    }

}
