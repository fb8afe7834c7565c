/*
 * Writes debug lines tagged Logger only when WeChatHelper.IS_LOGGABLE is set, skipping null
 * messages.
 */
package com.torroria.uires.wechathelper.utils

import android.util.Log

import com.brivevel.life001.commonutils.wechathelper.WeChatHelper

object Logger {
    fun d(log: String?) {
        if (WeChatHelper.IS_LOGGABLE) {
            Log.d("Logger", if (log != null) log else return)
        }
    }
}
