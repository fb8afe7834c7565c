package com.brivevel.life001.repair

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.AppTest
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import server.HomeServer
import server.RepairServer
import server.StandInServer

/**
 * The repair part's jobs as a user reaches them: the life tab and its services, the service
 * catalogue and search, placing a repair order (addresses, door fee), my orders (details, cancel,
 * after-sale, rating), the service cards up to signing, the articles and the worker face check.
 */
class RepairJobsTest : AppTest() {

    /**
     * A getter, so each use fetches the part from the current StandInServer.
     */
    private val repair: RepairServer get() = StandInServer.get().part(RepairServer::class.java)

    /** Logged in, on the life tab. */
    private fun toLifeTab(mobile: String): String {
        val main = toMain()
        val userId = login(mobile)
        // Tab index 3 is the life tab; the returned userId lets callers seed data for this user.
        openTab(main, 3)
        // Confirms the tab has loaded its entries before callers tap them.
        assertShows("维修服务", "全部服务", "家电维修")
        return userId
    }

    @Test
    fun lifeTab_showsTheServices() {
        // No login here: the life tab and its services show without signing in.
        val main = toMain()
        openTab(main, 3)
        assertShows("维修服务", "全部服务", "家电维修", "水电维修", "空调维修")
        host.screenshot("repair-life-tab")
    }

    @Test
    fun lifeTab_aRecommendEntryWithoutPicturesIsHidden() {
        val home = StandInServer.get().part(HomeServer::class.java)
        // putRecommends returns the previous entries, which the finally block puts back, so this
        // entry with no picture doesn't leak into other tests on the same server.
        val before = home.putRecommends("LIFE_MODEL_ONE", listOf(mapOf("id" to "L1", "title" to "生活精选", "formatCode" to "1")))
        try {
            openTab(toMain(), 3)
            assertShows("维修服务", "全部服务", "家电维修")
            // Passes when recommend_image1 is missing (the ?. gives null) or present but not
            // shown.
            assertTrue(top.findViewById<View>(R.id.recommend_card1).findViewById<View?>(R.id.recommend_image1)?.isShown != true)
        } finally {
            home.putRecommends("LIFE_MODEL_ONE", before)
        }
    }

    @Test
    fun catalogue_secondLevelAndAllServices() {
        toLifeTab("13800008001")
        tapTo("家电维修", SECOND)
        assertShows("空调维修", "洗衣机维修", "冰箱维修")
        top.finish()
        // Lets the finish settle so the life tab is on top again before the next tap.
        host.run(300)
        tapTo("全部服务", ALL)
        assertShows("家电维修", "水电维修", "房屋维修", "空调维修")
    }

    @Test
    fun search_findsAService() {
        toLifeTab("13800008009")
        tapTo("家电维修", SECOND)
        val search = tapTo("搜索服务", SEARCH)
        assertShows("空调维修", "水管维修")
        search(search.findViewById<EditText>(R.id.et_input), "水管")
        assertShows("水管维修")
        tapTo("水管维修", ORDER)
    }

    @Test
    fun serviceHome_showsMenusAndBanners() {
        toLifeTab("13800008002")
        tapTo("维修服务", HOME)
        assertShows("空调维修", "水管维修", "更多")
    }

    @Test
    fun addresses_addOneInTheRepairOrder() {
        toLifeTab("13800008003")
        val order = tapTo("空调维修", ORDER)
        tapId(R.id.repair_address_layout, order)
        val manager = waitFor(ADDRESSES)
        tapId(R.id.mine_building_add, manager)
        val add = waitFor(ADD_ADDRESS)
        // the commit starts disabled: an empty address can't be sent
        assertFalse(add.findViewById<View>(R.id.commit).isEnabled)
        tapId(R.id.area, add)
        waitFor(AREAS)
        assertShows("阳光花园", "滨江苑")
        // Choosing an area returns to the add-address screen, where building and room are typed
        // next.
        tapTo("滨江苑", ADD_ADDRESS)
        add.findViewById<EditText>(R.id.build).setText("3")
        add.findViewById<EditText>(R.id.room).setText("101")
        // The commit is enabled once area, building and room are all filled.
        assertTrue(add.findViewById<View>(R.id.commit).isEnabled)
        // The checkbox starts checked, so the saved address is the one marked 默认 in the list.
        assertTrue(add.findViewById<CheckBox>(R.id.check).isChecked)
        add.findViewById<View>(R.id.commit).performClick()
        waitFor(ADDRESSES)
        // The list joins area name, building and room into a single line.
        assertShows("滨江苑3栋101号", "默认")
        // Tapping an address in the manager sends it back to the order screen.
        tapTo("滨江苑3栋101号", ORDER)
        assertShows("滨江苑3栋101号")
    }

    @Test
    fun repairOrder_withoutDoorFeeIsPlaced_withDoorFeeGoesToPay() {
        val userId = toLifeTab("13800008004")
        // Seeded before the order screen opens, so that screen loads with area R1's address, shown
        // as 阳光花园5栋502号.
        repair.addAddress(userId, "R1", "5", "502")
        tapTo("水电维修", SECOND)
        val order = tapTo("灯具安装", ORDER)
        assertShows("灯具安装", "阳光花园5栋502号", "免上门费")
        submit(order, "13800008004")
        waitFor(COMMIT_RESULT)
        // Exactly one order exists, in state VYING.
        assertEquals(listOf("VYING"), repair.orders(userId).map { it.state })
        // no remark typed: the order's remark is empty
        assertEquals(listOf(""), repair.orders(userId).map { it.remark })

        // back from the result and the second-level services to the life tab
        top.finish()
        host.run(300)
        // The second finish pops the second-level services, leaving the life tab on top.
        top.finish()
        host.run(300)
        val paid = tapTo("空调维修", ORDER)
        submit(paid, "13800008004")
        val pay = waitFor(PAY_FEE)
        assertShows("30.00元")
        // no coupon: the bind leaves 30.00 to pay, which goes to WeChat; the device has none, so
        // the door fee stays unpaid and no second order is placed
        assertTrue(host.runUntil { host.texts().any { it.startsWith("立即支付") } })
        pay.findViewById<View>(R.id.btn_pay).performClick()
        // The toast is polled because it appears only after the payment attempt fails.
        assertTrue(host.runUntil { toastText() == "支付失败" })
        // The failed door-fee payment must not have placed a second order.
        assertEquals(1, repair.orders(userId).size)
    }

    @Test
    fun privilegeOrders_listThePaidCardOrder() {
        val userId = toLifeTab("13800008012")
        // addAddress returns the address the card is bound to; markPaid with CARD_ORDER pays the
        // card's order, so the order screen counts one card.
        val card = repair.orderCard(userId, repair.addAddress(userId, "R2", "9", "901"), "13800008012", "V1")
        repair.markPaid(RepairServer.CARD_ORDER, card.id)
        val order = tapTo("空调维修", ORDER)
        assertShows("已购特权 1 张")
        tapId(R.id.vip_layout, order)
        waitFor(MY_PRIORITY)
        assertShows("家电特权卡", "绑定地址：幸福里小区9栋901号")
        tapTo("权益订单查看", CARD_ORDERS)
        // The card order's orderSn and its 99.00 price appear in the orders list.
        assertShows(card.orderSn, "¥99.00", "权益订单")
        tap("明细")
        assertShows("服务明细", "家电特权卡")
    }

    /** Fills in the repair order's phone, agrees to its terms and submits it. */
    private fun submit(order: Activity, phone: String) {
        // the screen has loaded its service and the user's address, which the order needs
        assertTrue(screen(), host.runUntil {
            // The service name and address load asynchronously; a commit before both are filled
            // would go out without them.
            order.findViewById<TextView>(R.id.tv_server_name).text.isNotBlank() &&
                order.findViewById<TextView>(R.id.repair_address).text.isNotBlank()
        })
        order.findViewById<EditText>(R.id.repair_phone).setText(phone)
        // The terms checkbox is checked before the commit click, which needs it checked.
        order.findViewById<CheckBox>(R.id.check).isChecked = true
        order.findViewById<View>(R.id.repair_commit).performClick()
    }

    /**
     * The user [mobile] signed in, with an order for [service] at room 01 of building [build] in
     * [area], moved on to [state]; its details opened from the mine tab's [menu] and [category].
     */
    private fun myOrder(main: Activity, mobile: String, service: String, area: String, build: String, state: String,
                        menu: String, category: String): RepairServer.RepairOrder {
        val userId = login(mobile)
        // The room is build + "01", so build "2" gives room "201", shown in the cancel test as
        // 幸福里小区2栋201号 for area R2.
        val order = repair.placeOrder(userId, service, repair.addAddress(userId, area, build, build + "01"), mobile)
        // The state is moved on the server before the details open, so the screen loads that
        // state.
        repair.progress(order.id, state)
        openDetails(main, menu, category)
        return order
    }

    /** Opens the order's details from the mine tab's repair menu. */
    private fun openDetails(main: Activity, menu: String, category: String) {
        // Tab index 4 is the mine tab.
        openTab(main, 4)
        // menu picks the list tab, and an order moves between tabs as its state changes; category
        // is the service name the order shows in that list.
        tapTo(menu, LIST)
        assertShows(category)
        tapTo(category, DETAILS)
    }

    @Test
    fun myOrder_cancelWithAReason() {
        val main = toMain()
        val order = myOrder(main, "13800008005", "E201", "R2", "2", "ASSIGNED", "处理中", "水管维修")
        assertShows("幸福里小区2栋201号", "城东服务网点")
        tap("取消报修")
        assertTrue(host.runUntil { host.dialogTexts().contains("已自行解决") })
        tap("已自行解决")
        host.click("确定")
        // Polls the server until the cancel has been recorded.
        assertTrue(host.runUntil { repair.order(order.id).state == "CANCEL" })

        // After the cancel, the order is found under a different menu than before.
        openDetails(main, "已完成", "水管维修")
        tapTo("取消原因", CANCEL_REASON)
        assertShows("取消原因：已自行解决")
    }

    @Test
    fun myOrder_payNeedsWeChat() {
        val main = toMain()
        // STAY_PAY on service E101 makes the details offer the 120.00 payment.
        val order = myOrder(main, "13800008010", "E101", "R1", "6", "STAY_PAY", "处理中", "空调维修")
        assertShows("支付订单：¥120.00")
        tap("支付订单：¥120.00")
        assertTrue(host.runUntil { host.dialogTexts().contains("微信支付") })
        tap("微信支付")
        // the device has no WeChat, so nothing is paid
        assertTrue(host.runUntil { toastText() == "你还没有安装微信，请安装后再试" })
        // planPaid stays "N" because no payment ran.
        assertEquals("N", repair.order(order.id).planPaid)
    }

    @Test
    fun finishedOrder_ratingAndAfterSale() {
        val main = toMain()
        // A FINISH order is found under the 质保中 menu.
        val order = myOrder(main, "13800008006", "E101", "R3", "1", "FINISH", "质保中", "空调维修")
        // a finished order asks once for a rating
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("是否对该工单立即评价") } })
        host.click("立即评价")
        waitFor(EVALUATION)
        assertShows("报修项目：空调维修", "王师傅 处理人", "准时上门")
        tap("准时上门")
        top.findViewById<View>(R.id.commit).performClick()
        // comment is set on the server once the rating has been stored.
        assertTrue(host.runUntil { repair.order(order.id).comment != null })
        waitFor(DETAILS)
        // the details reload with the rating
        assertShows("申请售后")
        tap("申请售后")
        host.click("确定")
        // The after-sale request adds exactly one record.
        assertTrue(host.runUntil { repair.order(order.id).afterSales.size == 1 })
        assertShows("售后进度")
        // The after-sale state is changed on the server before the schedule opens, so the schedule
        // loads it.
        repair.progressAfterSale(order.id, "HANDING")
        tapTo("售后进度", SCHEDULE)
        assertShows("处理中", "师傅信息：王师傅")
        top.finish()
        host.run(300)
        tapTo("售后记录", AFTER_SALE_RECORDS)
        assertShows("处理中", "师傅姓名：王师傅")
    }

    @Test
    fun finishedOrderWithoutWarranty_showsNoWarranty() {
        val main = toMain()
        val userId = login("13800008014")
        val order = repair.placeOrder(userId, "E101", repair.addAddress(userId, "R1", "3", "301"), "13800008014")
        repair.progress(order.id, "FINISH")
        // warranty is changed on the server's order object after progress and before the details
        // open.
        repair.order(order.id).warranty = "N"
        openDetails(main, "已完成", "空调维修")
        // the details have loaded: a finished order asks for a rating
        assertTrue(host.runUntil { host.dialogTexts().any { it.contains("是否对该工单立即评价") } })
        // The rating dialog above proves the details have loaded, so the missing warranty text
        // means something.
        assertFalse(screen(), host.texts().contains("质保信息"))
    }

    @Test
    fun serviceCards_browseToSigning() {
        val userId = toLifeTab("13800008007")
        repair.addAddress(userId, "R4", "8", "801")
        val order = tapTo("空调维修", ORDER)
        // The card entry becomes visible only after loading, for a user who holds no card.
        assertTrue(host.runUntil { order.findViewById<View>(R.id.no_vip_layout).visibility == View.VISIBLE })
        tapId(R.id.no_vip_layout, order)
        waitFor(CARDS)
        assertShows("¥99.00", "¥69.00")
        tapTo("¥99.00", CARD_DETAILS)
        val submit = tapTo("立即购买", SUBMIT)
        assertShows("家电特权卡", "金色家园8栋801号")
        submit.findViewById<EditText>(R.id.user_name).setText("张三")
        tapId(R.id.submit, submit)
        waitFor(PROTOCOL)
        val sign = tapTo("我已阅读并同意", SIGN)
        assertShows("重新签字", "确认提交")
        // the customer signs; the signature is uploaded and the card goes to payment
        val pad = sign.findViewById<View>(R.id.sv_sign)
        // x drives y = 20 + x / 2, so the stroke runs through (10, 25), (60, 50) and (120, 80):
        // down, move, then up.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            // Down time and event time are both 0 and the meta state is 0; only action and
            // position vary.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f + x / 2, 0))
        }
        // Granted before the submit that uploads the signature; covers both the newer media-image
        // permission and the older storage pair, whichever the screen asks for.
        shadowOf(sign.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val payCard = tapTo("确认提交", PAY_CARD)
        // The orderBody extra handed to the payment screen carries the uploaded signature's path.
        val image = (payCard.intent.getSerializableExtra("orderBody") as CommitValueAddedServicePostBody).image
        assertTrue(java.net.URL(StandInServer.get().fileUrl(image)).readBytes().isNotEmpty())
        // no coupon: the bind leaves the price to pay, the card order goes to WeChat, which the
        // device lacks, so the card is not bought
        assertTrue(host.runUntil { host.texts().any { it.startsWith("立即支付") } })
        payCard.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(host.runUntil { host.dialogTexts().contains("支付失败") })
        // No card is bound to the address when the payment fails.
        assertEquals(0, repair.cardCount("金色家园8栋801号"))
    }

    @Test
    fun articles_listAndDetail() {
        toMain()
        // Opened by route straight from the main screen, with no tab involved.
        ARouter.getInstance().build("/repair/InformationActivity").navigation()
        waitFor(ARTICLES)
        assertShows("夏季空调清洗保养指南", "家中水管漏水怎么办")
        tapTo("家中水管漏水怎么办", ARTICLE)
        assertShows("家中水管漏水怎么办")
    }

    @Test
    fun workerFaceCheck_photoIsRecognised() {
        toMain()
        login("13800008008")
        // Camera permission is granted before the screen opens, so it goes on to capture.
        shadowOf(top.application).grantPermissions(android.Manifest.permission.CAMERA)
        ARouter.getInstance().build("/community/WorkerInfoIdentifyActivity").navigation()
        val capture = waitFor(IDENTIFY)
        // the camera (a device) takes the photo
        val photo = Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE0C0A0.toInt()) })
        // Delivers the photo as the result for request code 1 with RESULT_OK.
        shadowOf(capture).callOnActivityResult(1, Activity.RESULT_OK, photo)
        waitFor(IDENTIFY_RESULT)
        // The recognition result reaches the result screen as the string extra "info".
        val info = top.intent.getStringExtra("info")!!
        assertTrue(info, info.contains("李师傅"))
    }

    companion object {
        /**
         * Shared package prefix; each constant below appends a sub-package and class name.
         */
        private const val P = "com.brivevel.life001.repair.mvp."
        const val SECOND = P + "repair.services.SecondServicesActivity"
        const val SEARCH = P + "repair.search.EServiceSearchActivity"
        const val ALL = P + "repair.services.AllEServicesActivity"
        const val HOME = P + "index.EServiceIndexActivity"
        /**
         * Public so RepairFreePayTest can wait for the same screens.
         */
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
        const val MY_PRIORITY = P + "vip.mypriority.PropertyVipMyPriorityActivity"
        const val CARD_ORDERS = P + "vip.order.PropertyVipServiceOrderListActivity"
        const val ARTICLES = P + "index.information.InformationActivity"
        const val ARTICLE = P + "index.information.detail.InformationDetailsActivity"
        const val IDENTIFY = P + "repair.identity.WorkerInfoIdentifyActivity"
        const val IDENTIFY_RESULT = P + "repair.identity.result.WorkerInfoIdentifyResultActivity"
    }
}
