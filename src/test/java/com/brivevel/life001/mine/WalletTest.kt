package com.brivevel.life001.mine

import android.view.View
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet with its recharge (the pay channels answer unpaid), the points and the messages. */
class WalletTest : MineTestBase() {

    @Test
    fun wallet_balanceLogAndUnpaidRecharge() {
        val userId = toMineTab("13900003001") { id ->
            mine.addWalletLog(mine.account(id), "缴费退款", 20.0, "1")
            mine.addWalletLog(mine.account(id), "钱包缴费", -7.5, "1")
        }
        open("/mine/wallet")
        assertShows("¥ 12.50", "缴费退款", "-7.50元")
        tapTo(R.id.mine_wallet_header_fill, FILL_MONEY)
        type(R.id.mine_fill_money_money, "20")
        tapId(R.id.mine_fill_money_alipay)
        tapId(R.id.mine_fill_money_submit)
        val account = mine.account(userId)
        assertTrue(screen(), host.runUntil { account.recharges.isNotEmpty() })
        host.run(1_000)
        // the order stays unpaid and the balance unchanged
        assertEquals("UNPAID", account.recharges.values.first()["status"])
        assertEquals(12.5, account.money, 0.001)
    }

    @Test
    fun points_balanceAndLog() {
        toMineTab("13900003002") { id ->
            mine.addScore(id, "按时缴费奖励", 120.0)
            mine.addScore(id, "积分兑换", -20.0)
        }
        open("/mine/integral")
        // the log signs and colours each change: earned green, spent red
        assertShows("100", "按时缴费奖励", "+120", "积分兑换", "-20")
        assertEquals(0xff44db5e.toInt(), (host.viewWithText("+120") as TextView).currentTextColor)
        assertEquals(0xffff0000.toInt(), (host.viewWithText("-20") as TextView).currentTextColor)
    }

    @Test
    fun messages_listAndDetail() {
        val userId = toMineTab("13900003003") { id ->
            mine.addMessage(mine.account(id), "PURE_MESSAGE", "停电通知", "<p>明日检修停电。</p>", null)
        }
        open("/mine/message")
        assertShows("停电通知", "欢迎使用")
        // the row (its root view holds the title in the layout) takes the tap
        (host.viewWithText("停电通知")!!.parent as View).findViewById<View>(R.id.mine_msg_txt_root).performClick()
        // opening an unread message reads its detail from the server, which marks it read
        val message = mine.account(userId).messages.first { it["title"] == "停电通知" }
        assertTrue(screen(), host.runUntil { message["isRead"] == "Y" })
        val detail = waitFor(MSG_DETAIL)
        assertTrue(screen(), host.runUntil { detail.findViewById<TextView>(R.id.mine_msg_detail_title).text.toString() == "停电通知" })
    }

    companion object {
        const val FILL_MONEY = "com.brivevel.life001.mine.mvp.wallet.fillmoney.MineFillMoneyActivity"
        const val MSG_DETAIL = "com.brivevel.life001.mine.mvp.message.detail.MineMsgDetailActivity"
    }
}
