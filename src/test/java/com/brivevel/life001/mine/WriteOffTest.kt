package com.brivevel.life001.mine

import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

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
            // ten earlier write-offs: the oldest, of 13900006004, is on the records' second page
            for ((phone, times) in listOf("13900006004" to 1, "13900006003" to 9)) {
                val other = user(phone)
                repeat(times) {
                    mine.giveGiftCoupon(mine.account(other), "c3")
                    mine.exchangeGift(mine.account(id), other, "g1")
                }
            }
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
        assertTrue(screen(), host.runUntil { mine.account(staff).writeOffs.size == 11 })
        assertEquals(1, mine.account(user("13900006001")).exchanges.size)

        // the records page on past ten when the list is scrolled to its end
        val records = tapTo(R.id.toolbar_right, RECORDS)
        assertShows("13900006001", "13900006003")
        val list = records.findViewById<RecyclerView>(R.id.rv_records)
        assertTrue(screen(), host.runUntil { list.scrollBy(0, 10_000); host.texts().contains("13900006004") })
    }

    @Test
    fun staff_withAnExpiredPermission_backLeavesTheWriteOff() {
        toMineTab("13900006011") { id ->
            mine.grantWriteOff(id)
            mine.account(id).writeOffPermission!!["statusType"] = "EXPIRED"
        }
        tapTo(R.id.mine_coupon_layout, CouponsTest.HUB)
        host.run(500)
        tapXml(R.id.write_off_coupons)
        val writeOff = waitFor(WRITE_OFF)
        assertTrue(screen(), host.runUntil { host.texts().any { it.startsWith("权限时间：") } })
        // back from the no-permission screen leaves the write-off; it does not open the search
        writeOff.onBackPressed()
        host.run(300)
        assertTrue(screen(), writeOff.isFinishing)
    }

    companion object {
        const val WRITE_OFF = "com.brivevel.life001.mine.mvp.cardcoupons.writeoff.WriteOffCardCouponsActivity"
        const val RECORDS = "com.brivevel.life001.mine.mvp.cardcoupons.writeoff.records.WriteOffRecordsActivity"
    }
}
