/*
 * Receives WeChat's payment result. onCreate and onNewIntent both pass their intent to the WeChat
 * API with this activity as the handler. onResp forwards a payment response's error code and
 * prepay id to the WXPay instance, then closes the activity.
 */
package com.brivevel.life001.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.torroria.uires.wechathelper.utils.Logger
import com.torroria.uires.wechathelper.utils.MetaUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brivevel.life001.commonutils.pay.wxpay.WXPay

/**
 * WeChat returns the result of a payment here; it goes to the pending WXPay callback.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent just delivered.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        WXAPIFactory.createWXAPI(this, MetaUtil.getWeChatAppId(applicationContext)).handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        Logger.d("WXPayEntryActivity onResp errCode = ${baseResp?.errCode}")
        // Only payment responses are forwarded. Other responses just close the activity.
        if (baseResp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A response that is not a PayResp forwards a null prepay id.
            WXPay.getInstance(applicationContext, MetaUtil.getWeChatAppId(applicationContext)).onResp(baseResp.errCode, (baseResp as? PayResp)?.prepayId)
        }
        // Finishes after every response, whether or not it was a payment.
        finish()
    }
}
