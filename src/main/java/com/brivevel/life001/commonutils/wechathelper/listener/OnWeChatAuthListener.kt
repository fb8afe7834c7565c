package com.brivevel.life001.commonutils.wechathelper.listener

import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 微信授权监听: the authorization code only (the caller's server exchanges it).
 */
interface OnWeChatAuthListener {
    fun onWeChatAuthLoginStart()

    fun onWeChatAuthSuccess(authResp: SendAuth.Resp?)

    fun onWeChatAuthLoginCancel()

    fun onWeChatAuthLoginAuthDenied()

    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)
}
