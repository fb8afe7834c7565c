/*
 * Acts as the entry screen that the WeChat SDK opens to deliver results. onCreate builds an API
 * object with the app id from MetaUtil and hands it the launching intent, with this activity as
 * the handler for onResp and onReq. onResp picks a branch by response type and reports to
 * listeners kept in static fields on WeChatBaseHelper, then sets each one to null so it fires for
 * one request. For a successful login it exchanges the returned code for an access token and then
 * for user info, using Retrofit and RxJava. The activity shows nothing and closes itself in
 * onResume.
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.wechathelper.WeChatBaseHelper
import com.brivevel.life001.commonutils.wechathelper.net.WeChatHelperRetrofitManager
import com.brivevel.life001.commonutils.wechathelper.net.response.AccessTokenInfo

import io.reactivex.rxkotlin.subscribeBy

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this activity as the event handler is what routes the parsed intent into onResp
        // or onReq below.
        WXAPIFactory.createWXAPI(this, MetaUtil.getWeChatAppId(applicationContext), true)
            .handleIntent(intent, this)
        Logger.d("WXEntryActivity onCreate  WeChatAppId = ${MetaUtil.getWeChatAppId(applicationContext)}")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("WXEntryActivity onCreate  onResume")
        // Finishing here does not stop the token requests started in onResp, because their
        // subscription is never disposed and only touches static listeners.
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        Logger.d("WXEntryActivity onResp  baseResp = ${GsonUtil.toJson(baseResp)}")
        // A null response gives a null type, so it matches no branch and falls into the empty
        // else.
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // On denial or cancel, both auth listeners get the same callback and are then
                // cleared, so a later response cannot reach them.
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginAuthDenied()
                        WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                        WeChatBaseHelper.mOnWeChatAuthListener?.onWeChatAuthLoginAuthDenied()
                        WeChatBaseHelper.mOnWeChatAuthListener = null
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginCancel()
                        WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                        WeChatBaseHelper.mOnWeChatAuthListener?.onWeChatAuthLoginCancel()
                        WeChatBaseHelper.mOnWeChatAuthListener = null
                    }
                    BaseResp.ErrCode.ERR_OK -> {
                        // If the response is not a SendAuth.Resp the code is null, and that null
                        // is still passed to getAccessToken.
                        val weChatCode = if (baseResp is SendAuth.Resp) baseResp.code else null
                        // The plain auth listener receives the raw response at once and is cleared
                        // here, so it takes no part in the token and user info steps.
                        WeChatBaseHelper.mOnWeChatAuthListener?.onWeChatAuthSuccess(
                            if (baseResp is SendAuth.Resp) baseResp else null
                        )
                        WeChatBaseHelper.mOnWeChatAuthListener = null
                        // Token response kept for the user info success callback
                        var accessTokenInfo: AccessTokenInfo? = null
                        // The code is traded for a token using the app id and secret; filter
                        // reports a failed token response to the login listener and drops it, so
                        // flatMap only sees successful ones.
                        WeChatHelperRetrofitManager.getAccessToken(MetaUtil.getWeChatAppId(applicationContext), MetaUtil.getWeChatSecret(applicationContext), weChatCode)
                            .filter {
                                // Saved so onNext can pass the token alongside the user info,
                                // since flatMap replaces it in the stream.
                                accessTokenInfo = it
                                val successful = it.isSuccess
                                if (!successful) {
                                    WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginError(it.errcode, it.errmsg)
                                    WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                                }
                                successful
                            }
                            .flatMap {
                                // The user info request needs both the access token and the openid
                                // from the token response.
                                WeChatHelperRetrofitManager.getWeChatUserInfo(it.access_token, it.openid)
                            }.subscribeBy(
                                onError = {
                                    WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginError(null, it.message)
                                    WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                                    it.printStackTrace()
                                },
                                onNext = {
                                    if (it.isSuccess()) {
                                        // The login listener is not cleared in onNext; onComplete
                                        // clears it, which also runs after filter has dropped a
                                        // failed token response.
                                        WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginSuccess(accessTokenInfo, it)
                                    } else {
                                        WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginError(it.errcode, it.errmsg)
                                    }
                                },
                                onComplete = {
                                    WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                                }
                            )
                    }
                    else -> {
                        // Any other error code is reported to both auth listeners with null code
                        // and message.
                        WeChatBaseHelper.mOnWeChatAuthLoginListener?.onWeChatAuthLoginError(null, null)
                        WeChatBaseHelper.mOnWeChatAuthLoginListener = null
                        WeChatBaseHelper.mOnWeChatAuthListener?.onWeChatAuthLoginError(null, null)
                        WeChatBaseHelper.mOnWeChatAuthListener = null
                    }
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // A response of another class leaves this null, so its null errCode goes to the
                // else branch and the share listener gets onWeChatShareError(null).
                val sendMessageToWXResp = if (baseResp is SendMessageToWX.Resp) baseResp else null
                when (sendMessageToWXResp?.errCode) {
                    BaseResp.ErrCode.ERR_SENT_FAILED -> {              //发送失败
                        WeChatBaseHelper.mOnWeChatShareListener?.onWeChatShareSentFailed(sendMessageToWXResp)
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {              //认证被否决
                        WeChatBaseHelper.mOnWeChatShareListener?.onWeChatShareAuthDenied(sendMessageToWXResp)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {              //用户取消
                        WeChatBaseHelper.mOnWeChatShareListener?.onWeChatShareCancel(sendMessageToWXResp)
                    }
                    BaseResp.ErrCode.ERR_OK -> {                       //分享成功
                        WeChatBaseHelper.mOnWeChatShareListener?.onWeChatShareSuccess(sendMessageToWXResp)
                    }
                    else -> {
                        WeChatBaseHelper.mOnWeChatShareListener?.onWeChatShareError(sendMessageToWXResp)
                    }
                }
                // Cleared after whichever share callback ran, including when no listener was set.
                WeChatBaseHelper.mOnWeChatShareListener = null
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniProgramResp = baseResp as WXLaunchMiniProgram.Resp
                val extraData = launchMiniProgramResp.extMsg
                // The extMsg string goes to the listener unchanged; this response type has only a
                // success callback.
                WeChatBaseHelper.mOnWeChatMiniProgramListener?.onWeChatMiniProgramSuccess(extraData)
                WeChatBaseHelper.mOnWeChatMiniProgramListener = null
            }
            else -> {
            }
        }
    }

    /**
     * Requests sent from WeChat are only logged and get no reply.
     */
    override fun onReq(baseReq: BaseReq?) {
        Logger.d("WXEntryActivity onReq  baseReq = $baseReq")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("WXEntryActivity requestCode = $requestCode  resultCode = $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

}
