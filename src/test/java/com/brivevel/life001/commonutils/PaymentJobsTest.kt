/*
 * Checks two payment dialogs against the test server: the coupon picker, fed with the coupon list
 * the server returns, and the recharge-method dialog reached through a service-hall link. Resource
 * ids of the commonutils module are looked up by name through reflection on its R.id class. The
 * NFC test prepares the device feature and adapter around toMain, then grants the user's NFC trial
 * on the server between two clicks on the same dialog row.
 */
package com.brivevel.life001.commonutils

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View

import com.brivevel.life001.commonutils.optimization.api.CommApiService
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.view.BottomCouponDialog
import com.torroria.rxpanda.RxHttp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.MineServer
import server.StandInServer

/** The coupon picker of a payment and the recharge-method dialog. */
class PaymentJobsTest : CommonutilsTestBase() {

    /**
     * Holds the R.id class so id can turn a name such as tv_confirm into its int value at run
     * time; an unknown name throws NoSuchFieldException.
     */
    private val ids = com.brivevel.life001.commonutils.R.id::class.java

    private fun id(name: String) = ids.getField(name).getInt(null)

    @Test
    fun couponPickerGivesTheChosenDiscount() {
        toMain()
        val userId = smsLogin("13800000031")
        val mine = StandInServer.get().part(MineServer::class.java)
        mine.giveOnlineCoupon(mine.account(userId), "c1") // 满50减5
        // what a payment screen asks for an energy bill of 100 before it opens the picker
        val coupons = RxHttp.retrofit().create(CommApiService::class.java)
            .getCanUseCoupon(userId, "900", "ENERGY", "100", "", "WX").blockingFirst()
        // The coupon given above is found in the usable list by name; its id is what the dialog
        // must report once that coupon is picked.
        val cash = coupons.useList.first { it.couponName == "满50减5" }
        var chosen = -1.0
        val dialog = BottomCouponDialog(top)
        dialog.setSelectListener(object : BottomCouponDialog.OnSelectCompleteListener {
            override fun onChecked(discount: Double, totalCount: Int) {
                chosen = discount
            }
        })
        // The total of 100.0 is the same amount sent on the request above; picking the coupon and
        // confirming must report a discount of 5.0 through the listener.
        dialog.setData(coupons, 100.0, null)
        dialog.show()
        host.run(500)
        assertTrue(host.dialogTexts().contains("满50减5"))
        tap("满50减5")
        dialog.findViewById<View>(id("tv_confirm")).performClick()
        host.run(300)
        assertEquals(5.0, chosen, 0.001)
        assertEquals(cash.id, dialog.getCouponsIds())
    }

    @Test
    fun rechargeMethodDialogOpensNfcRechargeOnlyForTrialUsers() {
        val app = RuntimeEnvironment.getApplication()
        // The NFC feature is declared before the app starts, and the default adapter is enabled
        // once it runs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        toMain()
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val userId = smsLogin("13800000032")
        // the "card recharge" service of the service hall
        ServerLinkUtils.instance.navigationByServer("N", "APP_JUMP", "TFT_KBCZ", "卡表充值", "")
        assertTrue(host.runUntil { host.dialog() != null })
        val methods = host.dialog()!!
        // First click, before the trial is allowed, brings up the contact-support message, closed
        // with 确认; the same row clicked after allowNfcTrial opens NfcChargeActivity with
        // rechargeType NFC.
        methods.findViewById<View>(id("layout_charge_nfc")).performClick()
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("请联系客服开通nfc充值权限") } })
        host.click("确认")
        cu.allowNfcTrial(userId)
        methods.findViewById<View>(id("layout_charge_nfc")).performClick()
        waitFor("com.brivevel.life001.nfc.mvp.NfcChargeActivity")
        assertEquals("NFC", host.top!!.intent.getStringExtra("rechargeType"))
    }
}
