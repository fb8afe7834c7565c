/*
 * Shows an agreement page in a web view and lets the user confirm it only after ticking a box and
 * waiting out a countdown. The page address comes from the "target" intent extra, and confirming
 * returns RESULT_OK to the caller and closes the screen. The checkbox change and the countdown's
 * onComplete both call checkReadAgreement, which combines the two conditions.
 */
package com.brivevel.life001.repair.mvp.repair

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.ui.login.OnCountDownListener
import com.brivevel.life001.commonutils.ui.login.Tool
import com.brivevel.life001.commonutils.view.webview.Html5WebView
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.databinding.ActivityReadAgreementBinding

@Route(path = "/repair/TF_REPAIR_READ_AGREEMENT")
class ReadAgreementActivity : RepairBaseActivity<RepairBasePresenter<*>, ActivityReadAgreementBinding>(),
        Html5WebView.OnHtml5Listener, OnCountDownListener {
    private lateinit var mUrl: String
    private lateinit var readCommit: TextView
    private lateinit var webView: Html5WebView
    private lateinit var check: CheckBox
    /**
     * Set only by onComplete and never reset, so once the countdown has finished the checkbox
     * alone decides whether the button is enabled.
     */
    private var countDownCompleted = false

    override fun getContentRes(): Int = R.layout.activity_read_agreement

    override fun initVariable() {
        // A missing extra or intent falls back to an empty string, which initView passes on to
        // loadUrl unchanged.
        mUrl = intent?.getStringExtra("target") ?: ""
    }

    override fun injectPresenter(): RepairBasePresenter<*>? = null

    override fun loadData() {
    }

    override fun initView() {
        check = findViewById(R.id.check)
        readCommit = findViewById(R.id.read_commit)
        webView = findViewById(R.id.web_view)
        webView.setOnHtml5Listener(this)
        webView.loadUrl(mUrl)
        readCommit.setOnClickListener(this)
        // Both listener arguments are ignored and each toggle re-reads the box, so unticking it
        // disables the button again.
        check.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean -> checkReadAgreement() }
        // This activity is passed as the OnCountDownListener, so its onComplete runs when this
        // countdown ends.
        Tool.CountDown(readCommit, "确定", 5, this);
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.read_commit) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun onComplete() {
        countDownCompleted = true
        checkReadAgreement()
    }

    // The confirm button is only enabled once the box is ticked and the countdown has finished.
    private fun checkReadAgreement() {
        readCommit.isEnabled = check.isChecked && countDownCompleted
    }
}
