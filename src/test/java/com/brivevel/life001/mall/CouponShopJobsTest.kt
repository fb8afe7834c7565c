/*
 * Runs the coupon shop's jobs on top of HomeJobsBase. The shop opens from the home grid, and the
 * detail screen takes an amount and opens the pay dialog. Outcomes are checked on screen and in
 * the MallServer and CommServer records. The private helpers chain in order, openShop then toPay
 * or buyOne, each expecting the screen the previous one left. The result and records tests place
 * and pay orders directly through MallServer, so those screens are reached without a real payment.
 */
package com.brivevel.life001.mall

import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.home.HomeJobsBase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import server.CommServer
import server.MallServer
import server.StandInServer

/**
 * The coupon shop's jobs from the launcher: browsing the packages (home grid "优惠券"), buying
 * one (a first buyer completes the personal info; the bank stand-ins leave the order unpaid), the
 * payment result and the purchase records.
 */
class CouponShopJobsTest : HomeJobsBase() {

    /**
     * A getter, so each use fetches the part from the current StandInServer.
     */
    private val mall: MallServer get() = StandInServer.get().part(MallServer::class.java)

    /** A user who registered earlier and has completed the personal info; gives the user id. */
    private fun userWithProfile(mobile: String): String {
        // The userInfo map of the registered user is changed in place before sign-in, so the buy
        // does not stop to ask for personal info.
        val info = registered(mobile)["userInfo"] as MutableMap<String, Any?>
        info["sex"] = 1
        info["birthday"] = "1990-05-17"
        return info["userId"] as String
    }

    private fun openShop() {
        tap("优惠券")
        reach(SHOP)
        assertShows("电费优惠券礼包", "燃气缴费折扣包")
    }

    /** From the shop, the package's detail, then buy one. */
    private fun buyOne(name: String) {
        // buyOne always buys 1 of a package that shows "(可购2件)", so it fits only packages with
        // that limit.
        toPay(name, "(可购2件)", 1)
        host.dialog()!!.findViewById<View>(R.id.pay_commit).performClick()
        // Runs the looper for a second after commit so the order request and what follows can
        // happen.
        host.run(1_000)
    }

    /** From the shop, the package's detail (showing how many the user may buy), then buy [amount]: the pay dialog. */
    private fun toPay(name: String, canBuy: String, amount: Int) {
        tap(name)
        val detail = reach(DETAIL)
        assertShows(name, canBuy)
        detail.findViewById<EditText>(R.id.etAmount).setText(amount.toString())
        detail.findViewById<View>(R.id.now_buy_button).performClick()
        // The pay dialog is recognised by holding a pay_commit view.
        assertTrue(screen(), host.runUntil { host.dialog()?.findViewById<View>(R.id.pay_commit) != null })
    }

    @Test
    fun couponShop_listsThePackages() {
        toMain()
        smsLogin("13800005001")
        openShop()
        host.screenshot("coupon-shop")
    }

    @Test
    fun buying_firstCompletesThePersonalInfo() {
        toMain()
        val userId = smsLogin("13800005002")
        openShop()
        buyOne("电费优惠券礼包")
        assertTrue(host.dialogTexts().toString(), host.runUntil { host.dialogTexts().any { it.contains("需要完善个人信息") } })
        host.click("完善个人信息")
        val info = reach(INFO)
        // next waits for the sex and the birthday
        assertFalse(info.findViewById<View>(R.id.btn_next).isEnabled)
        info.findViewById<View>(R.id.sex_man).performClick()
        // Tapping user_age opens a date choice confirmed with "确定"; the saved birthday is later
        // checked only as non-empty.
        info.findViewById<View>(R.id.user_age).performClick()
        host.click("确定")
        info.findViewById<View>(R.id.btn_next).performClick()
        val tags = reach(TAG)
        assertShows("节能达人", "上班族")
        tap("节能达人")
        // Committing with "节能达人" chosen must store the label id L1, as the final assertion
        // expects.
        tags.findViewById<View>(R.id.btn_commit).performClick()
        reach(SUCCESS)
        // The saved profile is read from CommServer's record under the id that smsLogin returned.
        val saved = StandInServer.get().part(CommServer::class.java).users[userId]!!["userInfo"] as Map<*, *>
        assertEquals(1, saved["sex"])
        assertTrue(saved["birthday"].toString().isNotEmpty())
        assertEquals(listOf("L1"), saved["labelIdList"])
    }

    @Test
    fun payDialog_showsTheTotalAsMoney() {
        toMain()
        smsLogin("13800005006")
        openShop()
        // 3 × 4.9
        toPay("水费代金券", "(可购5件)", 3)
        // 3 × 4.9 = 14.7 must read with two decimals, as "14.70".
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().contains("14.70"))
    }

    @Test
    fun buying_createsAnOrderTheBankStandInLeavesUnpaid() {
        val userId = userWithProfile("13800005003")
        toMain()
        smsLogin("13800005003")
        openShop()
        buyOne("电费优惠券礼包")
        assertTrue(host.runUntil { mall.ordersOf(userId).size == 1 })
        // Expects one order paying 9.9 for one package; the 0.001 delta absorbs floating-point
        // error.
        assertEquals(9.9, mall.ordersOf(userId)[0].payAmount, 0.001)
        // the ABC bank app is not on the device
        assertTrue(host.runUntil { toastText()?.contains("农行掌银") == true })
    }

    @Test
    fun payResult_pollsTheOrderUntilThePaymentArrives() {
        val userId = userWithProfile("13800005004")
        // placeOrder returns the order id that opens the result page below (package P2, quantity
        // 1).
        val orderId = mall.placeOrder(userId, "P2", 1)
        toMain()
        smsLogin("13800005004")
        // the bank app returns to the result page with the order id
        ARouter.getInstance().build("/mall/PayResultActivity").withString("orderId", orderId).navigation()
        val result = reach(RESULT)
        // Four seconds with the order still unpaid must not show success.
        host.run(4_000)
        assertTrue(!host.texts().contains("支付成功"))
        mall.markPaid(orderId)
        // After markPaid, the page's later checks must show success within 10 s.
        assertTrue(host.texts().toString(), shows("支付成功", timeoutMs = 10_000))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.status_success_dec).visibility)
    }

    @Test
    fun purchaseRecords_showThePaidOrderAndItsDetail() {
        val userId = userWithProfile("13800005005")
        // A paid order for 2 of P3 exists before sign-in, so the records list has an entry to
        // show.
        mall.markPaid(mall.placeOrder(userId, "P3", 2))
        toMain()
        smsLogin("13800005005")
        openShop()
        top.findViewById<View>(R.id.toolbar_right).performClick()
        reach(RECORDS)
        assertShows("水费代金券", "数量 2")
        tap("水费代金券")
        reach(ORDER)
        // The list shows "数量 2" and the detail "数量：2" with a full-width colon; each spelling is
        // checked where it appears.
        assertShows("水费代金券", "数量：2")
    }

    /**
     * Activity class names passed to reach.
     */
    private companion object {
        const val SHOP = "com.brivevel.life001.mall.mvp.coupon.CouponShopActivity"
        const val DETAIL = "com.brivevel.life001.mall.mvp.coupon.productdetail.ProductDetailActivity"
        const val INFO = "com.brivevel.life001.mall.mvp.coupon.perfectinfo.PrefectInfoActivity"
        const val TAG = "com.brivevel.life001.mall.mvp.coupon.perfectinfo.PrefectTagActivity"
        const val SUCCESS = "com.brivevel.life001.mall.mvp.coupon.perfectinfo.PrefectSuccessActivity"
        const val RESULT = "com.brivevel.life001.mall.mvp.coupon.payresult.PayResultActivity"
        const val RECORDS = "com.brivevel.life001.mall.mvp.coupon.orders.CouponOrdersActivity"
        const val ORDER = "com.brivevel.life001.mall.mvp.coupon.orders.detail.CouponOrderDetailActivity"
    }
}
