package com.brivevel.life001.nfc

import android.view.View
import com.brivevel.life001.tfpayment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Recharge records and patching the card: a paid recharge that never reached the card is found
 * when the card is read again, its record opens, and the card is patched by NFC; the records list
 * shows the recharges, and a record's write can be confirmed by hand.
 */
class CardPatchTest : CardTestBase() {

    @Test
    fun anUnwrittenRechargeIsPatchedOntoTheCard() {
        openMainSignedIn("13900007781")
        nfcOn()
        val (orderId, _) = rechargeOrder("1000000002", "E", 80.0, paid = true)
        val charge = openCardRecharge(nfc = true)
        val card = EnergyCardStandIn(kb.card(E_CARD, "E"), 0, 3)
        touch(card, charge)
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)

        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("您可能有一笔交易未充值成功") } })
        host.click("查看详情")
        val detail = waitFor(NFC_DETAIL)
        assertTrue(host.runUntil { detail.findViewById<View>(R.id.btn_recharge_fail)?.isShown == true })

        clickId(R.id.btn_recharge_fail, detail)
        val confirm = host.dialog()!!
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(host.runUntil(20_000) { kb.writeStateOf(orderId) == "Y" })
        assertEquals(8000L, card.walletFen("3F01"))
        // the patched recharge is the card's next one: 3 -> 4
        assertEquals(4, card.chargeCount("3F01"))
        host.screenshot("nfc-patch-card")
    }

    @Test
    fun theRecordsListShowsRechargesAndOneIsConfirmedWrittenByHand() {
        openMainSignedIn("13900007782")
        nfcOn()
        val (orderId, _) = rechargeOrder("1000000003", "E", 60.0, paid = true)
        openCardRecharge(nfc = true)
        host.click("充值记录(补写)")
        val records = waitFor(RECORDS)
        assertTrue(host.runUntil { host.texts(records).any { it.contains("60") } })
        host.screenshot("nfc-records")

        // the record's row opens its detail; "充值成功" confirms the write by hand
        val text = host.texts(records).first { it.contains("60") }
        var row = host.viewWithText(text)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val detail = waitFor(NFC_DETAIL)
        assertTrue(host.runUntil { detail.findViewById<View>(R.id.btn_recharge_success)?.isShown == true })
        clickId(R.id.btn_recharge_success, detail)
        host.dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(host.runUntil { kb.writeStateOf(orderId) == "Y" })
    }
}
