package com.brivevel.life001.tfpayment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.brivevel.life001.tfpayment.mvp.businessagency.classify.BusinessClassifyActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.info.BusinessInfoActivity
import com.brivevel.life001.tfpayment.mvp.businessagency.submitorder.SubmitOrderActivity
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.tfpayment.mvp.energychange.BusinessChangeActivity
import com.brivevel.life001.commonutils.view.StarRatingBar
import com.brivevel.life001.tfpayment.mvp.energyprogress.CancelReasonActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.comment.commit.MakeCommentActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.comment.detail.CommentDetailActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.ProgressQueryIndexActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.detail.ProgressOrderDetailActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.user.ReadMeterActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.user.records.ReadMeterRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Issue 10: agency services, meter self-reading and the business services, each reached as the
 * program reaches it.
 */
class BusinessServicesTest : TfpaymentTest() {

    @Before
    fun user() = signIn()

    @Test
    fun agency_chooseACategorysService_andSubmitPageAsksItsDeposit() {
        // a mobile of its own: the server finds the coupons' owner by the mobile the app sends
        val mobile = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        signIn(mobile)
        startApp()
        link("AGENCY")
        host.waitFor(BusinessClassifyActivity::class.java)
        // row 0 is the first category's heading, row 1 its first service
        tapRow(R.id.classify_rv, 1)
        host.waitFor(BusinessInfoActivity::class.java)
        assertTrue(host.runUntil { host.top!!.findViewById<View>(R.id.choose_service_button).isEnabled })
        tapId(R.id.choose_service_button)
        val dialog = host.dialog()!!.window!!.decorView
        dialog.findViewById<CheckBox>(R.id.service_check).isChecked = true
        dialog.findViewById<View>(R.id.commit_order).performClick()
        host.waitFor(SubmitOrderActivity::class.java)
        // the deposit of the chosen service, less the coupons the server offers
        assertTrue(host.texts().toString(), waitText { it.startsWith("立即支付：¥") || it == "免单支付" })
        // submitted: the deposit is bound, the order made and its payment offered; the device has
        // no WeChat, so the payment fails and the order stays unpaid
        host.top!!.findViewById<EditText>(R.id.user_mobile).setText(mobile)
        host.top!!.findViewById<EditText>(R.id.user_name).setText("张三")
        tapId(R.id.commit_pay)
        assertTrue(toast() + host.texts(), host.runUntil { host.dialog()?.window?.decorView?.findViewById<View>(R.id.pay_commit) != null })
        val order = tf.agencyOrders.values.last { it.userId == userId }
        host.dialog()!!.window!!.decorView.findViewById<View>(R.id.pay_commit).performClick()
        host.run(300)
        assertEquals("你还没有安装微信，请安装后再试", toast())
        assertEquals("STAY_PAY", order.stateType)
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMessage)?.text?.toString()

    @Test
    fun readMeter_fromTheEnergyHome_showsTheAccountsMeters() {
        tf.bindAccounts(userId, "1000000001")
        startApp()
        val home = energyHome("1000000001")
        val entry = { home.findViewById<View>(R.id.eriv_electric).findViewById<View>(R.id.action_read_meter) }
        assertTrue(host.runUntil { entry().isShown })
        entry().performClick()
        host.waitFor(ReadMeterActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it.startsWith("计量点编号：JLD") })
        host.click("抄表记录")
        host.waitFor(ReadMeterRecordsActivity::class.java)
    }

    @Test
    fun newConnection_opensItsNotice_andProgressListsMyOrders() {
        startApp()
        link("TFT_XZSQ")
        host.waitFor(EnergyApplyActivity::class.java)
        host.click("进度查询")
        host.waitFor(ProgressQueryIndexActivity::class.java)
        assertTrue(waitText { it.endsWith("0002") })
        // the latest order, closed by the utility: its detail and the reason it was closed
        tapId(R.id.btn_detail)
        host.waitFor(ProgressOrderDetailActivity::class.java)
        host.click("关闭原因")
        host.waitFor(CancelReasonActivity::class.java)
        assertTrue(waitText { it.contains("资料不全") })
    }

    @Test
    fun businessChange_afterTheNotice_formShowsTheAccount() {
        tf.bindAccounts(userId, "1000000001")
        startApp()
        link("TFT_BGSQ")
        val change = host.waitFor(BusinessChangeActivity::class.java)
        change.findViewById<CheckBox>(R.id.check).isChecked = true
        change.findViewById<View>(R.id.start_handle).performClick()
        assertTrue(host.texts().toString(), waitText { it.contains("1000000001") })
    }

    @Test
    fun progress_rateAFinishedOrder_andViewTheRating() {
        startApp()
        link("TFT_XZSQ")
        host.waitFor(EnergyApplyActivity::class.java)
        host.click("进度查询")
        host.waitFor(ProgressQueryIndexActivity::class.java)
        assertTrue(waitText { it == "工单评价" })
        host.click("工单评价")
        val rate = host.waitFor(MakeCommentActivity::class.java)
        for (id in listOf(R.id.rb_job, R.id.rb_speed, R.id.rb_total, R.id.rb_service)) {
            rate.findViewById<StarRatingBar>(id).setRating(5f)
        }
        tapId(R.id.tv_submit)
        host.waitFor(CommentDetailActivity::class.java)
    }
}
