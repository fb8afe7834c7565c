package com.brivevel.life001.commonutils.wechathelper.listener

import com.brivevel.life001.commonutils.wechathelper.net.response.AccessTokenInfo
import com.brivevel.life001.commonutils.wechathelper.net.response.WeChatUserInfo

/**
 * 微信登录监听: authorization followed by the access token and the user's WeChat profile.
 */
interface OnWeChatAuthLoginListener {
    fun onWeChatAuthLoginStart()

    fun onWeChatAuthLoginSuccess(accessTokenInfo: AccessTokenInfo?, weChatUserInfo: WeChatUserInfo?)

    fun onWeChatAuthLoginCancel()

    fun onWeChatAuthLoginAuthDenied()

    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)
}
