package com.brivevel.life001.repair

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import server.RepairServer
import server.StandInServer

/**
 * The repair part's jobs as a user reaches them: the life tab and its services, the service
 * catalogue and search, placing a repair order (addresses, door fee), my orders (details, cancel,
 * after-sale, rating), the service cards up to signing, the articles and the worker face check.
 */
class RepairJobsTest : RepairTestBase() {

    private val repair: RepairServer get() = StandInServer.get().part(RepairServer::class.java)

    /** Logged in, on the life tab. */
    private fun toLifeTab(mobile: String): String {
        val main = toMain()
        val userId = login(mobile)
        clickTab(main, 3)
        assertTrue(host.texts().toString(), shows("维修服务", "全部服务", "家电维修"))
        return userId
    }

    @Test
    fun lifeTab_showsTheServices() {
        val main = toMain()
        clickTab(main, 3)
        assertTrue(host.texts().toString(), shows("维修服务", "全部服务", "家电维修", "水电维修", "空调维修"))
        host.screenshot("repair-life-tab")
    }

    @Test
    fun catalogue_secondLevelAndAllServices() {
        toLifeTab("13800008001")
        tap("家电维修")
        waitFor(SECOND)
        assertTrue(host.texts().toString(), shows("空调维修", "洗衣机维修", "冰箱维修"))
        topActivity.finish()
        host.run(300)
        tap("全部服务")
        waitFor(ALL)
        assertTrue(host.texts().toString(), shows("家电维修", "水电维修", "房屋维修", "空调维修"))
    }

    @Test
    fun search_findsAService() {
        assumeTrue("the search screen is not in the build yet", present(SEARCH))
        toLifeTab("13800008009")
        tap("家电维修")
        waitFor(SECOND)
        tap("搜索服务")
        val search = waitFor(SEARCH)
        assertTrue(host.texts().toString(), shows("空调维修", "水管维修"))
        search(search.findViewById<EditText>(R.id.et_input), "水管")
        assertTrue(host.texts().toString(), shows("水管维修"))
        tap("水管维修")
        waitFor(ORDER)
    }

    @Test
    fun serviceHome_showsMenusAndBanners() {
        toLifeTab("13800008002")
        tap("维修服务")
        waitFor(HOME)
        assertTrue(host.texts().toString(), shows("空调维修", "水管维修", "更多"))
    }

    @Test
    fun addresses_addOneInTheRepairOrder() {
        toLifeTab("13800008003")
        tap("空调维修")
        val order = waitFor(ORDER)
        order.findViewById<View>(R.id.repair_address_layout).performClick()
        host.run(300)
        val manager = waitFor(ADDRESSES)
        manager.findViewById<View>(R.id.mine_building_add).performClick()
        host.run(300)
        val add = waitFor(ADD_ADDRESS)
        add.findViewById<View>(R.id.area).performClick()
        host.run(300)
        waitFor(AREAS)
        assertTrue(shows("阳光花园", "滨江苑"))
        tap("滨江苑")
        waitFor(ADD_ADDRESS)
        add.findViewById<EditText>(R.id.build).setText("3")
        add.findViewById<EditText>(R.id.room).setText("101")
        assertTrue(add.findViewById<CheckBox>(R.id.check).isChecked)
        add.findViewById<View>(R.id.commit).performClick()
        waitFor(ADDRESSES)
        assertTrue(host.texts().toString(), shows("滨江苑3栋101号", "默认"))
        tap("滨江苑3栋101号")
        waitFor(ORDER)
        assertTrue(host.texts().toString(), shows("滨江苑3栋101号"))
    }

    @Test
    fun repairOrder_withoutDoorFeeIsPlaced_withDoorFeeGoesToPay() {
        val userId = toLifeTab("13800008004")
        repair.addAddress(userId, "R1", "5", "502")
        tap("水电维修")
        waitFor(SECOND)
        tap("灯具安装")
        val order = waitFor(ORDER)
        assertTrue(host.texts().toString(), shows("灯具安装", "阳光花园5栋502号", "免上门费"))
        order.findViewById<EditText>(R.id.repair_phone).setText("13800008004")
        order.findViewById<CheckBox>(R.id.check).isChecked = true
        order.findViewById<View>(R.id.repair_commit).performClick()
        waitFor(COMMIT_RESULT)
        assertEquals(listOf("VYING"), repair.orders(userId).map { it.state })

        // back from the result and the second-level services to the life tab
        topActivity.finish()
        host.run(300)
        topActivity.finish()
        host.run(300)
        tap("空调维修")
        val paid = waitFor(ORDER)
        paid.findViewById<EditText>(R.id.repair_phone).setText("13800008004")
        paid.findViewById<CheckBox>(R.id.check).isChecked = true
        paid.findViewById<View>(R.id.repair_commit).performClick()
        val pay = waitFor(PAY_FEE)
        assertTrue(host.texts().toString(), shows("30.00元"))
        // no coupon: the bind leaves 30.00 to pay, which goes to WeChat; the device has none, so
        // the door fee stays unpaid and no second order is placed
        assertTrue(host.runUntil { host.texts().any { it.startsWith("立即支付") } })
        pay.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(host.runUntil { toastText() == "支付失败" })
        assertEquals(1, repair.orders(userId).size)
    }

    /** Opens the order's details from the mine tab's repair menu. */
    private fun openDetails(main: Activity, menu: String, category: String) {
        clickTab(main, 4)
        tap(menu)
        waitFor(LIST)
        assertTrue(host.texts().toString(), shows(category))
        tap(category)
        waitFor(DETAILS)
    }

    @Test
    fun myOrder_cancelWithAReason() {
        val main = toMain()
        val userId = login("13800008005")
        val order = repair.placeOrder(userId, "E201", repair.addAddress(userId, "R2", "2", "201"), "13800008005")
        repair.progress(order.id, "ASSIGNED")
        openDetails(main, "处理中", "水管维修")
        assertTrue(host.texts().toString(), shows("幸福里小区2栋201号", "城东服务网点"))
        tap("取消报修")
        assertTrue(host.runUntil { host.dialogTexts().contains("已自行解决") })
        tap("已自行解决")
        host.click("确定")
        assertTrue(host.runUntil { repair.order(order.id).state == "CANCEL" })

        openDetails(main, "已完成", "水管维修")
        tap("取消原因")
        waitFor(CANCEL_REASON)
        assertTrue(host.texts().toString(), shows("取消原因：已自行解决"))
    }

    @Test
    fun myOrder_payNeedsWeChat() {
        val main = toMain()
        val userId = login("13800008010")
        val order = repair.placeOrder(userId, "E101", repair.addAddress(userId, "R1", "6", "601"), "13800008010")
        repair.progress(order.id, "STAY_PAY")
        openDetails(main, "处理中", "空调维修")
        assertTrue(host.texts().toString(), shows("支付订单：¥120.00"))
        tap("支付订单：¥120.00")
        assertTrue(host.runUntil { host.dialogTexts().contains("微信支付") })
        tap("微信支付")
        // the device has no WeChat, so nothing is paid
        assertEquals("你还没有安装微信，请安装后再试", toastText())
        assertEquals("N", repair.order(order.id).planPaid)
    }

    @Test
    fun finishedOrder_ratingAndAfterSale() {
        val main = toMain()
        val userId = login("13800008006")
        val order = repair.placeOrder(userId, "E101", repair.addAddress(userId, "R3", "1", "101"), "13800008006")
        repair.progress(order.id, "FINISH")
        openDetails(main, "质保中", "空调维修")
        // a finished order asks once for a rating
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("是否对该工单立即评价") } })
        host.click("立即评价")
        waitFor(EVALUATION)
        assertTrue(host.texts().toString(), shows("报修项目：空调维修", "王师傅 处理人", "准时上门"))
        tap("准时上门")
        topActivity.findViewById<View>(R.id.commit).performClick()
        assertTrue(host.runUntil { repair.order(order.id).comment != null })
        waitFor(DETAILS)
        // the details reload with the rating
        assertTrue(host.texts().toString(), shows("申请售后"))
        tap("申请售后")
        host.click("确定")
        assertTrue(host.runUntil { repair.order(order.id).afterSales.size == 1 })
        assertTrue(host.texts().toString(), shows("售后进度"))
        repair.progressAfterSale(order.id, "HANDING")
        tap("售后进度")
        waitFor(SCHEDULE)
        assertTrue(host.texts().toString(), shows("处理中", "师傅信息：王师傅"))
        topActivity.finish()
        host.run(300)
        tap("售后记录")
        waitFor(AFTER_SALE_RECORDS)
        assertTrue(host.texts().toString(), shows("处理中", "师傅姓名：王师傅"))
    }

    @Test
    fun serviceCards_browseToSigning() {
        val userId = toLifeTab("13800008007")
        repair.addAddress(userId, "R4", "8", "801")
        tap("空调维修")
        val order = waitFor(ORDER)
        assertTrue(host.runUntil { order.findViewById<View>(R.id.no_vip_layout).visibility == View.VISIBLE })
        order.findViewById<View>(R.id.no_vip_layout).performClick()
        host.run(300)
        waitFor(CARDS)
        assertTrue(host.texts().toString(), shows("¥99.00", "¥69.00"))
        tap("¥99.00")
        waitFor(CARD_DETAILS)
        tap("立即购买")
        val submit = waitFor(SUBMIT)
        assertTrue(host.texts().toString(), shows("家电特权卡", "金色家园8栋801号"))
        submit.findViewById<EditText>(R.id.user_name).setText("张三")
        submit.findViewById<View>(R.id.submit).performClick()
        host.run(300)
        waitFor(PROTOCOL)
        tap("我已阅读并同意")
        val sign = waitFor(SIGN)
        assertTrue(host.texts().toString(), shows("重新签字", "确认提交"))
        // the customer signs; the signature is uploaded and the card goes to payment
        val pad = sign.findViewById<View>(R.id.sv_sign)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f + x / 2, 0))
        }
        shadowOf(sign.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("确认提交")
        val payCard = waitFor(PAY_CARD)
        val image = (payCard.intent.getSerializableExtra("orderBody") as CommitValueAddedServicePostBody).image
        assertTrue(java.net.URL(StandInServer.get().fileUrl(image)).readBytes().isNotEmpty())
        // no coupon: the bind leaves the price to pay, the card order goes to WeChat, which the
        // device lacks, so the card is not bought
        assertTrue(host.runUntil { host.texts().any { it.startsWith("立即支付") } })
        payCard.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(host.runUntil { host.dialogTexts().contains("支付失败") })
        assertEquals(0, repair.cardCount("金色家园8栋801号"))
    }

    @Test
    fun articles_listAndDetail() {
        toMain()
        ARouter.getInstance().build("/repair/InformationActivity").navigation()
        waitFor(ARTICLES)
        assertTrue(host.texts().toString(), shows("夏季空调清洗保养指南", "家中水管漏水怎么办"))
        tap("家中水管漏水怎么办")
        waitFor(ARTICLE)
        assertTrue(host.texts().toString(), shows("家中水管漏水怎么办"))
    }

    @Test
    fun workerFaceCheck_photoIsRecognised() {
        toMain()
        login("13800008008")
        shadowOf(topActivity.application).grantPermissions(android.Manifest.permission.CAMERA)
        ARouter.getInstance().build("/community/WorkerInfoIdentifyActivity").navigation()
        val capture = waitFor(IDENTIFY)
        // the camera (a device) takes the photo
        val photo = Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE0C0A0.toInt()) })
        shadowOf(capture).callOnActivityResult(1, Activity.RESULT_OK, photo)
        waitFor(IDENTIFY_RESULT)
        val info = topActivity.intent.getStringExtra("info")!!
        assertTrue(info, info.contains("李师傅"))
    }

    private fun present(name: String) = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    companion object {
        private const val P = "com.brivevel.life001.repair.mvp."
        const val SECOND = P + "repair.services.SecondServicesActivity"
        const val SEARCH = P + "repair.search.EServiceSearchActivity"
        const val ALL = P + "repair.services.AllEServicesActivity"
        const val HOME = P + "index.EServiceIndexActivity"
        const val ORDER = P + "repair.create.RepairActivity"
        const val ADDRESSES = P + "addressmanage.AddressManagerActivity"
        const val ADD_ADDRESS = P + "vip.address.AddVipAddressActivity"
        const val AREAS = P + "vip.area.AreaListActivity"
        const val COMMIT_RESULT = P + "repair.result.RepairCommitResultActivity"
        const val PAY_FEE = P + "repair.create.payfee.PayFeeActivity"
        const val LIST = P + "repair.list.RepairListActivity"
        const val DETAILS = P + "repair.detail.RepairDetailsActivity"
        const val CANCEL_REASON = P + "repair.cancel.RepairCancelReasonActivity"
        const val EVALUATION = P + "repair.evaluation.RepairEvaluationActivity"
        const val SCHEDULE = P + "repair.schedule.RepairScheduleActivity"
        const val AFTER_SALE_RECORDS = P + "repair.aftersale.AfterSaleRecordActivity"
        const val CARDS = P + "vip.VipListActivity"
        const val CARD_DETAILS = P + "vip.detail.VipDetailsActivity"
        const val SUBMIT = P + "vip.order.userinfo.PropertyVipSubmitActivity"
        const val PROTOCOL = P + "vip.order.byprotocol.ValueAddedProtocolActivity"
        const val SIGN = P + "vip.order.sign.ValueAddedCustomerSignActivity"
        const val PAY_CARD = P + "vip.order.paymoney.PayValueAddActivity"
        const val ARTICLES = P + "index.information.InformationActivity"
        const val ARTICLE = P + "index.information.detail.InformationDetailsActivity"
        const val IDENTIFY = P + "repair.identity.WorkerInfoIdentifyActivity"
        const val IDENTIFY_RESULT = P + "repair.identity.result.WorkerInfoIdentifyResultActivity"
    }
}
