/*
 * Callbacks for a WeChat share: start before the request goes out, and the others with the SDK
 * response, including the one WeChatHelper builds itself when WeChat is missing.
 */
package com.brivevel.life001.commonutils.wechathelper.listener

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 微信分享监听
 */
interface OnWeChatShareListener {
    fun onWeChatShareStart()

    fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?)

    fun onWeChatShareCancel(resp: SendMessageToWX.Resp?)

    fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?)

    fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?)

    fun onWeChatShareError(resp: SendMessageToWX.Resp?)
}
