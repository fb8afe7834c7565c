/*
 * Runs the home side's jobs end to end. Each starts from toMain and drives the real screens by
 * taps, clicks and text checks. The data behind them comes from the HomeServer and TfpaymentServer
 * parts of StandInServer. Tests that change server data keep the value the setter returns and put
 * it back in finally, so later tests see the default data. Checks on content that loads
 * asynchronously wait through host.runUntil or eventually, with screen() or host.texts() as the
 * failure message. Each test that signs in uses its own mobile number.
 */
package com.brivevel.life001.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.util.MMKVUtils
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.home.bean.HomeIndexCacheData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import server.HomeServer
import server.StandInServer
import server.TfpaymentServer

/**
 * The home part's jobs, each from the launcher of a fresh install: the home tab, the prefetch
 * during the launch screen, the city picker, service search, all services, the service-hall tab,
 * notices, health reports, the energy-account card and customer service.
 */
class HomeJobsTest : HomeJobsBase() {

    @Test
    fun homeTab_showsThePageFromTheServer() {
        toMain()
        // top menus (built in), the service grid (server) with "更多", a notice, a recommend card
        assertShows("户号缴费", "卡表充值", "电费缴费", "优惠券", "更多", "精选服务")
        // The notice is loaded after the page shows, hence the wait. The city is then checked
        // against the one the page opens with.
        assertTrue(host.runUntil { host.texts().any { it.contains("停电检修通知") } })
        assertTrue(host.texts().contains("石河子"))
        host.screenshot("home-tab")
        // every picture of the recommend blocks (精选服务 2, 便民缴费 3, 附近服务 2) shows and takes a tap
        val slots = listOf(R.id.recommend_image1, R.id.recommend_image2, R.id.recommend_image3)
        // Returns the n-th image slot of a block only when it is shown and has a click listener,
        // else null. A missing slot, a hidden one and one that cannot be tapped all fail the
        // checks below.
        fun picture(block: Int, n: Int) = top.findViewById<View>(block).findViewById<View?>(slots[n - 1])
            ?.takeIf { it.isShown && it.hasOnClickListeners() }
        // The counts 2, 3 and 2 are the pictures expected per block; each block is waited for on
        // its own.
        for ((block, count) in listOf(R.id.recommend_card1 to 2, R.id.recommend_card2 to 3, R.id.recommend_card3 to 2)) {
            assertTrue(screen(), eventually { (1..count).all { picture(block, it) != null } })
        }
        // 附近服务's second picture links to the new-connection application
        smsLogin("13800003009")
        // After sign-in the picture is waited for again before it is tapped.
        assertTrue(eventually { picture(R.id.recommend_card3, 2) != null })
        picture(R.id.recommend_card3, 2)!!.performClick()
        reach("com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity")
    }

    @Test
    fun homeTab_aRecommendEntryWithoutPicturesIsHidden() {
        // putRecommends returns the previous list, kept in before and restored in finally.
        val home = StandInServer.get().part(HomeServer::class.java)
        // The single SERVICE_ONE entry carries an id, a title and a format code but no picture
        // fields.
        val before = home.putRecommends("SERVICE_ONE", listOf(mapOf("id" to "SERVICE_ONE", "title" to "精选服务", "formatCode" to "1")))
        try {
            toMain()
            // Waiting for a picture in another block shows that the recommends have loaded before
            // the absence below is checked.
            assertTrue(screen(), eventually { top.findViewById<View>(R.id.recommend_card2).findViewById<View?>(R.id.recommend_image3)?.isShown == true })
            // `!= true` treats a missing view (null) the same as a hidden one.
            assertTrue(top.findViewById<View>(R.id.recommend_card1).findViewById<View?>(R.id.recommend_image1)?.isShown != true)
        } finally {
            home.putRecommends("SERVICE_ONE", before)
        }
    }

    @Test
    fun pullToRefresh_showsANewNotice() {
        val main = toMain()
        // The notice is published after the page has loaded, so only the refresh can bring it in.
        StandInServer.get().part(HomeServer::class.java).publishNotice("今晚系统升级公告", "<p>升级期间暂停缴费</p>")
        pullDown(main.findViewById(R.id.srl_refresh))
        assertTrue(host.texts().toString(), eventually { host.texts().any { it.contains("今晚系统升级公告") } })
    }

    @Test
    fun prefetch_duringTheLaunchScreen_fillsTheHomeCache() {
        toMain()
        // The cache is read straight from MMKV right after toMain, with no wait, so the prefetch
        // must already have stored it.
        val cache = MMKVUtils.getObject("home_index_cache_data", HomeIndexCacheData::class.java)
        assertTrue(cache!!.indexServices!!.any { it.title == "电费缴费" })
        assertEquals("TO_MORE", cache.indexServices!!.last().serviceCategoryCode)
        assertFalse(cache.banners.isNullOrEmpty())
        assertEquals(5, cache.announcements!!.size)
        assertEquals("精选服务", cache.recommendServiceOne!!.first().title)
    }

    @Test
    fun topMenu_accountPaymentWithoutAccount_asksToBindOne() {
        toMain()
        smsLogin("13800003006")
        tap("户号缴费")
        assertTrue(eventually { host.dialogTexts().any { it.contains("还未绑定户号") } })
    }

    @Test
    fun cityPicker_choosesAnotherCity() {
        toMain().findViewById<View>(R.id.ll_city).performClick()
        reach("com.brivevel.life001.home.mvp.home.city.SelectCityActivity")
        assertShows("乌鲁木齐", "昌吉")
        tap("乌鲁木齐")
        reach(MAIN)
        assertShows("乌鲁木齐")
        // the home page reloads for the city: its own notice, and no 石河子 health kiosk
        assertTrue(screen(), eventually {
            host.texts().any { it.contains("乌鲁木齐天山区停水通知") } && "电费缴费" in host.texts() && "健康小屋" !in host.texts()
        })
    }

    @Test
    fun cityPicker_namesTheCurrentCityAsTheListDoes() {
        val home = StandInServer.get().part(HomeServer::class.java)
        // renameCity returns the old name, which finally puts back.
        val before = home.renameCity("659001", "石河子市")
        try {
            toMain().findViewById<View>(R.id.ll_city).performClick()
            val picker = reach("com.brivevel.life001.home.mvp.home.city.SelectCityActivity")
            assertShows("石河子市", "乌鲁木齐")
            // The current-city label must match the renamed list entry exactly.
            assertEquals("石河子市", picker.findViewById<TextView>(R.id.tv_current).text.toString())
        } finally {
            home.renameCity("659001", before)
        }
    }

    @Test
    fun banner_opensWhatItLinksTo() {
        toMain()
        smsLogin("13800003007")
        val banner = top.findViewById<View>(R.id.banner_coupon)
        // The tap waits until the banner's pager holds at least one page view.
        assertTrue(eventually { (banner as BannerView<*>).viewPager.childCount > 0 })
        // a finger taps the first banner, which links to the coupon shop
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one time and the banner's centre point: a tap with no movement.
            banner.dispatchTouchEvent(MotionEvent.obtain(t, t, action, banner.width / 2f, banner.height / 2f, 0))
        }
        reach("com.brivevel.life001.mall.mvp.coupon.CouponShopActivity")
    }

    @Test
    fun serviceHall_opensAccountManagementAndAgencyServices() {
        val main = toMain()
        smsLogin("13800003008")
        // Tab index 2 is the service-hall tab.
        openTab(main, 2)
        tap("业务办理")
        tap("户号管理")
        // Going back from account management must return to the main activity before the second
        // entry is opened.
        reach("com.brivevel.life001.tfpayment.mvp.binduser.manage.TFUserManageActivity").onBackPressed()
        reach(MAIN)
        tap("业务办理")
        tap("代办服务")
        reach("com.brivevel.life001.tfpayment.mvp.businessagency.classify.BusinessClassifyActivity")
    }

    @Test
    fun serviceSearch_findsServicesAndKeepsTheKeyword() {
        toMain()
        smsLogin("13800003001")
        top.findViewById<android.view.View>(R.id.tv_search).performClick()
        val search = reach("com.brivevel.life001.home.mvp.search.HomeSearchActivity")
        search(search.findViewById<EditText>(R.id.et_keyword), "缴费")
        assertShows("电费缴费", "缴费记录")
        // back to the search page: the keyword is in the history, the services found are common now
        search.onBackPressed()
        assertShows("缴费", "户号绑定")
    }

    @Test
    fun allServices_listCategoriesInTheirOrder() {
        toMain()
        smsLogin("13800003002")
        tap("更多")
        reach("com.brivevel.life001.home.mvp.home.service.AllServiceActivity")
        assertShows("能源缴费", "业务办理", "生活服务")
        val texts = host.texts()
        // sortIndex "10" comes after "2"
        assertTrue(texts.indexOf("业务办理") < texts.indexOf("生活服务"))
    }

    @Test
    fun serviceHallTab_showsCategoriesAndCommonServices() {
        val main = toMain()
        openTab(main, 2)
        assertShows("能源缴费", "生活服务", "电费缴费", "户号绑定")
    }

    @Test
    fun notice_opensItsDetail() {
        toMain()
        // Any notice or announcement text means the notice block has content before it is clicked.
        assertTrue(host.runUntil { host.texts().any { it.contains("通知") || it.contains("公告") } })
        top.findViewById<View>(R.id.home_announcement_layout).performClick()
        reach("com.brivevel.life001.home.mvp.announce.AnnouncementDetailActivity")
        assertTrue(host.texts().toString(), host.runUntil { host.texts().any { it.startsWith("发布时间") } })
        // the toolbar's right item leads to the list of notices
        tap("公告列表")
        reach("com.brivevel.life001.home.mvp.announce.AnnouncementActivity")
    }

    @Test
    fun healthReport_showsTheFamilysReports() {
        openHealthReport("13800003003")
        // the latest report's 身高 (172) beside the member's details
        assertShows("本人", "家人", "血压", "172")
        assertTrue(host.texts().toString(), host.runUntil { host.texts().any { it.startsWith("社区健康小屋") } })
    }

    @Test
    fun healthReport_switchesToAnOlderReportAndBack() {
        openHealthReport("13800003010")
        assertTrue(host.texts().toString(), host.runUntil { host.texts().any { it.startsWith("社区健康小屋") } })
        // the subtitle lists the member's reports; the older one was measured by no named unit
        tap(host.texts().first { it.startsWith("社区健康小屋") })
        // The report chooser is a dialog; listIn finds the first ListView in its window.
        val list = listIn(host.dialog()!!.window!!.decorView)!!
        // Item 1 is the older report's text, which must show on the page once it is chosen.
        val older = list.adapter.getItem(1) as String
        // Clicking row 1 with id 1 acts as the user choosing the older report.
        list.performItemClick(list.getChildAt(1), 1, 1)
        host.run(500)
        // its measure time shows alone and still opens the list
        assertTrue(screen(), host.runUntil { older in host.texts() })
        tap(older)
        // Tapping the shown time reopens the chooser, titled "选择体检报告".
        assertTrue(host.dialogTexts().contains("选择体检报告"))
    }

    /** Signs in a member whose ID card is bound to the health service and opens the health kiosk's reports. */
    private fun openHealthReport(mobile: String) {
        // The flag is set on the registered user before toMain and sign-in, so the first load
        // after login sees it.
        registered(mobile)["healthIdCardIsBind"] = "Y"
        toMain()
        smsLogin(mobile)
        tap("健康小屋")
        reach("com.brivevel.life001.home.mvp.health.home.HealthyReportActivity")
    }

    /**
     * Depth-first search for a ListView: the view itself, else each child in order; null when the
     * subtree holds none.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    @Test
    fun energyCard_showsTheBoundAccount() {
        val user = registered("13800003004")
        // The user id is read from the userInfo map of the registered user and used to bind
        // account 1000000001.
        val userId = (user["userInfo"] as Map<*, *>)["userId"] as String
        StandInServer.get().part(TfpaymentServer::class.java).bindAccounts(userId, "1000000001")
        toMain()
        smsLogin("13800003004")
        // The card gets a 20 000 ms limit because it fills only after sign-in and the account
        // loads.
        assertTrue(host.texts().toString(), host.runUntil(20_000) { host.texts().any { it.contains("1000000001") } })
        assertTrue(host.texts().any { it.contains("张三") })
    }

    @Test
    fun customerService_opensTheContacts() {
        toMain()
        smsLogin("13800003005")
        top.findViewById<android.view.View>(R.id.tv_customer_service).performClick()
        // The contacts may appear on the page or in a dialog, so both text lists are searched.
        assertTrue(host.runUntil { (host.texts() + host.dialogTexts()).any { it.contains("能源客服热线") } })
    }

    @Test
    fun careMode_homeShowsTheServicesAndNewsChannels() {
        // Care mode is a global setting; finally turns it off so that later tests start in normal
        // mode.
        CareModeManager.setCareMode(true)
        try {
            toMain()
            assertShows("电费缴费", "更多", "要闻", "社区")
            assertShows("城市供电能力再上新台阶")
        } finally {
            CareModeManager.setCareMode(false)
        }
    }
}
