package com.brivevel.life001.commonutils.wechathelper.enums

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 分享场景: a WeChat chat (1) or Moments (2), and the SDK scene each stands for.
 */
enum class Scene(val type: Int, val wxScene: Int) {
    Session(1, SendMessageToWX.Req.WXSceneSession),
    Timeline(2, SendMessageToWX.Req.WXSceneTimeline);

    companion object {
        /** The scene of a type; any type other than Moments shares to a chat. */
        @JvmStatic
        fun of(type: Int): Scene = values().firstOrNull { it.type == type } ?: Session
    }
}
