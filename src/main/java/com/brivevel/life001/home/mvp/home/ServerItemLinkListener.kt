/*
 * Implements just clickKBCZ, which calls clickKBCZCheckNFC on the HomeIndexFragment held since
 * construction.
 */
package com.brivevel.life001.home.mvp.home

import com.brivevel.life001.commonutils.util.ServerLinkUtils

/**
 * 首页顶部快捷菜单的服务链接回调：卡表充值走首页的登录与 NFC 检查。
 */
class ServerItemLinkListener(private val fragment: HomeIndexFragment) : ServerLinkUtils.ServerLinkListener {
    override fun clickKBCZ() {
        fragment.clickKBCZCheckNFC()
    }
}
