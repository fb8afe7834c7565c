/*
 * Shows one web page in a screen with its own title bar. The screen is set up from intent extras,
 * which initVariable reads before initView uses them, and the page is loaded in loadData. The
 * activity also listens to the web view for the page title, which fills the bar only when no fixed
 * title was passed. Back first walks the web view's history, close finishes at once, and share
 * sends the raw url as plain text through a chooser.
 */
package com.brivevel.life001.commonutils.view.webview

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityWebviewBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter

/**
 * A web page in the app's own title bar. Extras: url, title (kept instead of the page's title),
 * noTitle (hides the bar). Back goes back in the page history first; share (shown for urls with
 * share=Y) offers the url to other apps.
 */
@Route(path = "/common/html5")
open class Html5Activity : CommonBaseActivity<CommonBasePresenter<*>, ActivityWebviewBinding>(),
    Html5WebView.OnHtml5Listener {

    private var url: String = ""
    private var fixedTitle: String? = null

    override fun getContentRes(): Int = R.layout.activity_webview

    override fun viewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun injectPresenter(): CommonBasePresenter<*>? = null

    override fun initVariable() {
        url = intent.getStringExtra("url") ?: ""
        fixedTitle = intent.getStringExtra("title")
    }

    override fun initView() {
        binding.clTitle.visibility = if (intent.getBooleanExtra("noTitle", false)) View.GONE else View.VISIBLE
        binding.toolbarTitle.text = fixedTitle ?: ""
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        binding.toolbarClose.setOnClickListener { finish() }
        // Any url containing share=Y anywhere, in its path or its query, shows the share button;
        // for every other url the button stays hidden.
        binding.toolbarShare.visibility = if (url.contains("share=Y")) View.VISIBLE else View.GONE
        binding.toolbarShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(share, "分享到"))
        }
        binding.html5WebView.setOnHtml5Listener(this)
    }

    override fun loadData() {
        binding.html5WebView.loadUrl(url)
    }

    override fun onReceivedTitle(title: String?) {
        // A passed title wins even when the page reports another; a null or empty fixed title lets
        // the page's title through.
        if (fixedTitle.isNullOrEmpty()) {
            binding.toolbarTitle.text = title ?: ""
        }
    }

    override fun onBackPressed() {
        if (binding.html5WebView.canGoBack()) {
            binding.html5WebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Destroying the web view first releases its page and scripts before the activity finishes
        // its own destruction.
        binding.html5WebView.destroy()
        super.onDestroy()
    }
}
