package com.brivevel.life001.commonutils.wechathelper.listener

/**
 * 小程序返回监听: the extMsg the mini program sends back.
 */
interface OnWeChatMiniProgramListener {
    fun onWeChatMiniProgramSuccess(data: String?)
}
