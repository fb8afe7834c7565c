/*
 * Shows a web page in a routed screen. The intent's target URL, optional includeInfo and
 * fixedTitle are read first. A LuckyWebFragment is then built through ARouter and placed in
 * container_web, while the activity supplies its own toolbar. The fragment reports page titles
 * back through OnWebLoadListener, and back presses and activity results are passed on to it. URLs
 * containing cardStore also require camera permission for the screen to stay open.
 */
package com.brivevel.life001.commonutils.view.webview.lucky

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityLuckyWebBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.commonutils.util.permission.PermissionUtils

@Route(path = "/common/lucky/LuckyWebActivity")
class LuckyWebActivity : CommonBaseActivity<CommonBasePresenter<*>, ActivityLuckyWebBinding>(),
    IContract.IBaseNetworkView, LuckyWebFragment.OnWebLoadListener {

    private var needLoadInclude: Boolean = false
    private var includeInfo = ""
    /**
     * Set in initVariable and read by initView, loadData and the share button, so reading it
     * before initVariable has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mUrl: String
    /**
     * When non-empty, this stays as the toolbar title and page titles from the fragment are
     * ignored.
     */
    private var fixedTitle = ""
    private lateinit var mFragment: LuckyWebFragment
    private lateinit var tvTitle: TextView
    private lateinit var toolbarBack: ImageView
    private lateinit var toolbarClose: ImageView
    private lateinit var toolbarShare: ImageView

    override fun injectPresenter(): CommonBasePresenter<*>? {
        return null
    }

    override fun getContentRes(): Int {
        return R.layout.activity_lucky_web
    }

    override fun initVariable() {
        // Missing extras become empty strings, so mUrl, fixedTitle and includeInfo are never null.
        fixedTitle = intent?.getStringExtra("fixedTitle") ?: ""
        mUrl = intent?.getStringExtra("target") ?: ""
        includeInfo = intent.getStringExtra("includeInfo") ?: ""
        if (includeInfo.isNotEmpty()) {
            needLoadInclude = true
        }
    }

    override fun initView() {
        tvTitle = findViewById(R.id.toolbar_title)
        toolbarBack = findViewById(R.id.toolbar_back)
        toolbarClose = findViewById(R.id.toolbar_close)
        toolbarShare = findViewById(R.id.toolbar_share)
        // The share and close buttons are both shown only when the URL has share=Y; INVISIBLE
        // rather than GONE keeps their layout space.
        val hasShare = hasShareY(mUrl)
        toolbarShare.visibility = if (hasShare) View.VISIBLE else View.INVISIBLE
        toolbarClose.visibility = if (hasShareY(mUrl)) View.VISIBLE else View.INVISIBLE
        toolbarBack.setOnClickListener {
            onBackPressed()
        }
        toolbarClose.setOnClickListener {
            finish()
        }
        toolbarShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, mUrl)
            startActivity(Intent.createChooser(share, "分享"))
        }
        // The route must resolve to a LuckyWebFragment or the cast throws; the URL and includeInfo
        // are passed as arguments and showTitleBar is set to false.
        mFragment = ARouter.getInstance().build("/common/lucky/LuckyWebFragment")
            .withString("mUrl", mUrl)
            .withString("includeInfo", includeInfo)
            .withBoolean("showTitleBar", false)
            .navigation() as LuckyWebFragment
        // Registered before the transaction is committed, so title callbacks from the fragment's
        // page loads reach onReceivedTitle.
        mFragment.setOnWebLoadListener(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.container_web, mFragment)
            .commit()
        tvTitle.text = fixedTitle
    }

    /**
     * Example: a URL ending in ?share=Y gives true, while share=y or no share parameter gives
     * false, because the match is case-sensitive and a missing parameter is null; non-hierarchical
     * URIs make getQueryParameter throw, which also yields false.
     */
    fun hasShareY(mUrl: String): Boolean {
        return try {
            val shareSet = Uri.parse(mUrl).getQueryParameter("share")
            shareSet == "Y"
        } catch (e: Exception) {
            false
        }
    }

    override fun loadData() {
        // Substring match anywhere in the URL, including its query.
        if (mUrl.contains("cardStore")) {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        // If camera access is denied, the screen closes at once.
        PermissionUtils.checkPermission(this, true, "相机权限", { granted ->
            if (!granted) finish()
        }, Manifest.permission.CAMERA)
    }

    override fun onBackPressed() {
        // Steps back through the page history first; the activity handles back normally only when
        // no history is left.
        if (mFragment.canGoBack()) {
            mFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onReceivedTitle(title: String?) {
        // A fixed title from the intent wins, and null titles are ignored.
        if (fixedTitle.isEmpty()) {
            title?.let {
                tvTitle.text = title
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the fragment, whatever its requestCode.
        mFragment.onActivityResult(requestCode, resultCode, data)
    }

}
