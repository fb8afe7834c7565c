/*
 * A WebView that draws its own thin progress bar and watches resource requests for download links.
 * When a requested URL contains "/downloadFile/", its last path segment goes to the
 * JumpPreviewListener while the request still loads normally. The init block sets the web settings
 * in an order where later helpers override earlier values, then registers the two clients defined
 * above.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.brivevel.life001.commonutils.view.webview.NetStatusUtil
import com.brivevel.life001.tfpayment.R

class InvoicePreviewWeb(context: Context) : WebView(context) {

    private val progressbar: ProgressBar
    private var jumpPreviewListener: JumpPreviewListener? = null
    private var intercept = false
    private val webViewClient: WebViewClient = object : WebViewClient() {

        // WebView calls this off the UI thread, so jump also runs there, and a listener that
        // touches views must post to the main thread.
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            if (url != null) {
                if (url.contains("/downloadFile/")) {
                    // the file id is the last path segment, without the query string
                    val split = url.split("?")[0].split("/")
                    // Example: ".../api/downloadFile/abc123?x=1" becomes
                    // ".../api/downloadFile/abc123", whose last segment is "abc123"; a URL ending
                    // in a slash would give an empty id.
                    jumpPreviewListener?.jump(split.last())
                    intercept = true
                }
            }
            // Returning the default response lets the download request go ahead; the listener only
            // observes it.
            return super.shouldInterceptRequest(view, url)
        }
    }
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progressbar.visibility = GONE//加载完网页进度条消失
            } else {
                // Visibility changes only when the bar is hidden, so each new load shows the bar
                // again after the previous one reached 100.
                if (progressbar.visibility == GONE) {
                    progressbar.visibility = VISIBLE//开始加载时进度条出现
                }
                progressbar.progress = newProgress//设置进度值
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Called after init enables multiple windows, so its false value is the one that takes effect.
     */
    private fun newWin(mWebSettings: WebSettings) {
        mWebSettings.setSupportMultipleWindows(false) //不允许弹出多窗口
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
    }

    private fun saveData(mWebSettings: WebSettings) {
        // Runs after init sets LOAD_NO_CACHE and replaces it: default caching when connected,
        // cached copies first when offline.
        if (NetStatusUtil.isConnected(context)) {
            mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            mWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        mWebSettings.domStorageEnabled = true
        mWebSettings.databaseEnabled = true
        val appCachePath = getContext().cacheDir.absolutePath
    }

    fun setJumpPreviewListener(listener: JumpPreviewListener) {
        jumpPreviewListener = listener
    }
    /**
     * Kotlin runs property initializers and init blocks in source order, so both client objects
     * above already exist when they are registered at the end of this block.
     */
    init {
        //进度条
        progressbar = ProgressBar(
            context,
            null,
            android.R.attr.progressBarStyleHorizontal
        )
        //设置原始基础数据
        progressbar.layoutParams = AbsoluteLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            5,
            0,
            0
        )
        val drawable: Drawable =
            context.resources.getDrawable(R.drawable.webview_progress_bar)
        progressbar.progressDrawable = drawable
        //把自定义进度条加到webView里面、
        addView(progressbar)
        //申明WebView属性、设置
        setWebContentsDebuggingEnabled(false)
        val mWebSettings = this.settings
        mWebSettings.setSupportZoom(true)
        mWebSettings.loadWithOverviewMode = true  //设置显示全部内容
        mWebSettings.useWideViewPort = true    //设置自适应大小
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebSettings.defaultTextEncodingName = "utf-8"
        mWebSettings.loadsImagesAutomatically = true  //设置是否自动加载图片
        mWebSettings.setSupportZoom(true)
        val oldUA = mWebSettings.userAgentString
        mWebSettings.userAgentString = "$oldUA; yishengyue"
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebSettings.javaScriptEnabled = true  //javascript获取权限
        mWebSettings.setSupportMultipleWindows(true)
        saveData(mWebSettings)
        newWin(mWebSettings)
        setWebChromeClient(webChromeClient)
        setWebViewClient(webViewClient)
    }

    /**
     * Receives the file id taken from each intercepted download URL; it can fire once for every
     * matching request.
     */
    interface JumpPreviewListener {
        fun jump(id: String)
    }
}
