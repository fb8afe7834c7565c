/*
 * Hosts a QR scanning screen that is opened through the ARouter path below. It embeds a
 * CaptureFragment with a custom layout, receives decode results through CodeUtils.AnalyzeCallback,
 * and hands a successful result back to the caller as an activity result. A failed decode only
 * shows a toast and leaves the scanner running.
 */
package com.brivevel.life001.commonutils.ui.qr

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityCustomQrScanBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.brivevel.life001.commonutils.util.ToastUtils

@Route(path = "/common/scan")
class CustomQrScanActivity : CommonBaseActivity<CommonBasePresenter<*>, ActivityCustomQrScanBinding>(),
    CodeUtils.AnalyzeCallback {

    private val captureFragment = CaptureFragment()

    override fun getContentRes(): Int = R.layout.activity_custom_qr_scan

    override fun viewBinding(): ActivityCustomQrScanBinding = ActivityCustomQrScanBinding.inflate(layoutInflater)

    override fun initView() {
        // The fragment arguments are set before the transaction commits, so the custom scan layout
        // is in place when the fragment attaches.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_custom_scan)
        captureFragment.setAnalyzeCallback(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_my_container, captureFragment)
            .commit()
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun injectPresenter(): CommonBasePresenter<*>? {
        return null
    }

    override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
        val intent = Intent()
        // The decoded text goes under the "data" extra, and a null result is sent as an empty
        // string.
        intent.putExtra("data", result ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onAnalyzeFailed() {
        ToastUtils.showShortToast("二维码无效")
    }
}
