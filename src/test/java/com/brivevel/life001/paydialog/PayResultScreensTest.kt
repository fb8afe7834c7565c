package com.brivevel.life001.paydialog

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.nfc.CardTestBase
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The payment result screens, opened by their routes as the payment screen opens them: a paid
 * order shows its details and the coupons its payment earned; a failed payment offers retry.
 */
class PayResultScreensTest : CardTestBase() {

    @Test
    fun aPaidOrderShowsItsDetailsAndCoupons() {
        openMainSignedIn("13900007791")
        // rechargeOrder gives back the order id and its hyOrderSn; the screen is checked for the
        // hyOrderSn, not the id.
        val (orderId, hyOrderSn) = rechargeOrder("1000000003", "E", 100.0, paid = true)
        // The coupon is granted to this user for this order before the screen opens, so the coupon
        // dialog has something to list.
        comm.grantCoupon(userId, orderId, mapOf("couponName" to "满100减5元券", "couponAmount" to 5, "couponId" to "C1"))
        // The route path must match the one the result screen is registered under, or navigation
        // finds no screen; the three extras are the ones the payment screen sends.
        ARouter.getInstance().build("/tfpayment/ReChargeResultActivity")
            .withString("orderId", orderId).withString("yhbh", "1000000003").withBoolean("isKBCZ", true)
            .navigation()
        val result = waitFor(RESULT)
        assertTrue(host.runUntil { host.texts(result).contains(hyOrderSn) })
        // The 100.0 amount passed to rechargeOrder is expected with two decimals.
        assertTrue(host.texts(result).contains("100.00元"))
        // the coupons the payment earned
        assertTrue(host.runUntil { host.dialog() != null })
        host.screenshot("pay-result-success")
    }

    @Test
    fun anOrderNotYetPaidShowsTheFailureAndIsCheckedAgain() {
        openMainSignedIn("13900007793")
        // paid = false makes the first order query come back unpaid.
        val (orderId, hyOrderSn) = rechargeOrder("1000000003", "E", 50.0, paid = false)
        ARouter.getInstance().build("/tfpayment/ReChargeResultActivity")
            .withString("orderId", orderId).withString("yhbh", "1000000003").withBoolean("isKBCZ", true)
            .navigation()
        val result = waitFor(RESULT)
        assertTrue(host.texts(result).toString(), host.runUntil { host.texts(result).contains("加载失败，点击重试") })
        // the bank reports the payment; a tap checks the order again
        pay.markPaid(orderId, "WX")
        tap("加载失败，点击重试")
        assertTrue(host.runUntil { host.texts(result).contains(hyOrderSn) })
    }

    @Test
    fun aFailedPaymentCanBeRetried() {
        openMainSignedIn("13900007792")
        ARouter.getInstance().build("/tfpayment/TFPayResultFailActivity").navigation()
        val fail = waitFor(FAIL)
        host.screenshot("pay-result-fail")
        assertTrue(host.texts(fail).contains("联系客服"))
        host.click("重试")
        // The tap must take the failure screen off the top; which screen replaces it is not
        // checked.
        assertTrue(host.runUntil { !topIs(FAIL) })
    }

    /**
     * Fully qualified activity class names that waitFor and topIs compare against; a route path
     * and its class's package need not match.
     */
    companion object {
        const val RESULT = "com.brivevel.life001.paydialog.payresult.success.TFPayReChargeResultActivity"
        const val FAIL = "com.brivevel.life001.paydialog.payresult.TFPayResultFailActivity"
    }
}
