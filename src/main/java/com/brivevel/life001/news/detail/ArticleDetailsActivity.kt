/*
 * Shows one news article: the id and code from the launching intent go to the presenter, and the
 * NewsBean it returns through notifyDynamicDetails is drawn by notifyData. notifyData picks a web
 * view by content type, loading an H5 link into h5WebView or HTML restyled by getNewContent into
 * webView. Either view switches to the content state 300 ms after its page finishes, and a failed
 * H5 load shows the error state instead.
 */
package com.brivevel.life001.news.detail

import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.common.ArticleContentType
import com.brivevel.life001.commonutils.view.webview.Html5WebView
import com.brivevel.life001.news.R
import com.brivevel.life001.news.base.NewsBaseActivity
import com.brivevel.life001.news.beans.NewsBean
import com.brivevel.life001.news.databinding.ActivityNewsArticleDetailsBinding
import org.jsoup.Jsoup

@Route(path = "/news/ArticleDetailsActivity")
class ArticleDetailsActivity : NewsBaseActivity<DynamicDetailsPresenter, ActivityNewsArticleDetailsBinding>(), DynamicDetailsContract.IDynamicDetailsView {

    private var topicTitle: TextView? = null
    var webView: WebView? = null
    private var h5WebView: Html5WebView?=null
    private var commentTime: TextView? = null
    private var readCountText: TextView? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Both are read from intent extras and passed unchanged to the detail request; each is null
     * when the launcher did not supply it.
     */
    private var businessId: String? = null
    private var businessCode: String? = null

    override fun injectPresenter(): DynamicDetailsPresenter = DynamicDetailsPresenter(this)

    override fun initVariable() {
        businessId = intent.getStringExtra("businessId")
        businessCode = intent.getStringExtra("businessCode")
    }

    override fun initView() {
        topicTitle = findViewById(R.id.topic_title)
        webView = findViewById(R.id.topic_message)
        h5WebView=findViewById(R.id.h5WebView)
        commentTime = findViewById(R.id.time)
        readCountText = findViewById(R.id.read_count)
        scrollView = findViewById(R.id.scrollView)
        initWebView()
        initData()
    }

    override fun loadData() {
        mPresenter!!.getDynamicDetails(businessId, businessCode)//获取评论动态详情
    }

    private fun initData() {

    }

    private fun initWebView() {
        val ws: WebSettings = webView!!.settings
        // This is a static call, so it turns off remote debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        ws.setSupportZoom(true)
        ws.loadWithOverviewMode = true
        ws.useWideViewPort = true
        ws.defaultTextEncodingName = "utf-8"
        ws.loadsImagesAutomatically = true// 加载图片
        ws.javaScriptEnabled = true//支持js
        ws.setSupportMultipleWindows(false)//不新建窗口，在当前窗口打开
        webView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loading the link here and returning true keeps every navigation inside this view
                // instead of handing it to another app.
                webView!!.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                view.postDelayed({ showContentState() }, 300)
            }

        }
        //h5webview初始化
        h5WebView?.setOnHtml5Progress(object:Html5WebView.OnHtml5Progress{
            override fun onProgressStart(url: String?) {

            }

            override fun onProgressError(): Boolean {
                showErrorState("加载失败，请检查网络连接")
                return true
            }

            override fun onProgressFinish(url: String?) {
                h5WebView?.postDelayed({ showContentState() }, 300)
            }

        })
    }


    fun notifyData(topicInfo: NewsBean) {
        val dynamicDetails = topicInfo.dyanicContent

        topicTitle!!.text = topicInfo.title
        // Only dashes change, so a "yyyy-MM-dd HH:mm" value becomes "yyyy/MM/dd HH:mm"; a null
        // time leaves the label empty.
        val newCreateTime = topicInfo.releaseTime?.replace("-", "/")
        commentTime!!.text = newCreateTime

        // For an H5 link the title and time row are hidden and dyanicContent is taken as the URL,
        // which must be non-null since !! throws on null; any other type treats it as HTML.
        if (topicInfo.contentType == ArticleContentType.H5_URL){
            topicTitle!!.visibility=View.GONE
            binding.llTopTime.visibility=View.GONE
            h5WebView!!.loadUrl(dynamicDetails!!)//加载H5链接
        }else{
            topicTitle!!.visibility=View.VISIBLE
            binding.llTopTime.visibility=View.VISIBLE
            // With a null base URL, relative links and image paths in the HTML have nothing to
            // resolve against.
            webView!!.loadDataWithBaseURL(null, getNewContent(dynamicDetails), "text/html", "UTF-8", null)
        }

        // The view count is set only for this business code; for any other code the label keeps
        // whatever text it already has.
        if (TextUtils.equals(topicInfo.businessCode, "SYS_WZ")){
            readCountText!!.text = "浏览量：" + topicInfo.browseCount + "次"
        }

    }

    /**
     * 对内容部分处理，添加样式
     */
    private fun getNewContent(htmltext: String?): String {
        val doc = Jsoup.parse(htmltext ?: "")
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">")
        doc.head().append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">")
        // Images shrink to the view width with their aspect ratio kept, and break-all lets long
        // unbroken text wrap instead of widening the page.
        doc.head().append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>")
        return doc.toString()
    }

    override fun notifyDynamicDetails(bean: NewsBean) {
        notifyData(bean)
    }

    override fun getContentRes(): Int = R.layout.activity_news_article_details

    override fun viewBinding(): ActivityNewsArticleDetailsBinding = ActivityNewsArticleDetailsBinding.inflate(layoutInflater)

    override fun needState(): Boolean = true

    override fun onClick(v: View?) {

    }
}
