package com.brivevel.life001.tfpayment

import android.view.View
import android.widget.EditText
import com.brivevel.life001.paydialog.payresult.TFPayResultFailActivity
import com.brivevel.life001.tfpayment.mvp.binduser.infomation.TFPayFileInformationActivity
import com.brivevel.life001.tfpayment.mvp.binduser.manage.TFUserManageActivity
import com.brivevel.life001.tfpayment.mvp.energyrecharge.EnergyRechargeActivity
import com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity
import com.brivevel.life001.tfpayment.mvp.queryaccount.QueryAccountActivity
import com.brivevel.life001.tfpayment.mvp.queryaccount.QueryAccountFragment2
import com.brivevel.life001.tfpayment.mvp.queryaccount.detail.AccountDetailActivity
import com.brivevel.life001.tfpayment.mvp.recharge.TFPayReChargeActivity
import com.brivevel.life001.tfpayment.mvp.recharge.remote.v2.RemoteRechargeV2Activity
import com.brivevel.life001.tfpayment.mvp.tfpay.fee.FeeMainActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.detail.PayRecordDetailActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.MakeInvoiceActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail.InvoicePdfDetailActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.info.InvoiceInfoActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.reslut.InvoiceApplyResultActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.record.list.PayRecordListActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.zd.TfZdListActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail.TfZdDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.MineServer
import server.StandInServer

/**
 * Accounts, the energy home, paying, bills, records and invoices, each reached as the
 * home screen's service links reach it.
 */
class EnergyPaymentTest : TfpaymentTest() {

    /**
     * Runs before each test, so every test starts signed in; the invoice test that pays with a
     * coupon signs in again with its own mobile.
     */
    @Before
    fun user() = signIn()

    @Test
    fun payLink_picksAnAccount_andTheEnergyHomeShowsEachTypesStatus() {
        startedAtHome("1000000001", "1000000002")
        // Passing the screen's texts as the message means a failure shows what the home actually
        // held.
        assertTrue(host.texts().toString(), waitText { it.contains("电费应缴") })
        host.screenshot("tf-energy-home")
    }

    @Test
    fun payArrears_createsAnOrder_andTheUnpaidChannelShowsTheFailurePage() {
        startedAtHome("1000000001")
        assertTrue(waitText { it == "立即缴费" })
        host.click("立即缴费")
        host.waitFor(FeeMainActivity::class.java)
        assertTrue(waitText { it.startsWith("点击支付") })
        tapId(R.id.pay_commit)
        host.waitFor(PaymentActivity::class.java)
        assertTrue(waitText { it == "支付宝" })
        // The channel is picked before the commit tap, so the second `pay_commit` on this screen
        // pays with that channel.
        tap("支付宝")
        tapId(R.id.pay_commit)
        host.waitFor(TFPayResultFailActivity::class.java)
    }

    @Test
    fun prePay_takesTheAmountToThePaymentScreen() {
        // the user holds a 95% coupon besides the new user's 满50减5: on 150 it saves more (7.5)
        val mine = StandInServer.get().part(MineServer::class.java)
        // The coupon is given before the app starts, so the recharge screen loads it. On 150 the
        // 95% coupon saves 150 × 0.05 = 7.5, more than the 5 off of 满50减5, leaving 150 − 7.5 =
        // 142.5.
        mine.giveOnlineCoupon(mine.account(userId), "c2")
        startedAtHome("1000000003")
        assertTrue(waitText { it == "立即充值" })
        host.click("立即充值")
        val recharge = host.waitFor(TFPayReChargeActivity::class.java)
        // The amount field is reached as the first `EditText` found inside the recharge group.
        recharge.findViewById<android.view.ViewGroup>(R.id.rsv_recharge).firstEdit().setText("150")
        tapId(R.id.pay_commit)
        host.waitFor(PaymentActivity::class.java)
        // This only waits for the payment screen's amount to draw; "150" contains "50".
        assertTrue(waitText { it.contains("50") })
        assertShows("缴费95折券", "-¥ 7.5", "-¥ 7.50", "142.5")
    }

    @Test
    fun remoteRecharge_showsTheCardMetersInfo_andPaysTheAmount() {
        startedAtHome("1000000002")
        assertTrue(waitText { it == "远程充值" })
        host.click("远程充值")
        val remote = host.waitFor(RemoteRechargeV2Activity::class.java)
        assertTrue(host.texts().toString(), waitText { it.contains("IC20230001") })
        remote.findViewById<android.view.ViewGroup>(R.id.fl_typed_input).firstEdit().setText("30")
        // The check box is set before the commit tap that leads to the payment screen.
        tapId(R.id.charge_cb)
        tapId(R.id.tv_commit)
        host.waitFor(PaymentActivity::class.java)
        // paid with WeChat, the channel offered first: WeChat gets the pay answer's package
        weChatInstalled()
        assertTrue(waitText { it == "微信支付" })
        // `payWithWeChat` taps the given commit button and gives back the request handed to
        // WeChat; its package value is what the pay answer carried.
        assertEquals("Sign=WXPay", payWithWeChat(host.top!!.findViewById(R.id.pay_commit)).packageValue)
    }

    @Test
    fun bills_listTheMonths_andOpenAMonthsDetail() {
        linked("TFT_ZDCX", TfZdListActivity::class.java, "1000000001")
        // Lets the list load before the year picker is touched.
        host.run(1_500)
        // the bills are of the last twelve months: in January, this year has none yet, so last year's
        val year = java.time.YearMonth.now().minusMonths(1).year
        if (year < java.time.Year.now().value) pickYear(1)
        // the monthly bills
        tapId(R.id.tv_segment_monthly)
        // Opens the first row, which is January's bill because the year's bills run oldest first.
        tapRow(R.id.record_rv)
        host.waitFor(TfZdDetailActivity::class.java)
        // the year's bills run oldest first: the first is January's, its meter read on the 25th
        assertTrue(host.texts().toString(), waitText { it == "$year-01-25 10:00:00" })
    }

    @Test
    fun records_listThePayments_andOpenOne() {
        linked("TFT_JFJL", PayRecordListActivity::class.java, "1000000001")
        // Waits for a record row to exist before the tab is switched.
        assertTrue(host.runUntil { host.top!!.findViewById<android.view.View>(R.id.cl_container) != null })
        // the gas payments
        tap("燃气")
        // `findViewById` gives the first `cl_container` in the tree, so this opens the first gas
        // record.
        host.top!!.findViewById<android.view.View>(R.id.cl_container).performClick()
        host.waitFor(PayRecordDetailActivity::class.java)
        // a gas bill's payment: its business is the gas fee
        assertTrue(host.texts().toString(), waitText { it == "燃气费" })
    }

    @Test
    fun invoices_applyForAMonthsInvoice() {
        linked("TFT_DZFP", MakeInvoiceActivity::class.java, "1000000001")
        assertTrue(waitText { it == "去开票" })
        host.click("去开票")
        host.waitFor(InvoiceInfoActivity::class.java)
        tapId(R.id.tv_commit)
        val result = host.waitFor(InvoiceApplyResultActivity::class.java)
        // The storage and image permissions are granted on the application before the detail
        // screen is opened.
        org.robolectric.Shadows.shadowOf(result.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapId(R.id.tv_view_detail)
        host.waitFor(InvoicePdfDetailActivity::class.java)
        // The invoice counts as shown once any `ImageView` on screen holds a bitmap.
        assertTrue(host.runUntil { pageImage() != null })
    }

    @Test
    fun invoices_lastYearsIssuedOnes_showTheirPaymentTime_andOpenTheirPreview() {
        linked("TFT_DZFP", MakeInvoiceActivity::class.java, "1000000001")
        // last year (the second year of the picker): a year ago each month's invoice is issued
        pickYear(1)
        // only the issued ones (已开票, the second filter)
        tapId(R.id.tv_type)
        // Row 1 of the filter wheel is the second filter; the dialog's 确定 applies it.
        turnWheel(1)
        host.click("确定")
        assertTrue(host.texts().toString(), waitText { it == "查看发票" })
        // With the filter applied, no row offers 去开票.
        assertFalse(host.texts().contains("去开票"))
        // Each issued invoice's payment time falls on the 10th at 09:30:00, in any year and month.
        assertTrue(host.texts().toString(), host.texts().any { it.matches(Regex("\\d{4}-\\d{2}-10 09:30:00")) })
        org.robolectric.Shadows.shadowOf(host.top!!.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        host.click("查看发票")
        host.waitFor(InvoicePdfDetailActivity::class.java)
        assertTrue(host.runUntil { pageImage() != null })
    }

    @Test
    fun invoices_aMonthPaidInTheApp_isListedToApplyFor() {
        // the payment takes a coupon
        signIn(ownMobile)
        // last month's heating bill, paid from the energy home with WeChat and reported paid by the bank
        val pay = startedAtHome("1000000001").findViewById<android.view.View>(R.id.eriv_heat).findViewById<android.widget.TextView>(R.id.action_button)
        // The pay button inside the heating item is waited on until it is shown and reads 立即缴费,
        // since the home fills in after loading.
        assertTrue(host.runUntil { pay.isShown && pay.text == "立即缴费" })
        pay.performClick()
        host.waitFor(FeeMainActivity::class.java)
        assertTrue(waitText { it.startsWith("点击支付") })
        tapId(R.id.pay_commit)
        host.waitFor(PaymentActivity::class.java)
        weChatInstalled()
        assertTrue(waitText { it == "微信支付" })
        payWithWeChat(host.top!!.findViewById(R.id.pay_commit))
        tf.markPaid(tf.orders.values.last { it.userId == userId && it.ynlx == "H" }.orderId, "微信支付")
        // the month waits on 电子发票's 热费 tab to be applied for
        link("TFT_DZFP")
        host.waitFor(MakeInvoiceActivity::class.java)
        // This is last month, the month just paid. In March 2025 it is 2025-02, so no year is
        // picked; in January the picker moves to last year, as with the bills.
        val month = java.time.YearMonth.now().minusMonths(1)
        host.run(1_500)
        if (month.year < java.time.Year.now().value) pickYear(1)
        // the electricity invoices shown first, then the heating ones
        assertTrue(waitText { it == "去开票" })
        tap("热费")
        // The month's label: for February 2025, "2025年02月".
        val shown = "${month.year}年${"%02d".format(month.monthValue)}月"
        assertTrue(host.texts().toString(), waitText { it == shown })
        var row = host.viewWithText(shown)!!
        // Climbs from the month's text through its parents to the first view holding a
        // `tv_action`, which is that month's row. `findViewById` also checks the view itself.
        while (row.findViewById<android.widget.TextView>(R.id.tv_action) == null) row = row.parent as android.view.View
        assertEquals("去开票", row.findViewById<android.widget.TextView>(R.id.tv_action).text)
    }

    /** Picks the year of row [index] of the screen's year picker (row 1: last year). */
    private fun pickYear(index: Int) {
        // Opens the year picker, sets its wheel, then confirms in the picker dialog.
        tapId(R.id.year_layout)
        turnWheel(index)
        host.dialog()!!.findViewById<android.view.View>(R.id.tv_dialog_confirm).performClick()
    }

    /** Turns the wheel of the picker that shows to its row [index]. */
    private fun turnWheel(index: Int) {
        // Depth-first search that gives the first `WheelView` in the tree, or null.
        fun wheel(view: android.view.View): com.contrarywind.view.WheelView? = view as? com.contrarywind.view.WheelView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { wheel(group.getChildAt(it)) } }
        // Sets the wheel's item directly instead of scrolling it. The `!!` fails the test if no
        // dialog or wheel is showing.
        wheel(host.dialog()!!.window!!.decorView)!!.currentItem = index
    }

    private fun pageImage(): android.graphics.drawable.Drawable? {
        // For each `ImageView` this gives its drawable only if it is a `BitmapDrawable`; otherwise
        // the search goes on to the next child.
        fun walk(view: android.view.View): android.graphics.drawable.Drawable? = when (view) {
            is android.widget.ImageView -> view.drawable as? android.graphics.drawable.BitmapDrawable
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(host.top!!.window.decorView)
    }

    @Test
    fun accounts_unbindOne_andOpenTheOthersFile() {
        linked("TFT_HHGL", TFUserManageActivity::class.java, "1000000001", "1000000002")
        assertTrue(waitText { it == "当前绑定 2 户" })
        host.top!!.findViewById<android.view.View>(R.id.unbind_user).performClick()
        // Gives the confirm dialog time to show before 确定 is clicked.
        host.run(300)
        host.click("确定")
        assertTrue(host.texts().toString(), waitText { it == "当前绑定 1 户" })
        // Opens the file of the one account still bound.
        tapId(R.id.user_file_info)
        host.waitFor(TFPayFileInformationActivity::class.java)
        assertTrue(waitText { it == "居民生活用电" })
    }

    @Test
    fun accounts_aFileSwitchedToAnotherAccount_showsOnlyThatAccountsEnergies() {
        linked("TFT_HHGL", TFUserManageActivity::class.java, "1000000001", "1000000002")
        assertTrue(waitText { it == "当前绑定 2 户" })
        tapId(R.id.user_file_info)
        host.waitFor(TFPayFileInformationActivity::class.java)
        // 1000000001 has all four energies, water among them
        assertTrue(host.texts().toString(), waitText { it == "居民生活用水" })
        tap("切换户号")
        // `pickAccount` chooses 1000000002 in the account switcher, and the file screen reopens
        // for it.
        pickAccount("1000000002")
        host.waitFor(TFPayFileInformationActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "1000000002" })
        // Lets the old account's rows be replaced before their absence is checked.
        host.run(500)
        // 1000000002 has electricity and gas only: the other account's heating and water are gone
        assertShows("居民生活用气")
        assertFalse(host.texts().toString(), host.texts().any { it == "居民生活用水" || it == "89.5㎡" })
    }

    @Test
    fun accounts_theFilesRenameDialog_refusesTheCurrentName() {
        linked("TFT_HHGL", TFUserManageActivity::class.java, "1000000001")
        assertTrue(waitText { it == "当前绑定 1 户" })
        tapId(R.id.user_file_info)
        host.waitFor(TFPayFileInformationActivity::class.java)
        // bound without a remark, the account's nickname is its name 张三
        assertTrue(host.texts().toString(), waitText { it == "张三（张三）" })
        tapId(R.id.user_item_mc)
        host.dialog()!!.findViewById<EditText>(R.id.etContent).setText("张三")
        // The unchanged name is confirmed.
        host.dialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        host.run(1_000)
        assertEquals("请输入新备注名", toastText())
        assertNull(comm.boundAccounts[userId]!!.single()["remark"])
    }

    @Test
    fun findAccount_byItsNumber_andBindIt() {
        // No account numbers are passed, so the query screen opens with nothing preset.
        val query = linked("TFT_HHBD", QueryAccountActivity::class.java)
        host.run(500)
        query.findViewById<EditText>(R.id.et_account).setText("1000000002")
        tapId(R.id.btn_query)
        host.waitFor(AccountDetailActivity::class.java)
        tapId(R.id.btn_bind)
        assertTrue(waitText { it == "已成功绑定该户号" })
        host.click("查看")
        host.waitFor(EnergyRechargeActivity::class.java)
        assertTrue(waitText { it.contains("1000000002") })
    }

    @Test
    fun findAccount_byAnotherPhone_theCodeSentStartsTheResendCountdown() {
        val query = linked("TFT_HHBD", QueryAccountActivity::class.java)
        host.run(500)
        tapId(R.id.current_user_query)
        tapId(R.id.other_user_query)
        // The other-phone form is its own fragment, found by type; `requireView` throws if its
        // view is not created yet.
        val form = query.supportFragmentManager.fragments.first { it is QueryAccountFragment2 }.requireView()
        form.findViewById<EditText>(R.id.et_account).setText(ownMobile)
        // Sending the code should start the resend countdown, which the next wait looks for.
        form.findViewById<View>(R.id.tv_send_code).performClick()
        // the code itself comes by SMS, not in the answer
        assertTrue(host.texts().toString(), waitText { it.endsWith(" 秒") })
    }

    /**
     * Depth-first search for the first `EditText`. A subgroup without one throws `error`, and
     * `runCatching` swallows that so the loop goes on to the next child. The `return` inside the
     * inline `runCatching` returns from `firstEdit` itself.
     */
    private fun android.view.ViewGroup.firstEdit(): EditText {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is EditText) return child
            if (child is android.view.ViewGroup) runCatching { return child.firstEdit() }
        }
        // Reached only when no child at any depth is an `EditText`.
        error("no field")
    }

    @Test
    fun invoices_anotherAccountPicked_listsItsInvoicesUnfiltered() {
        linked("TFT_DZFP", MakeInvoiceActivity::class.java, "1000000001", "1000000003")
        host.run(1_500)
        // only the issued ones (已开票, the second filter)
        tapId(R.id.tv_type)
        turnWheel(1)
        host.click("确定")
        // The filter shows as 已开票 before the account is switched.
        assertTrue(waitText { it == "已开票" })
        // another account: this year's invoices, the filter back on 全部
        tap("切换户号")
        pickAccount("1000000003")
        host.waitFor(MakeInvoiceActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "1000000003" })
        // After the switch the filter reads 全部 again, not the one picked before.
        assertShows("全部")
        // its months paid within the last half year wait to be applied for (this year has none in January)
        if (java.time.YearMonth.now().monthValue > 1) assertTrue(host.texts().toString(), waitText { it == "去开票" })
    }
}
