package com.brivevel.life001.nfc

import android.widget.EditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.SnowPayEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.NfcServer

/**
 * Card recharge by NFC from the program's start: the service hall opens card recharge, the card is
 * held to the phone and read (the kb system names its holder), an amount is chosen and paid (the
 * test sets the order paid, as a bank would report it), and the paid amount is written onto the
 * card and shown on the result screen.
 */
class NfcRechargeTest : CardTestBase() {

    @Test
    fun readPayAndWriteTheCard() {
        openMainSignedIn()
        nfcOn()
        val charge = openCardRecharge(nfc = true)
        assertTrue(host.texts(charge).contains("NFC充值"))

        val card = EnergyCardStandIn(kb.card(E_CARD, "E"), 0, 3)
        touch(card, charge)
        assertTrue(host.texts(charge).contains("NFC与充值卡片已连接！"))
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)

        // the read card's holder on the amount screen
        val payment = waitFor(SNOW_PAYMENT)
        assertTrue(host.texts(payment).toString(), host.runUntil { host.texts(payment).any { it.contains("1000000002") } })
        // no amount entered: 去支付 is refused and opens no payment
        tap("去支付")
        assertEquals("充值金额不能为0", toastText())
        assertTrue(topIs(SNOW_PAYMENT))
        tap("\u00A550.00元")

        // paid: the order the payment screen makes, reported paid by the bank
        val (orderId, hyOrderSn) = rechargeOrder("1000000002", "E", 50.0, paid = true)
        EventBus.getDefault().post(SnowPayEvent(true, "1", "", orderId, hyOrderSn))

        val success = waitFor(CHARGE_SUCCESS, 30_000)
        assertTrue(host.texts(success).toString(), host.runUntil { host.texts(success).contains("充值成功") })
        // 50 yuan and the next charge count are on the card, its reverse file cleared for the meter
        assertEquals(5000L, card.walletFen("3F01"))
        assertEquals(4, card.chargeCount("3F01"))
        assertTrue(host.runUntil { kb.writeStateOf(orderId) == "Y" })
        host.screenshot("nfc-recharge-success")
    }

    @Test
    fun aCardWithAnUnloadedChargeIsNotRecharged() {
        openMainSignedIn("13900007778")
        nfcOn()
        val charge = openCardRecharge(nfc = true)
        // 30 yuan on the card, not yet put into the meter
        val card = EnergyCardStandIn(kb.card(E_CARD, "E"), 3000, 4)
        card.clearReverseFile("3F01")
        touch(card, charge)
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("该卡有未上表的收费记录") } })
        assertTrue(topIs(CHARGE))
    }

    @Test
    fun aCardTheKbSystemDoesNotKnowIsRefused() {
        openMainSignedIn("13900007779")
        nfcOn()
        val charge = openCardRecharge(nfc = true)
        // an energy card that has no card archive in the kb system
        val unknown = NfcServer.Card().apply {
            ickh = "202300019999"
            wlCardId = "3A1F000000C0FF99"
            key = "0F1E2D3C4B5A69788796A5B4C3D2E1F0"
            ynlx = "E"
        }
        touch(EnergyCardStandIn(unknown, 0, 3), charge)
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)
        // the read ends with the failure shown, not with the reading dialog left up
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("获取用户信息失败") } })
        assertTrue(topIs(CHARGE))
    }

    @Test
    fun anAmountTooLongForTheFieldIsCleared() {
        openMainSignedIn("13900007780")
        nfcOn()
        val charge = openCardRecharge(nfc = true)
        touch(EnergyCardStandIn(kb.card(E_CARD, "E"), 0, 3), charge)
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)
        val payment = waitFor(SNOW_PAYMENT)
        assertTrue(host.runUntil { host.texts(payment).any { it.contains("1000000002") } })

        // an 11-digit amount pasted into the field: cleared, and nothing is paid
        val amount = payment.findViewById<EditText>(R.id.edit)
        amount.setText("99999999999")
        host.run(300)
        assertEquals("", amount.text.toString())
        tap("去支付")
        assertEquals("充值金额不能为0", toastText())
        assertTrue(topIs(SNOW_PAYMENT))
    }
}
