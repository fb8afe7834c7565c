package com.brivevel.life001.tfpayment

import android.view.MotionEvent
import android.widget.EditText
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.commonutils.view.StarRatingBar
import com.brivevel.life001.tfpayment.mvp.energyprogress.CancelReasonActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.comment.commit.MakeCommentActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.comment.detail.CommentDetailActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.ProgressQueryIndexActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.detail.ProgressOrderDetailActivity
import com.brivevel.life001.tfpayment.mvp.energyprogress.query.ProgressQueryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The business services, each reached as the program reaches it (agency services:
 * [AgencyDepositTest]).
 */
class BusinessServicesTest : TfpaymentTest() {

    @Before
    fun user() = signIn()

    /**
     * My business orders, reached from the new-connection screen's "进度查询", and among them (others
     * may have been added since) the one numbered [gdbh], found by the list's 查询 by order number.
     */
    private fun progressQuery(gdbh: String) {
        startApp()
        link("TFT_XZSQ")
        host.waitFor(EnergyApplyActivity::class.java)
        host.click("进度查询")
        host.waitFor(ProgressQueryIndexActivity::class.java)
        host.click("查询")
        host.waitFor(ProgressQueryActivity::class.java).findViewById<EditText>(R.id.search_value).setText(gdbh)
        tapId(R.id.btn_query)
    }

    @Test
    fun progress_fromTheNewConnection_listsMyOrders_andAClosedOnesReason() {
        progressQuery(tf.workOrders.values.first { it.closeReason != null }.gdbh)
        assertTrue(waitText { it.endsWith("0002") })
        // the order closed by the utility: its detail and the reason it was closed
        tapId(R.id.btn_detail)
        host.waitFor(ProgressOrderDetailActivity::class.java)
        // 受理 done (the line below it drawn), 审核 current, 施工 not reached (no line below it)
        val steps = host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_progress)
        val (blue, grey) = listOf(R.color.Color216E, R.color.ColorCCCC).map { host.top!!.getColor(it) }
        assertTrue(host.runUntil { steps.childCount >= 3 })
        val shown = { row: Int, id: Int -> steps.getChildAt(row).findViewById<android.view.View>(id).visibility == android.view.View.VISIBLE }
        assertTrue(shown(0, R.id.step_line) && shown(1, R.id.flag_current_step) && !shown(2, R.id.step_line))
        // each row's connector above it in its own colour: blue up to the current step, grey after it
        val above = { row: Int -> (steps.getChildAt(row).findViewById<android.view.View>(R.id.step_line_top).background as android.graphics.drawable.ColorDrawable).color }
        assertEquals(listOf(blue, grey), listOf(above(1), above(2)))
        host.click("关闭原因")
        host.waitFor(CancelReasonActivity::class.java)
        assertTrue(waitText { it.contains("资料不全") })
    }

    @Test
    fun progress_rateAFinishedOrder_andViewTheRating() {
        progressQuery(tf.workOrders.values.first { it.step == 3 && it.comment == null }.gdbh)
        assertTrue(waitText { it == "工单评价" })
        host.click("工单评价")
        val rate = host.waitFor(MakeCommentActivity::class.java)
        // no stars yet: nothing to send
        assertFalse(rate.findViewById<android.view.View>(R.id.tv_submit).isEnabled)
        // five stars on each bar, touched at its right end
        for (id in listOf(R.id.rb_job, R.id.rb_speed, R.id.rb_total, R.id.rb_service)) {
            val bar = rate.findViewById<StarRatingBar>(id)
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width - 1f, 1f, 0))
        }
        tapId(R.id.tv_submit)
        host.waitFor(CommentDetailActivity::class.java)
    }
}
