/*
 * Exercises the invite flows against the mine server part. An invitee binds a promoter's code,
 * through the fill-code screen or its route. The promoter's promotion page counts the binding, an
 * employee flag shows the invite QR, and the coin mall lists goods. The last test checks that a
 * load-more page that fails is fetched again. Server state is set through mine and comm before or
 * between sign-ins, and results are read back from the same records.
 */
package com.brivevel.life001.mine

import android.widget.ImageView
import android.widget.TextView

import com.brivevel.life001.StartApp
import com.brivevel.life001.commonutils.view.CodeInputView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.constant.RefreshState

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Invitations (invite code, bind success), my promotion, the staff invite QR and the coin mall. */
class InviteTest : MineTestBase() {

    @Test
    fun inviteCode_bindsThePromoter() {
        val main = toMain()
        // user() only registers the promoter's phone, so the promoter exists with code QW12 while
        // the invitee is the one signed in.
        mine.makePromoter(user("13900005000"), "QW12")
        val userId = login("13900005001")
        // Tab index 4 is the mine tab, the same index toMineTab uses.
        StartApp.clickTab(main, 4)
        assertShows("填写邀请码")
        val fill = tapTo("填写邀请码", FILL_CODE)
        fill.findViewById<CodeInputView>(R.id.code_input).setCode("QW12")
        host.run(300)
        tapTo(R.id.tv_submit, BIND_SUCCESS)
        // The bind is checked on the server: the invitee's account now holds the promoter's code.
        assertEquals("QW12", mine.account(userId).promoter!!["inviteCode"])
        // The bind time arrives after the screen opens, so the test polls until the text is longer
        // than five characters.
        assertTrue(screen(), host.runUntil { top.findViewById<TextView>(R.id.tv_invite_time).text.length > 5 })
    }

    @Test
    fun myPromotion_statsAndInvitees() {
        val main = toMain()
        val promoter = user("13900005010")
        mine.makePromoter(promoter, "ER34")
        // an invitee binds the promoter's code
        val invitee = login("13900005011")
        // Opens the fill-code screen by its route instead of from the mine tab.
        open("/mine/FillInviteCodeActivity")
        top.findViewById<CodeInputView>(R.id.code_input).setCode("ER34")
        tapId(R.id.tv_submit)
        // The submit is asynchronous, so the test waits for the server to record the promoter
        // before it expects the success screen.
        assertTrue(host.runUntil { mine.account(invitee).promoter != null })
        waitFor(BIND_SUCCESS).onBackPressed()
        waitFor(MAIN)
        // the promoter looks at the promotion page
        login("13900005010")
        openTab(main, 4)
        assertShows("我的推广")
        tapTo("我的推广", PROMOTION)
        // A total of exactly "1" shows that only the binding made above was counted.
        assertTrue(screen(), host.runUntil { top.findViewById<TextView>(R.id.tv_total_invite).text == "1" })
        assertShows("13900005011")
    }

    @Test
    fun staffInviteQr() {
        // The employee flag is written on the server record before login, so the mine tab built
        // after sign-in offers the QR invite.
        toMineTab("13900005020") { id -> comm.users[id]!!["isEmployee"] = "Y" }
        assertShows("二维码邀请")
        tapTo("二维码邀请", INVITE_QR)
        assertTrue(screen(), host.runUntil { top.findViewById<ImageView>(R.id.qrCode_img)?.drawable != null })
    }

    @Test
    fun coinMall_goodsAndBalance() {
        toMineTab("13900005030")
        open("/mine/CoinIndexActivity")
        assertShows("环保购物袋", "100碳币", "节能灯泡")
    }

    @Test
    fun coinMall_failedLoadMoreIsLoadedAgain() {
        toMineTab("13900005031")
        val srl = open("/mine/CoinIndexActivity").findViewById<SmartRefreshLayout>(R.id.srl_data)
        assertShows("环保购物袋")
        // startLoadMore is not public, so reflection calls it to ask for the next page without
        // scrolling.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        // page 2 fails by a network error: no server listens on port 1
        val server = System.getProperty("life001.server")
        // The server address is swapped only for this call and restored in finally, so later
        // requests and tests reach the server again even if an assertion fails.
        try {
            System.setProperty("life001.server", "http://127.0.0.1:1")
            loadMore.invoke(srl)
            // The test waits until the failed request ends the Loading state; otherwise the next
            // load-more could be refused as already running.
            assertTrue(host.runUntil { srl.state != RefreshState.Loading })
        } finally {
            System.setProperty("life001.server", server)
        }
        // The second request must fetch page 2 again; 充电宝 appears only if the failed page was not
        // counted as loaded.
        loadMore.invoke(srl)
        assertShows("充电宝")
    }

    companion object {
        private const val P = "com.brivevel.life001.mine.mvp"
        const val FILL_CODE = "$P.invite.fillcode.FillInviteCodeActivity"
        const val BIND_SUCCESS = "$P.invite.fillcode.BindSuccessActivity"
        const val PROMOTION = "$P.promotion.MyPromotionActivity"
        const val INVITE_QR = "$P.invite.qrcode.MineInviteCodeActivity"
    }
}
