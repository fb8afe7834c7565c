/*
 * Shows the error screen for a failed Youzan coupon write-off, with a layout picked by the
 * "errorType" intent extra. ERROR_TYPE_SCAN hides the content block and opens the stop-write-off
 * dialog, whose confirm callback closes the screen. ERROR_TYPE_VALUE shows the "errorMessage"
 * extra in the content text. The try-again button closes this screen and opens the scan screen
 * with isYouzan set to true. initView branches on fields that initVariable fills from the intent.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan.errorpage

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.databinding.ActivityWriteOffYouzanErrorBinding
import com.brivevel.life001.mine.dialog.StopWriteOffDialog

/**
 * 核销有赞卡券 - 出错信息
 */
@Route(path = "/mine/WriteOffYouzanErrorActivity")
class WriteOffYouzanErrorActivity : MineBaseActivity<WriteOffYouzanErrorPresenter, ActivityWriteOffYouzanErrorBinding>(), IWriteOffYouzanError, StopWriteOffDialog.ConfirmClickListener {

    private val stopWriteOffDialog: StopWriteOffDialog by lazy { StopWriteOffDialog(context = this,listener = this) }

    companion object {
        // 错误类型
        public const val ERROR_TYPE_SCAN = 0
        public const val ERROR_TYPE_VALUE = 1
    }

    private var errorType = 0
    private var errMessage = "暂时无法识别该券码，\n请检查券码是否正确～"

    override fun getContentRes(): Int = R.layout.activity_write_off_youzan_error

    override fun injectPresenter(): WriteOffYouzanErrorPresenter = WriteOffYouzanErrorPresenter(this)

    override fun initVariable() {
        // A missing extra falls back to ERROR_TYPE_SCAN.
        errorType = intent.getIntExtra("errorType", ERROR_TYPE_SCAN)
        errMessage = intent.getStringExtra("errorMessage").toString()
    }

    override fun initView() {
        // Values other than 0 or 1 match no branch and leave the layout as inflated.
        when (errorType) {
            ERROR_TYPE_SCAN -> {
                stopWriteOffDialog.show()
                findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
            }
            ERROR_TYPE_VALUE -> {
                findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                // 获取Value出错反应
                findViewById<TextView>(R.id.tv_content).text = errMessage
            }
        }

        // 重新扫码功能
        findViewById<TextView>(R.id.tv_try_again).setOnClickListener {
            // Finishing first keeps this error screen out of the back stack beneath the new scan
            // screen.
            finish()
            ARouter.getInstance()
                    .build("/mine/ScanQrcodeActivity")
                    .withBoolean("isYouzan",true)
                    .navigation()
        }
    }

    override fun loadData() {
    }

    override fun confirm() {
        finish()
    }
}
