/*
 * Hosts a zxing CaptureFragment that scans a QR code and routes the result according to the
 * boolean "isYouzan" extra. With the flag set, a different scan layout is used, a menu link to the
 * write-off records screen is shown, and results are forwarded by ARouter to other screens.
 * Without the flag, the outcome goes back to the calling activity through setResult. Each scan
 * outcome, success or failure, ends this activity.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.qrcode

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.databinding.ActivityScanQrcodeBinding
import com.brivevel.life001.mine.mvp.cardcoupons.youzan.errorpage.WriteOffYouzanErrorActivity

@Route(path = "/mine/ScanQrcodeActivity")
class ScanQrcodeActivity : MineBaseActivity<MineBasePresenter<*>, ActivityScanQrcodeBinding>(), CodeUtils.AnalyzeCallback {
    /**
     * Read once in initVariable. initView and both analyze callbacks branch on it, so it must be
     * set before initView runs.
     */
    private var isYouzan = false
    private val captureFragment = CaptureFragment()
    override fun getContentRes(): Int {
        return R.layout.activity_scan_qrcode
    }

    override fun initVariable() {
        isYouzan = intent.getBooleanExtra("isYouzan",false)
    }

    override fun initView() {
        // The layout argument has to be set on the fragment before the transaction below attaches
        // it.
        CodeUtils.setFragmentArgs(captureFragment, if (isYouzan) R.layout.fragment_scan_youzan else R.layout.fragment_scan)
        captureFragment.setAnalyzeCallback(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onBackPressed() }
        // The click listener is always set, but the menu is visible only when isYouzan is true.
        findViewById<TextView>(R.id.tv_menu).visibility = if (isYouzan) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_menu).setOnClickListener {
            ARouter.getInstance().build("/mine/WriteOffYouzanRecordsActivity").navigation()
        }
    }

    override fun injectPresenter(): MineBasePresenter<*>? {
        return null
    }

    override fun loadData() {
    }

    override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
        if (isYouzan) {
            ARouter.getInstance().build("/mine/WriteOffYouzanCouponActivity")
                    .withString("result_string", result)
                    .navigation()
        } else {
            // Caller contract: result_type 1 means the code was decoded and its text is in
            // result_string. Failure returns type 2 with an empty string. Both cases use
            // RESULT_OK, so callers must tell them apart by result_type, not by the result code.
            val resultIntent = Intent()
            val bundle = Bundle().apply {
                putInt("result_type", 1)
                putString("result_string", result)
            }
            resultIntent.putExtras(bundle)
            setResult(RESULT_OK, resultIntent)
        }
        // finish runs in both branches, so in isYouzan mode the scanner closes after opening the
        // next screen instead of staying on the back stack.
        finish()
    }

    override fun onAnalyzeFailed() {
        if (isYouzan) {
            // Passes the scan error constant under "errorType" to the error screen.
            ARouter.getInstance().build("/mine/WriteOffYouzanErrorActivity")
                    .withInt("errorType", WriteOffYouzanErrorActivity.ERROR_TYPE_SCAN)
                    .navigation()
        } else {
            val resultIntent = Intent()
            val bundle = Bundle().apply {
                putInt("result_type", 2)
                putString("result_string", "")
            }
            resultIntent.putExtras(bundle)
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }
}
