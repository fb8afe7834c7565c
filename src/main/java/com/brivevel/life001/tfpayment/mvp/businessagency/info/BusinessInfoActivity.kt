/*
 * Shows the details of one business category: a banner of images, a flow-laid list of supported
 * services that opens a chooser dialog, and an HTML description in a WebView. The category id and
 * display name arrive as route extras, injected in initVariable. loadData checks the id and asks
 * the presenter to fetch, and the presenter hands the result back through showBusinessInfo, which
 * fills all three views.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.info

import android.annotation.SuppressLint
import android.widget.TextView
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.layoutmanager.NestedFlowLayoutManager
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.adapter.BusinessBannerAdapter
import com.brivevel.life001.tfpayment.bean.BusinessInfo
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessInfoBinding
import com.brivevel.life001.tfpayment.widgets.NestedRecyclerView
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Route(path = "/tfpayment/BusinessInfoActivity")
class BusinessInfoActivity : TfBaseActivity<BusinessInfoPresenter, ActivityBusinessInfoBinding>(),
    BusinessInfoContract.View {
    private var mBannerHolderCreator: MZHolderCreator<BusinessBannerAdapter>? = null

    /**
     * Assigned in initView; because it is lateinit, touching it earlier throws.
     */
    private lateinit var homeBanner: BannerView<String>

    @JvmField
    var categoryId: String? = null

    @JvmField
    var serverName: String? = null

    /**
     * Created on the first button tap and reused for every later tap.
     */
    private var dialog: ChooseServiceDialog? = null

    override fun getContentRes() = R.layout.activity_business_info

    override fun injectPresenter() = BusinessInfoPresenter(this)

    override fun needState() = true

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        //初始化支持服务列表
        findViewById<NestedRecyclerView>(R.id.service_rv).layoutManager = NestedFlowLayoutManager()
        findViewById<NestedRecyclerView>(R.id.service_rv).adapter = mPresenter?.adapter

        //初始化轮播
        homeBanner = findViewById(R.id.service_img_bv)
        homeBanner.setIndicatorRes(R.drawable.home_top_banner_unselect, R.drawable.home_top_banner_select)

        mBannerHolderCreator = MZHolderCreator {
            BusinessBannerAdapter()
        }

        // 初始化Webview
        initWebView()
    }

    override fun loadData() {
        // A null or empty id shows the error state with a message and sends no request.
        if (categoryId.isNullOrEmpty()) {
            showErrorState("categoryId为空")
            return
        }
        setTitleName(serverName!!)
        mPresenter?.getSupportService(categoryId ?: "")
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val ws = findViewById<WebView>(R.id.service_web).settings
        WebView.setWebContentsDebuggingEnabled(false);
        ws.setSupportZoom(true)

        ws.loadWithOverviewMode = true

        ws.useWideViewPort = true

        ws.defaultTextEncodingName = "utf-8"

        ws.loadsImagesAutomatically = true

        ws.javaScriptEnabled = true

        ws.setSupportMultipleWindows(true)

        findViewById<WebView>(R.id.service_web).webViewClient = object : WebViewClient() {
            // Every link the page navigates to is loaded in this same WebView instead of being
            // handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                findViewById<WebView>(R.id.service_web).loadUrl(url)
                return true
            }
        }
    }

    override fun showBusinessInfo(info: BusinessInfo) {
        // The chooser button is enabled and wired only when the service list is non-empty; the
        // description and the banner are filled either way.
        if (!info.list.isNullOrEmpty()) {
            (mPresenter as BusinessInfoPresenter).adapter.setNewData(info.list)
            //服务列表
            findViewById<TextView>(R.id.choose_service_button).isEnabled = true
            findViewById<TextView>(R.id.choose_service_button).setOnClickListener {
                if (dialog == null) {
                    dialog = ChooseServiceDialog(this, info.list, categoryId)
                }
                dialog?.show()
            }
        }
        // With a null base URL, the HTML is loaded as given, and the viewport and image rules from
        // getNewContent make it render at device width.
        findViewById<WebView>(R.id.service_web).loadDataWithBaseURL(null, getNewContent(info.explains), "text/html", "UTF-8", null);

        homeBanner.setPages(info.imageList, mBannerHolderCreator)
    }

    /**
     * 利用jsoup对html内容添加属性
     * @param htmltext
     * @return document.toString()
     */
    private fun getNewContent(htmltext: String): String {
        val doc: Document = Jsoup.parse(htmltext) //获取html文档
        // Two viewport meta tags are appended to the head, which Jsoup creates when the input has
        // none; the style caps images at the view width and lets long words wrap.
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">")
        doc.head().append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">")
        doc.head().append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>")
        return doc.toString()

    }

}
