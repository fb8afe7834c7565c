/*
 * Hands a payment token to the ABC mobile banking app and returns that app's result to the caller
 * through setResult. onResume drives both steps: the first resume launches the bank app with this
 * class as the return target, and the next resume passes the from_bankabc_param extra back as
 * "data".
 */
package com.brivevel.life001.commonutils.pay.abcpay

import android.content.Intent

import com.example.caller.BankABCCaller
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityAbcPayBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.brivevel.life001.commonutils.util.ToastUtils

/**
 * desc   :农行掌银支付中转Activity
 */
class AbcPayActivity : CommonBaseActivity<CommonBasePresenter<*>, ActivityAbcPayBinding>() {

    private var tokenId: String = ""
    /**
     * This is set before the bank app is launched, so the resume after returning from it is taken
     * as the result step and does not start a second payment.
     */
    private var startPay = false

    override fun initVariable() {
        tokenId = intent.getStringExtra("tokenId") ?: ""
    }

    override fun getContentRes(): Int {
        return R.layout.activity_abc_pay
    }

    override fun injectPresenter(): CommonBasePresenter<*>? {
        return null
    }

    override fun initView() {

    }

    override fun loadData() {

    }

    private fun abcPay() {
        //判断手机是否安装农行掌银支付应用
        if (BankABCCaller.isBankABCAvaiable(this)) {
            //调用农行掌银支付
            BankABCCaller.startBankABC(
                this,
                packageName,
                "com.brivevel.life001.commonutils.pay.abcpay.AbcPayActivity",
                "pay",
                tokenId
            )
        } else {
            ToastUtils.showShortToast("没有安装农行掌银，或已安装农行掌银版本不支持")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (startPay) {
            // 从掌银返回，回传支付结果参数
            val data = intent.getStringExtra("from_bankabc_param")
            val intent = Intent()
            intent.putExtra("data", data ?: "")
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // With no token there is nothing to pay, so the caller still gets RESULT_OK but with
            // no data extra.
            if (tokenId.isEmpty()) {
                setResult(RESULT_OK)
                finish()
            } else {
                startPay = true
                abcPay()
            }
        }
    }
}
