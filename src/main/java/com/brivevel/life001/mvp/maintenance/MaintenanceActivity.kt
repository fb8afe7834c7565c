/*
 * Shows a maintenance notice, with a title and an HTML body in a WebView, and keeps it current
 * while the page is visible. The first content comes from the three intent extras written by
 * start. From onResume to onPause the presenter polls and calls showContent with new data or
 * exitMaintenance, which opens MainActivity and finishes. The back key is consumed, so
 * exitMaintenance is the only exit this code provides.
 */
package com.brivevel.life001.mvp.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.webkit.WebView

import com.gyf.immersionbar.ImmersionBar
import com.brivevel.life001.R
import com.brivevel.life001.base.AppBaseActivity
import com.brivevel.life001.commonutils.bean.MaintenanceInfoBean
import com.brivevel.life001.databinding.ActivityMaintenanceBinding
import com.brivevel.life001.mvp.main.MainActivity

/**
 * 系统维护公告页面。
 *
 * 展示维护信息的标题和富文本内容，轮询维护状态，维护结束后返回主页。
 */
class MaintenanceActivity : AppBaseActivity<MaintenancePresenter, ActivityMaintenanceBinding>(), MaintenanceContract.View {

    /**
     * Set by the first exitMaintenance call, so any later call returns without starting
     * MainActivity again.
     */
    private var exiting = false      // 退出标记（进入后为 true，避免重复）
    /**
     * Key of the last rendered bean; it is null until the first showContent, so the first call
     * always renders.
     */
    private var lastContentKey: String? = null // 同描述轮询差异比较用

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_END_TIME = "extra_end_time"

        // 只传递 title/content/endTime 三字段
        fun start(context: Context, bean: MaintenanceInfoBean) {
            // Null fields are sent as empty strings, so loadData reads non-null extras. Other bean
            // fields, such as id and startTime, are not passed.
            context.startActivity(Intent(context, MaintenanceActivity::class.java)
                .putExtra(EXTRA_TITLE, bean.title ?: "")
                .putExtra(EXTRA_CONTENT, bean.content ?: "")
                .putExtra(EXTRA_END_TIME, bean.endTime ?: ""))
        }
    }

    override val contentRes: Int get() = R.layout.activity_maintenance

    override fun injectPresenter(): MaintenancePresenter = MaintenancePresenter(this)

    override fun viewBinding(): ActivityMaintenanceBinding {
        return ActivityMaintenanceBinding.inflate(layoutInflater)
    }

    override fun initVariable() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun initView() {
        binding.wvMaintenanceContent.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isHorizontalScrollBarEnabled = false
            settings.defaultTextEncodingName = "utf-8"
        }
    }

    // 从 Extra 读取内容并填充 MaintenanceInfoBean
    override fun loadData() {
        val bean = MaintenanceInfoBean().apply {
            title = intent.getStringExtra(EXTRA_TITLE)
            content = intent.getStringExtra(EXTRA_CONTENT)
            endTime = intent.getStringExtra(EXTRA_END_TIME)
        }
        showContent(bean)
    }

    override fun onResume() {
        super.onResume()
        // A fresh timer starts on each resume, and its first request is sent at once.
        mPresenter.startPolling()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.stopPolling()
    }

    override fun showContent(bean: MaintenanceInfoBean) {
        // For example, title "A", content "<p>x</p>" and endTime "" give the key "A|<p>x</p>|".
        // Polls that repeat those three values return early, even if other fields such as
        // startTime have changed.
        val contentKey = "${bean.title}|${bean.content}|${bean.endTime}"
        if (contentKey == lastContentKey) return
        lastContentKey = contentKey

        // An empty title keeps the title already shown instead of blanking it.
        if (!bean.title.isNullOrEmpty()) {
            binding.tvMaintenanceTitle.text = bean.title
        }

        // Null content loads an empty styled body.
        binding.wvMaintenanceContent.loadDataWithBaseURL(
            null,
            wrapRichText(bean.content.orEmpty()),
            "text/html",
            "utf-8",
            null
        )
    }

    override fun exitMaintenance() {
        if (exiting) return
        exiting = true
        MainActivity.start(this)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Other keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) { true } else super.onKeyDown(keyCode, event)
    }

    // 包裹 HTML 样式使其适配 WebView 显示
    private fun wrapRichText(html: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                "<style>\n" +
                "body{margin:0;padding:0;font-size:14px;color:#666666;line-height:1.8;word-break:break-all;-webkit-text-size-adjust:100%;}\n" +
                "p{margin:0 0 8px 0;}\n" +
                "img{max-width:100%!important;height:auto!important;}\n" +
                "</style></head><body>$html</body></html>"
}
