/*
 * Shows the privacy-consent screen. Its text has two bracketed titles that are clickable links,
 * and each opens an in-app web page through ARouter. Agreeing records consent with
 * PrivacyConsentManager, returns RESULT_OK to the caller and finishes the screen. Disagreeing
 * opens a confirmation dialog that is built once and reused: its first button closes every tracked
 * activity and ends the process, and its second button only dismisses the dialog. The back key is
 * swallowed, so it cannot dismiss the screen.
 */
package com.brivevel.life001

import android.app.Activity
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.animation.BounceEnter.BounceEnter
import com.flyco.dialog.widget.NormalDialog
import com.brivevel.life001.base.AppBaseActivity
import com.brivevel.life001.base.AppBasePresenter
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.privacy.PrivacyConsentManager
import com.brivevel.life001.commonutils.util.SpanClickListener
import com.brivevel.life001.commonutils.util.matchAndClick
import com.brivevel.life001.databinding.ActivityPrivacyProtocolBinding

import kotlin.system.exitProcess

class PrivacyAndProtocolActivity : AppBaseActivity<AppBasePresenter<*>, ActivityPrivacyProtocolBinding>() {

    /**
     * The titles in clickString must appear verbatim in this text to be turned into clickable
     * spans.
     */
    private val protocolContent = "     您可以阅读完整《服务协议》与《隐私政策》，了解更多信息。"
    private val serverProtocol = "《服务协议》"
    private val privacyProtocol = "《隐私政策》"
    private val clickString = listOf(serverProtocol, privacyProtocol)
    private var exitDialog: NormalDialog? = null

    override fun injectPresenter() = null

    override fun initVariable() {

    }

    override fun initView() {
        binding.btnDisagree.setOnClickListener { showExitDialog() }
        binding.btnAgree.setOnClickListener {
            PrivacyConsentManager.onPrivacyAgreed()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun loadData() {
        // Without LinkMovementMethod the TextView does not pass touches to clickable spans, so the
        // links would do nothing.
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()
        val protocolText = protocolContent.matchAndClick(this, clickString, object : SpanClickListener {
            override fun onClick(clickStr: String, widget: View) {
                // The listener receives the matched title, so each branch opens the page for one
                // title; a string matching neither opens nothing.
                if (TextUtils.equals(serverProtocol, clickStr)) {
                    ARouter.getInstance().build("/common/html5")
                            .withString("url", "https://api.app.example/h5/webapp/arg/index.html")
                            .navigation()
                }
                if (TextUtils.equals(privacyProtocol, clickStr)) {
                    ARouter.getInstance().build("/common/html5")
                            .withString("url", "https://api.app.example/h5/webapp/privacy-agreement.html")
                            .navigation()
                }
            }
        })
        binding.protocolTv.text = protocolText
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming BACK keeps the user from leaving without choosing; every other key takes the
        // default path.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override val contentRes: Int
        get() = R.layout.activity_privacy_protocol

    override fun viewBinding() = ActivityPrivacyProtocolBinding.inflate(layoutInflater)

    private fun showExitDialog() {
        // The dialog is built on first use and kept in exitDialog, so later taps reshow the same
        // instance.
        if (null == exitDialog) {
            exitDialog = NormalDialog(this).apply {
                isTitleShow(false)
                        .bgColor(Color.parseColor("#FFFFFF"))
                        .cornerRadius(5f)
                        .content("\n您需要同意相关政策条款\n方可使用本软件\n")
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(Color.parseColor("#333333"))
                        .dividerColor(Color.parseColor("#D8D8D8"))
                        .btnTextSize(15.5f, 15.5f)
                        .btnTextColor(Color.parseColor("#999999"), Color.parseColor("#216EC6"))
                        .btnPressColor(Color.parseColor("#90216EC6"))
                        .btnText("不同意并退出", "再想想")
                        .widthScale(0.72f)
                        .showAnim(BounceEnter())
                        .dismissAnim(null)
                        .setOnBtnClickL({
                            dismiss()
                            // Tracked activities are closed through ActivityTask first, then the
                            // process is killed and the VM exits with status 0.
                            ActivityTask.getInstance().killAllActivity()
                            Process.killProcess(Process.myPid())
                            exitProcess(0)
                        }, {
                            dismiss()
                        })
            }
        }
        exitDialog?.show()
    }
}
