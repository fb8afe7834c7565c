package com.brivevel.life001.mine

import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test


/** Staff write-off: a gift coupon of a customer, found by phone, exchanged for its gift. */
class WriteOffTest : MineTestBase() {

    @Test
    fun staff_writesOffAGiftCouponFoundByPhone() {
        val staff = toMineTab("13900006002") { id ->
            val customer = user("13900006001")
            mine.giveGiftCoupon(mine.account(customer), "c3")
            mine.grantWriteOff(id)
        }
        tapTo(R.id.mine_coupon_layout, CouponsTest.HUB)
        host.run(500)
        tapXml(R.id.write_off_coupons)
        waitFor(WRITE_OFF)
        host.run(500)
        top.findViewById<EditText>(R.id.et_input).setText("13900006001")
        tapId(R.id.ll_search)
        assertShows("衬衫干洗一件")
        tap("衬衫干洗一件")
        tapId(R.id.ll_exchange)
        host.click("已确认")
        assertTrue(screen(), host.runUntil { mine.account(staff).writeOffs.isNotEmpty() })
        assertEquals(1, mine.account(user("13900006001")).exchanges.size)
    }

    companion object {
        const val WRITE_OFF = "com.brivevel.life001.mine.mvp.cardcoupons.writeoff.WriteOffCardCouponsActivity"
    }
}
