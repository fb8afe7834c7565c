/*
 * Builds page-path strings for browse events. The current page goes under the second-level service
 * prefix, and the next page comes from a service name or a key code.
 */
package com.brivevel.life001.tracking

import android.view.KeyEvent

/**
 * 浏览埋点的页面路径：当前页与离开后去往的页
 */
object NextTypes {

    fun currentPath(title: String?): String = "二级服务/" + (title ?: "")

    // 点击服务项进入的服务页
    fun nextPath(serviceName: String?): String = "服务/" + (serviceName ?: "")

    // 按键离开
    fun nextPath(keyCode: Int): String = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> "返回"
        KeyEvent.KEYCODE_HOME -> "桌面"
        else -> "按键/$keyCode"
    }
}
