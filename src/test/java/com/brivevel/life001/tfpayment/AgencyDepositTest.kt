package com.brivevel.life001.tfpayment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.brivevel.life001.tfpayment.mvp.businessagency.classify.BusinessClassifyActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.info.BusinessInfoActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail.BusinessOrderDetailActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.payresult.BusinessPayResultActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.submitorder.SubmitOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.MineServer
import server.RepairServer
import server.StandInServer

/** Agency services, from the home screen's link to the deposit of an order. */
class AgencyDepositTest : TfpaymentTest() {

    @Before
    fun user() = signIn(ownMobile)

    /** The first category's first service chosen: its submit page. */
    private fun submitPage() {
        linked("AGENCY", BusinessClassifyActivity::class.java)
        // row 0 is the first category's heading, row 1 its first service
        tapRow(R.id.classify_rv, 1)
        host.waitFor(BusinessInfoActivity::class.java)
        // the button takes taps once the category's services are loaded
        assertTrue(host.runUntil { host.top!!.findViewById<View>(R.id.choose_service_button).hasOnClickListeners() })
        tapId(R.id.choose_service_button)
        // the dialog's list shows its services once laid out
        assertTrue(host.dialogTexts().toString() + host.texts(), host.runUntil { host.dialog()?.window?.decorView?.findViewById<View>(R.id.service_check) != null })
        val dialog = host.dialog()!!.window!!.decorView
        dialog.findViewById<CheckBox>(R.id.service_check).isChecked = true
        dialog.findViewById<View>(R.id.commit_order).performClick()
        host.waitFor(SubmitOrderActivity::class.java)
    }

    /** The submit page of a user holding a 50-yuan coupon without threshold: it takes the coupon, the deposit (50) is free. */
    private fun freeSubmitPage() {
        val mine = StandInServer.get().part(MineServer::class.java)
        mine.giveOnlineCoupon(mine.account(userId), "c5")
        submitPage()
        assertTrue(host.texts().toString(), waitText { it == "免单支付" })
    }

    /** Fills in the contact and submits: the deposit is bound, the order made and paid. */
    private fun submit() {
        host.top!!.findViewById<EditText>(R.id.user_mobile).setText(ownMobile)
        host.top!!.findViewById<EditText>(R.id.user_name).setText("张三")
        tapId(R.id.commit_pay)
    }

    @Test
    fun agency_chooseACategorysService_andSubmitPageAsksItsDeposit() {
        submitPage()
        // the deposit of the chosen service, less the coupons the server offers
        assertTrue(host.texts().toString(), waitText { it.startsWith("立即支付：¥") || it == "免单支付" })
        // the device has no WeChat, so the payment fails and the order stays unpaid
        submit()
        assertTrue(toastText() + host.texts(), host.runUntil { host.dialog()?.window?.decorView?.findViewById<View>(R.id.pay_commit) != null })
        val order = tf.agencyOrders.values.last { it.userId == userId }
        host.dialog()!!.window!!.decorView.findViewById<View>(R.id.pay_commit).performClick()
        assertTrue(toastText(), host.runUntil { toastText() == "你还没有安装微信，请安装后再试" })
        assertEquals("STAY_PAY", order.stateType)
    }

    @Test
    fun agency_aCouponCoveringTheDeposit_paysItFree_andTheOrderMovesOn() {
        freeSubmitPage()
        // tapped first with no contact: the page asks for one, and keeps its coupon for the next tap
        tapId(R.id.commit_pay)
        assertTrue(toastText(), host.runUntil { toastText() == "请输入联系人" })
        submit()
        host.waitFor(BusinessPayResultActivity::class.java)
        assertTrue(waitText { it == "恭喜您，定金支付成功！" })
        assertEquals("TAKE_ORDERS", tf.agencyOrders.values.last { it.userId == userId }.stateType)
        // the order detail shows the deposit the coupon took off
        tapId(R.id.left_button)
        host.waitFor(BusinessOrderDetailActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "-¥50.00" })
    }

    @Test
    fun agency_theBalanceDueOnceTheDepositIsPaid_isPaidFromTheOrderWithWeChat() {
        // the deposit paid with a coupon that covers it: the order's detail then asks for its balance
        freeSubmitPage()
        submit()
        host.waitFor(BusinessPayResultActivity::class.java)
        tapId(R.id.left_button)
        host.waitFor(BusinessOrderDetailActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "支付尾款：¥150.00" })
        weChatInstalled()
        tapId(R.id.tv_pay)
        assertTrue(host.runUntil { host.dialogTexts().contains("¥150.00") })
        // the app hands WeChat the pay request; paid there, the bank reports it and WeChat answers the app
        val request = payWithWeChat(host.dialog()!!.window!!.decorView.findViewById(R.id.pay_commit))
        assertEquals("Sign=WXPay", request.packageValue)
        val order = tf.agencyOrders.values.last { it.userId == userId }
        StandInServer.get().part(RepairServer::class.java).markPaid("AGENCY_ORDER_BALANCE", order.id)
        weChatPaid(request)
        host.waitFor(BusinessPayResultActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "恭喜您，尾款支付成功！" })
        assertEquals("SUCCESS", order.stateType)
        // the completed order shows the balance it was paid
        tapId(R.id.left_button)
        host.waitFor(BusinessOrderDetailActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "¥150.0" })
        open("/tfpayment/BusinessOrderListActivity")
        assertTrue(host.texts().toString(), waitText { it == "查看凭证" })
    }
}
