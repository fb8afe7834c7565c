package com.brivevel.life001.mine

import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mine tab: the user's header, the menus and the items the server grants by permission. */
class MineTabTest : MineTestBase() {

    @Test
    fun mineTab_showsUserMenusAndPermissionItems() {
        toMineTab("13900001001") { userId ->
            mine.account(userId).approveMeter = true
            mine.account(userId).cardApplyUrl = "https://api.app-host.example/h5/cardApply/index.html"
        }
        assertTrue(screen(), shows("处理中", "质保中", "待支付", "可使用", "在线客服", "微信公众号", "设置",
            "抄表审核", "卡片申领管理"))
        val name = top.findViewById<TextView>(R.id.mine_main_tb_user_name).text.toString()
        assertTrue(name, name.isNotEmpty() && name != "点击登录")
        // the new-user coupon of the server shows as the count of my coupons
        assertEquals("1", top.findViewById<TextView>(R.id.tv_my_coupon_num).text.toString())
        host.screenshot("mine-tab")
    }
}
