package com.brivevel.life001.tfpayment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.JPushOpenClickActivity
import com.brivevel.life001.commonutils.photo.PictureSelectorActivity
import com.brivevel.life001.tfpayment.bean.response.HandingRecharge
import com.brivevel.life001.tfpayment.mvp.energyrecharge.EnergyRechargeActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.detail.ReadMeterDetailActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.detail.ReadMeterRefuseActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.manager.ApproveReadMeterActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.manager.listpage.ReadMeterApplyFragment
import com.brivevel.life001.tfpayment.mvp.readmeter.user.ReadMeterActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.user.records.ReadMeterRecordsActivity
import com.brivevel.life001.tfpayment.mvp.readmeter.user.result.AutoApproveResultActivity
import com.brivevel.life001.tfpayment.mvp.rechargephone.detail.RechargeDetailActivity
import com.brivevel.life001.tfpayment.mvp.rechargephone.manager.PendingRechargeActivity
import com.brivevel.life001.tfpayment.mvp.rechargephone.manager.detail.RechargeHandleActivity
import com.brivevel.life001.tfpayment.mvp.rechargephone.user.result.RechargePhoneResultActivity
import com.brivevel.life001.tfpayment.mvp.tfpay.fee.FeeMainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MineServer
import java.net.URL
import server.RepairServer
import server.StandInServer
import server.TfpaymentServer

/**
 * Meter self-reading (a reading with a photo from the camera, its result and paying,
 * my records, the manager's review with approval or refusal) and phone top-up as the program
 * reaches it, through its push notices (order detail, staff handling).
 *
 * Readings are per account, energy type and month on the stand-in, so each test that sends one
 * reads another meter (1000000001's and 1000000003's electricity); the manager reviews the water
 * readings other users sent.
 */
class ReadMeterTest : TfpaymentTest() {

    @Before
    fun user() = signIn()

    @Test
    fun readMeter_aReadingWithAPhoto_isApproved_andItsFeeIsPaid() {
        submitReading("1000000001", 50)
        val result = host.waitFor(AutoApproveResultActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "自动审核成功" })
        // the camera's photo went up with the reading
        val photo = tf.readings.values.last { it.userId == userId }.meters[0]["bctp"] as String
        assertTrue(photo, URL(photo).readBytes().isNotEmpty())
        result.findViewById<View>(R.id.btn_pay).performClick()
        host.waitFor(FeeMainActivity::class.java)
        // the month's fee, issued from the reading
        assertTrue(host.texts().toString(), waitText { it == "用电量： 50.0 度" })
    }

    @Test
    fun readMeter_overTheLimit_waits_andMyRecordsShowIt() {
        submitReading("1000000003", 400)
        host.waitFor(AutoApproveResultActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "自动审核失败" })
        host.top!!.finish()
        host.waitFor(EnergyRechargeActivity::class.java)
        // this month's reading is in: the screen says so and keeps the records
        readMeter()
        assertTrue(host.texts().toString(), waitText { it == "本月已提交抄表数据" })
        host.click("抄表记录")
        host.waitFor(ReadMeterRecordsActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "待审核" })
        tap("待审核")
        host.waitFor(ReadMeterDetailActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == "注：您本次用水/用电超过限额，请等待人工审核" })
    }

    @Test
    fun readMeter_theManagerApprovesAWaitingReading() {
        val reading = review("1000000001") { tapId(R.id.btn_confirm) }
        // approved, the month's fee is issued
        assertEquals("0" to "90", reading.operatorState to reading.hszt)
    }

    @Test
    fun readMeter_theManagerRefusesAWaitingReadingWithAReason() {
        val reading = review("1000000003") {
            tapId(R.id.btn_refuse)
            host.waitFor(ReadMeterRefuseActivity::class.java).findViewById<EditText>(R.id.et_reason).setText("照片看不清表盘")
            tapId(R.id.tv_commit)
        }
        assertEquals("-1" to "照片看不清表盘", reading.operatorState to reading.operatorRemark)
    }

    @Test
    fun phoneTopUp_staffHandlesAPendingOrder_fromItsPush() {
        val order = tf.phoneOrders.values.first { it.stateType == "VOUCHER" && it.handler == null }
        startApp()
        push("RECHARGE_ORDER_STAY_HANDLER", order.id)
        host.waitFor(RechargeHandleActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == order.phone })
        tapId(R.id.tv_success)
        tapId(R.id.tv_commit)
        assertTrue(host.runUntil { order.stateType == "SUCCESS" })
        assertEquals(userId, order.handler)
    }

    @Test
    fun phoneTopUp_staffBackFromHandlingAnOrder_seeThePendingListAfresh() {
        // more orders waiting for the staff than one page holds
        synchronized(tf) {
            for (i in 0 until 12) TfpaymentServer.PhoneOrder().apply {
                id = "pending-$i-${System.nanoTime()}"; orderSn = "HF$id"; userId = "other"; phone = "1360000${1000 + i}"
                operator = "中国移动"; home = "示例省"; faceValue = 30.0; price = 29.9; createTime = "2026-01-01 10:00:00"; stateType = "VOUCHER"
                tf.phoneOrders[id] = this
            }
        }
        try {
            startApp()
            // the staff's pending top-ups by their route (nothing in the program opens them), scrolled on to the next page
            val list = open("/tfpayment/manager/PendingRechargeActivity").findViewById<RecyclerView>(R.id.rv_data)
            val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as HandingRecharge).orderId } }
            assertTrue(host.runUntil { rows().size == 10 })
            assertTrue(host.runUntil { list.scrollBy(0, 10_000); rows().size > 10 })
            val shown = rows()
            tapRow(R.id.rv_data)
            val handled = host.waitFor(RechargeHandleActivity::class.java).orderId
            tapId(R.id.tv_success)
            tapId(R.id.tv_commit)
            host.waitFor(PendingRechargeActivity::class.java)
            assertTrue(host.runUntil { rows() != shown })
            assertEquals(rows().distinct(), rows())
            assertFalse(handled in rows())
        } finally {
            synchronized(tf) { tf.phoneOrders.keys.removeIf { it.startsWith("pending-") } }
        }
    }

    @Test
    fun phoneTopUp_orderDetail_fromItsPush() {
        val order = tf.phoneOrders.values.first()
        startApp()
        push("RECHARGE_ORDER_DO_SUCCESS", order.id)
        host.waitFor(RechargeDetailActivity::class.java)
        val phone = order.phone.substring(0, 3) + " " + order.phone.substring(3, 7) + " " + order.phone.substring(7)
        assertTrue(host.texts().toString(), waitText { it == phone })
        assertTrue(waitText { it == order.orderSn })
    }

    @Test
    fun phoneTopUp_paidWithWeChat_waitsForTheStaff() {
        startApp()
        // the top-up screen by its route (nothing in the program opens it): a number, then its 50 face value
        val screen = open("/tfpayment/RechargePhoneActivity")
        weChatInstalled()
        screen.findViewById<EditText>(R.id.phone_input_et).setText("13800000001")
        tap("售价49.80元")
        assertTrue(host.runUntil { host.dialog() != null })
        val request = payWithWeChat(host.dialog()!!.window!!.decorView.findViewById(R.id.pay_commit))
        val order = tf.phoneOrders.values.last { it.userId == userId }
        // the bank reports it paid: the order waits for the staff
        StandInServer.get().part(RepairServer::class.java).markPaid(RepairServer.PHONE_RECHARGE, order.id)
        assertEquals("VOUCHER", order.stateType)
        weChatPaid(request)
        host.waitFor(RechargePhoneResultActivity::class.java)
    }

    /** Opens self-reading of the electricity meter from the energy home on top. */
    private fun readMeter(): ReadMeterActivity {
        val entry = { host.top!!.findViewById<View>(R.id.eriv_electric).findViewById<View>(R.id.action_read_meter) }
        assertTrue(host.runUntil { entry().isShown })
        entry().performClick()
        return host.waitFor(ReadMeterActivity::class.java)
    }

    /** From the launcher to self-reading of [yhbh]'s electricity meter: [usage] more than last time, with a photo, submitted. */
    private fun submitReading(yhbh: String, usage: Int) {
        tf.bindAccounts(userId, yhbh)
        startApp()
        energyHome(yhbh)
        val screen = readMeter()
        assertTrue(host.texts().toString(), waitText { it.startsWith("计量点编号：") })
        val last = screen.findViewById<TextView>(R.id.tv_last_num).text.toString().toDouble().toInt()
        screen.findViewById<EditText>(R.id.et_value).setText((last + usage).toString())
        takePhoto(screen)
        host.run(300)
        assertTrue(host.runUntil { screen.findViewById<View>(R.id.tv_btn_apply).isEnabled })
        tapId(R.id.tv_btn_apply)
        // the estimate to confirm
        host.dialog()!!.findViewById<View>(R.id.btn_pop_right).performClick()
    }

    /**
     * The user, a manager of readings, opens the water reading of [yhbh] that another user sent
     * this month over the limit, and [decides] on it; gives the reading once decided, back on the
     * review list.
     */
    private fun review(yhbh: String, decide: () -> Unit): TfpaymentServer.Reading {
        val reading = tf.readings.values.first { it.yhbh == yhbh && it.ynlx == "W" && it.userId == "other" }
        toReview(yhbh)
        decide()
        assertTrue(host.runUntil { reading.operatorState != "1" })
        host.waitFor(ApproveReadMeterActivity::class.java)
        return reading
    }

    /** Mine → 抄表审核 → the waiting water reading of [yhbh], found by its 户号. */
    private fun toReview(yhbh: String) {
        StandInServer.get().part(MineServer::class.java).account(userId).approveMeter = true
        startApp()
        openTab(host.top!!, 4)
        assertTrue(host.texts().toString(), waitText { it == "抄表审核" })
        tap("抄表审核")
        val review = host.waitFor(ApproveReadMeterActivity::class.java)
        // the page on show, 待审核
        val page = review.supportFragmentManager.fragments.filterIsInstance<ReadMeterApplyFragment>()
            .first { it.arguments?.getInt("type") == ReadMeterApplyFragment.TYPE_APPROVING }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_content)
        // the list holds every waiting reading: the 户号 search brings this one on screen
        assertTrue(host.runUntil { (list.adapter?.itemCount ?: 0) > 0 })
        search(review.findViewById(R.id.et_input), yhbh)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { textsOf(it).containsAll(listOf(yhbh, "水表")) } }
        assertTrue("rows: ${(0 until list.childCount).map { textsOf(list.getChildAt(it)) }} of ${list.adapter?.itemCount}; ${host.texts()}",
            host.runUntil { row() != null })
        row()!!.findViewById<View>(R.id.cl_container).performClick()
        val detail = host.waitFor(ReadMeterDetailActivity::class.java)
        assertTrue(host.runUntil { detail.findViewById<View>(R.id.cl_approval_menu).isShown })
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The camera, an app of the device, takes the meter's photo: the screen starts the picker, the
     * picker starts the camera with the file to write, the camera writes it and answers OK.
     */
    private fun takePhoto(screen: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // a new process: the file provider has not read its roots yet (they are in this test's data folder)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a camera app on the device
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.camera"
                name = "com.example.camera.CaptureActivity"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.camera" }
            }
        })
        screen.findViewById<View>(R.id.iv_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun startedBy(activity: Activity) = shadowOf(activity).nextStartedActivityForResult.also { shadowOf(activity).nextStartedActivity }
        val toPicker = startedBy(screen)
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, toPicker.intent).setup().get()
        val toCamera = startedBy(picker)
        @Suppress("DEPRECATION")
        val output = toCamera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF406080.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(picker).receiveResult(toCamera.intent, Activity.RESULT_OK, Intent())
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** The user taps a push notice of [type] about [value]: the push SDK starts its click activity. */
    private fun push(type: String, value: String) {
        val app = RuntimeEnvironment.getApplication()
        val payload = JSONObject().put("msg_id", "7001").put("rom_type", 0)
            .put("n_extras", JSONObject().put("type", type).put("value", value).toString())
        app.startActivity(Intent(app, JPushOpenClickActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("JMessageExtra", payload.toString()))
    }

    @Test
    fun phoneTopUp_aSpaceTypedAfterPartOfTheNumber_isDropped() {
        startApp()
        val input = open("/tfpayment/RechargePhoneActivity").findViewById<EditText>(R.id.phone_input_et)
        // typed key by key at the cursor: "13812", then a space
        "13812 ".forEach { input.text.insert(input.selectionStart, it.toString()) }
        assertEquals("138 12", input.text.toString())
    }
}
