package com.brivevel.life001.repair

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import com.brivevel.life001.AppTest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import server.MineServer
import server.RepairServer
import server.StandInServer

/** A door fee that the user's coupon covers is paid free and the repair order is placed with its remark. */
class RepairFreePayTest : AppTest() {

    @Test
    fun doorFee_coveredByACoupon_isPaidFree_andTheOrderIsPlaced() {
        val main = toMain()
        val userId = login("13800008011")
        val mine = StandInServer.get().part(MineServer::class.java)
        mine.giveOnlineCoupon(mine.account(userId), "c6")
        val repair = StandInServer.get().part(RepairServer::class.java)
        repair.addAddress(userId, "R1", "7", "702")
        openTab(main, 3)
        val order = tapTo("空调维修", RepairJobsTest.ORDER)
        assertShows("阳光花园7栋702号")
        // the remark typed on the order goes with the order the paid door fee makes
        tapId(R.id.repair_note_layout, order)
        host.dialog()!!.findViewById<EditText>(R.id.et_input).setText("请带梯子")
        host.dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertShows("请带梯子")
        order.findViewById<EditText>(R.id.repair_phone).setText("13800008011")
        order.findViewById<CheckBox>(R.id.check).isChecked = true
        order.findViewById<View>(R.id.repair_commit).performClick()
        val pay = waitFor(RepairJobsTest.PAY_FEE)
        // the 30-yuan door fee; the user picks the 30-yuan coupon and nothing is left to pay
        assertShows("30.00元", "1张可用")
        tap("1张可用")
        tap("上门费抵用券")
        host.dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertShows("免单支付")
        pay.findViewById<View>(R.id.btn_pay).performClick()
        waitFor(RepairJobsTest.COMMIT_RESULT)
        assertEquals("提交成功", toastText())
        assertTrue(pay.isFinishing)
        assertEquals(listOf("VYING"), repair.orders(userId).map { it.state })
        assertEquals(listOf("请带梯子"), repair.orders(userId).map { it.remark })
    }
}
