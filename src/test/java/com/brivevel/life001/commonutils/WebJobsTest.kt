package com.brivevel.life001.commonutils

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.webview.AndroidtoJsBean

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import server.StandInServer

/** The H5 pages: the lucky page with its JS bridge (and the payments it asks for), html5 and piglet pages. */
class WebJobsTest : CommonutilsTestBase() {

    private val page get() = StandInServer.get().url() + "/h5/activity/index.html"

    /** The system web view a page runs in (the X5 view falls back to it without the X5 core). */
    private fun webView(): WebView {
        fun find(v: View): WebView? = when (v) {
            is WebView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(top.window.decorView) ?: error("no web view on ${top.javaClass.simpleName}")
    }

    /** What the page's script reaches as window.JsToNative. */
    private fun bridge(): AndroidtoJsBean = shadowOf(webView()).getJavascriptInterface("JsToNative") as AndroidtoJsBean

    private fun openLucky() {
        ARouter.getInstance().build("/common/lucky/LuckyWebActivity")
            .withString("target", page).withString("fixedTitle", "活动").withString("includeInfo", "user,cityCode")
            .navigation()
        waitFor("com.brivevel.life001.commonutils.view.webview.lucky.LuckyWebActivity")
        host.run(500)
    }

    private fun lastScript(): String? = shadowOf(webView()).lastLoadedUrl

    @Test
    fun luckyPageOrdersAWeChatPaymentThatStaysUnpaid() {
        toMain()
        val userId = smsLogin("13800000011")
        openLucky()
        assertTrue(host.texts().contains("活动"))
        // the page is opened for the signed-in user, and asks again for what it includes
        assertTrue(lastScript()!!.startsWith("$page?userId=$userId&accessToken="))
        assertTrue(lastScript()!!.contains("runMode=normal"))
        bridge().getIncludeInfo()
        assertTrue(host.runUntil { lastScript()?.startsWith("javascript:includeInfo(\"userId=$userId&") == true })
        assertTrue(lastScript()!!.contains("cityCode="))
        bridge().createPayOrder("B100", "ORDER", "GOODS", "WX", "12.50")
        assertTrue(host.runUntil { cu.payOrders(userId).isNotEmpty() })
        val order = cu.payOrders(userId).single()
        assertEquals("WX", order.channel)
        assertEquals(listOf("B100"), order.orderIds)
        // without the WeChat app nothing is paid; the page hears so
        assertTrue(host.runUntil { lastScript()?.contains("orderPayResult") == true })
        assertTrue(lastScript()!!.contains("payResult=fail"))
        assertEquals("UNPAID", cu.payOrder(order.paySn).status)
    }

    @Test
    fun luckyPageLotteryPaysThroughTheAbcBankApp() {
        toMain()
        val userId = smsLogin("13800000012")
        openLucky()
        bridge().lotteryCreateOrder("A7", "LOTTERY")
        assertTrue(host.runUntil { cu.payOrders(userId).isNotEmpty() })
        val order = cu.payOrders(userId).single()
        assertEquals("ABC", order.channel)
        // the bank app is not installed: the hand-off page says so and closes, nothing is paid
        assertTrue(toastShows("没有安装农行掌银"))
        assertTrue(host.runUntil { topIs("com.brivevel.life001.commonutils.view.webview.lucky.LuckyWebActivity") })
        assertEquals("UNPAID", cu.payOrder(order.paySn).status)
    }

    @Test
    fun luckyPageWeChatAuthAndShareSayWeChatIsMissing() {
        toMain()
        openLucky()
        bridge().wechatAuth()
        assertTrue(host.runUntil { lastScript()?.contains("wechatAuthResult") == true })
        assertTrue(lastScript()!!.contains("result=fail"))
        assertTrue(toastShows("未安装微信"))
        bridge().shareApp("{\"title\":\"春季活动\",\"content\":\"缴费领券\",\"url\":\"$page\"}")
        assertTrue(host.runUntil { host.dialog() != null })
        val share = host.dialog()!!
        org.robolectric.shadows.ShadowToast.reset()
        share.findViewById<View>(com.brivevel.life001.commonutils.R.id.mall_share_wechat).performClick()
        host.run(300)
        assertTrue(toastShows("未安装微信"))
    }

    @Test
    fun luckyPageShareGoesOnWhenItsImageDoesNotLoad() {
        toMain()
        openLucky()
        // the page names a share image the server no longer has
        val image = StandInServer.get().url() + "/files/share/gone.png"
        bridge().shareApp("{\"title\":\"春季活动\",\"content\":\"缴费领券\",\"url\":\"$page\",\"imageUrl\":\"$image\"}")
        assertTrue(host.runUntil { host.dialog() != null })
        org.robolectric.shadows.ShadowToast.reset()
        host.dialog()!!.findViewById<View>(com.brivevel.life001.commonutils.R.id.mall_share_wechat).performClick()
        // the share is still handed to WeChat (with the app icon), which is missing here
        assertTrue(toastShows("未安装微信"))
    }

    @Test
    fun luckyPageEnergyBillPaymentsReachEveryChannelAndStayUnpaid() {
        toMain()
        val userId = smsLogin("13800000014")
        // the energy bill the page shows: a prepaid order of 50 for an electricity account
        val order = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(StandInServer.get().url() + "/api/v1/tft/apply/orderLsh/yff?userId=$userId")
            .post("{\"settleUserNumber\":\"1000000001\",\"ynlx\":\"E\",\"payAmount\":\"50\",\"jfType\":\"1\"}"
                .toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        val orderId = Regex("\"orderId\":\"?(\\w+)").find(order)!!.groupValues[1]
        openLucky()
        for (channel in listOf("WX", "ZFB", "ABC", "BEST", "CCB", "ICBC")) {
            val before = cu.payOrders(userId).size
            val heard = lastScript()
            bridge().createEnergyPayOrder(orderId, channel, "50.00")
            assertTrue(channel, host.runUntil { cu.payOrders(userId).size > before })
            if (channel == "ABC") {
                // the bank app is missing: its hand-off page says so and gives nothing back
                assertTrue(toastShows("没有安装农行掌银"))
            } else {
                // the channel's stand-in does not pay; the page hears so
                assertTrue(channel, host.runUntil { lastScript() != heard })
                assertTrue(channel, lastScript()!!.startsWith("javascript:orderPayResult("))
                assertTrue(channel, lastScript()!!.contains("payResult=fail") && lastScript()!!.contains("payOrderId=$orderId"))
            }
            assertTrue(host.runUntil { topIs("com.brivevel.life001.commonutils.view.webview.lucky.LuckyWebActivity") })
        }
        assertEquals(6, cu.payOrders(userId).size)
        assertTrue(cu.payOrders(userId).all { it.status == "UNPAID" })
    }

    @Test
    fun anExpiredSessionSendsTheUserToLoginAgain() {
        toMain()
        val userId = smsLogin("13800000013")
        openLucky()
        comm.users.remove(userId) // the server ended the session
        bridge().createPayOrder("B101", "ORDER", "GOODS", "WX", "3.00")
        waitFor(LOGIN)
        assertFalse(Data.isLogin())
        assertTrue(toastShows("登录已失效"))
    }

    @Test
    fun html5AndPigletPagesLoadTheirUrl() {
        toMain()
        for ((route, name) in listOf("/common/html5" to "Html5Activity", "/common/piglet/html5" to "PigletHtml5Activity")) {
            ARouter.getInstance().build(route).withString("url", "$page?p=$name").navigation()
            waitFor("com.brivevel.life001.commonutils.view.webview.$name")
            assertEquals("$page?p=$name", lastScript())
            host.top!!.finish()
            host.run(300)
        }
    }
}
