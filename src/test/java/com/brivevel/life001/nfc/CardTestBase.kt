package com.brivevel.life001.nfc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import com.brivevel.life001.AppTest
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.NfcServer
import server.StandInServer
import server.TfpaymentServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the energy-card tests share: the program from its launcher to the main screen with a
 * signed-in user, the phone's NFC switched on, the card recharge screen opened as the service hall
 * opens it, a card held to the phone, and card recharge orders as the payment screen makes them.
 */
@Config(shadows = [EnergyCardStandIn.Shadow::class])
abstract class CardTestBase : AppTest() {

    protected lateinit var kb: NfcServer
    protected lateinit var pay: TfpaymentServer
    protected lateinit var userId: String

    @Before
    fun cardParts() {
        kb = StandInServer.get().part(NfcServer::class.java)
        pay = StandInServer.get().part(TfpaymentServer::class.java)
        EnergyCardStandIn.place(null)
    }

    /** Launcher, privacy consent, launch ad skipped: the main screen, a user signed in. */
    protected fun openMainSignedIn(mobile: String = "13900007777") {
        agreeAndOpenMain()
        userId = login(mobile)
    }

    /** The phone has NFC, switched on. */
    protected fun nfcOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    /**
     * Card recharge as the service hall item 卡表充值 opens it: on a phone with NFC the
     * charge-method dialog, then NFC (the user may use NFC) or the 充值宝 device; on a phone
     * without NFC the 充值宝 screen at once.
     */
    protected fun openCardRecharge(nfc: Boolean): Activity {
        if (nfc) cu.allowNfcTrial(userId)
        ServerLinkUtils.getInstance().navigationByServer("Y", "APP_JUMP", "TFT_KBCZ", "卡表充值", "")
        host.runUntil { host.dialog() != null || topIs(CHARGE) }
        host.dialog()?.let { dialog ->
            val id = if (nfc) com.brivevel.life001.commonutils.R.id.layout_charge_nfc
            else com.brivevel.life001.commonutils.R.id.layout_charge_device
            dialog.findViewById<View>(id).performClick()
        }
        return waitFor(CHARGE)
    }

    /** Holds the card to the phone: NFC reports the tag to the screen in front. */
    protected fun touch(card: EnergyCardStandIn, activity: Activity) {
        EnergyCardStandIn.place(card)
        val intent = Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card.tag())
        // what the system does with the screen's foreground dispatch: the tag intent to the running screen
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, intent)
        host.run(200)
    }

    /** Clicks the view with the id on the activity. */
    protected fun clickId(id: Int, activity: Activity = top) = tapId(id, activity)

    /**
     * A card recharge order as the payment screen creates it for the read card (api/v1/tft/apply/
     * orderLsh/yff), paid with WeChat Pay when [paid] (as the bank reports it): gives (orderId, hyOrderSn).
     */
    protected fun rechargeOrder(yhbh: String, ynlx: String, money: Double, paid: Boolean): Pair<String, String> {
        val url = URL(StandInServer.get().url() + "/api/v1/tft/apply/orderLsh/yff?userId=$userId&czcs=4")
        val body = JsonObject().apply {
            addProperty("settleUserNumber", yhbh)
            addProperty("ynlx", ynlx)
            addProperty("jfType", "NFC_PAYMENT")
            addProperty("payAmount", money.toString())
        }
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), JsonObject::class.java)
        val data = answer.getAsJsonObject("data")
        val orderId = data["orderId"].asString
        if (paid) {
            // paid with WeChat Pay: the channel order, then the bank's report
            (URL(StandInServer.get().url() + "/api/v1/tft/app/wx/appPay?orderId=$orderId&userId=$userId")
                .openConnection() as HttpURLConnection).apply { requestMethod = "POST"; doOutput = true }
                .also { it.outputStream.close() }.inputStream.close()
            pay.markPaid(orderId, "WX")
        }
        return orderId to data["hyOrderSn"].asString
    }

    companion object {
        const val CHARGE = "com.brivevel.life001.nfc.mvp.NfcChargeActivity"
        const val SNOW_PAYMENT = "com.brivevel.life001.snowlotus.mvp.payment.SnowLotusPaymentActivity"
        const val CHARGE_SUCCESS = "com.brivevel.life001.snowlotus.mvp.success.ChargeSuccessActivity"
        const val RECORDS = "com.brivevel.life001.snowlotus.mvp.records.ChargeRecordActivity"
        const val NFC_DETAIL = "com.brivevel.life001.nfc.mvp.detail.NfcChargeDetailActivity"
        const val E_CARD = "202300010001"
    }
}
