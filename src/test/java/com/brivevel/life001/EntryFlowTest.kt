package com.brivevel.life001

import android.view.View

import androidx.test.platform.app.InstrumentationRegistry

import com.brivevel.life001.commonutils.bean.HomePageSwitch
import com.brivevel.life001.commonutils.privacy.PrivacyConsentManager
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import java.util.Date

/**
 * One test per job of the entry flow, each from the launcher of a fresh install.
 */
class EntryFlowTest : AppTest() {

    @Test
    fun privacyConsent_agree_continuesToTheApp() {
        var launched: String? = null
        // The callback runs after the launcher intent is opened and the main looper idles, but
        // before Host opens what that activity starts. So it records the launcher activity itself,
        // which must be the splash screen.
        host.launch { launched = it.javaClass.name }
        assertEquals(SPLASH, launched)
        waitFor(PRIVACY)
        assertTrue(host.texts().contains("同意"))
        // Consent is checked as not stored before the tap, so the check after it proves that the
        // tap stored it.
        assertFalse(PrivacyConsentManager.isPrivacyAgreed())

        host.click("同意")

        assertTrue(PrivacyConsentManager.isPrivacyAgreed())
        waitFor(MAIN, 30_000)
    }

    @Test
    fun privacyConsent_refuse_asksAgainThenExits() {
        host.launch()
        waitFor(PRIVACY)
        // The first refusal only opens a confirmation dialog; the assertion checks that the dialog
        // offers the exit button.
        host.click("不同意")
        assertTrue(host.dialogTexts().toString(), host.viewWithText("不同意并退出") != null)

        // "再想想" keeps the user on the consent screen
        host.click("再想想")
        assertTrue(topIs(PRIVACY))

        host.click("不同意")
        // The exit button must end the process. catchExit turns that into its status, which must
        // be 0, and consent must still be unstored afterwards.
        val exitStatus = catchExit { host.viewWithText("不同意并退出")!!.performClick() }
        assertEquals(0, exitStatus)
        assertFalse(PrivacyConsentManager.isPrivacyAgreed())
        // Host still holds the consent activity on top, since it was never closed, but the
        // activity must be finishing.
        assertTrue(host.top!!.isFinishing)
    }

    @Test
    fun launchAd_countsDownAndCanBeSkipped() {
        host.launch()
        waitFor(PRIVACY)
        host.click("同意")
        // The 3 s label must appear within 10 s of real time. After 1 000 ms of main-thread time
        // it must read 2 s, and tapping that label must lead to the main screen.
        assertTrue("no countdown on the launch ad: ${host.texts()}",
            host.runUntil(10_000) { host.texts().contains("3s 跳过") })
        host.run(1_000)
        assertTrue(host.texts().toString(), host.texts().contains("2s 跳过"))

        host.click("2s 跳过")
        waitFor(MAIN, 15_000)
    }

    @Test
    fun launchAd_countdownEndsOnTheMainScreen() {
        host.launch()
        waitFor(PRIVACY)
        host.click("同意")
        assertTrue(host.runUntil(10_000) { host.texts().contains("3s 跳过") })
        // 4 500 ms of main-thread time covers the 3 s countdown with room to spare, so the ad must
        // end by itself without a tap.
        host.run(4_500)
        waitFor(MAIN, 15_000)
    }

    @Test
    fun maintenance_whenActive_showsTheNoticeUntilItEnds() {
        val now = System.currentTimeMillis()
        // The window runs from 3 600 000 ms before now to 3 600 000 ms after, so it is active at
        // launch and for the whole test.
        comm.scheduleMaintenance("系统维护中", "<p>维护期间暂停服务</p>", Date(now - 3_600_000), Date(now + 3_600_000))
        host.launch()
        waitFor(PRIVACY)
        host.click("同意")

        val notice = waitFor(MAINTENANCE, 30_000)
        assertTrue(host.texts().toString(), host.texts().contains("系统维护中"))
        // Two more seconds on the notice must not move it on while the window is still active.
        host.run(2_000)
        assertTrue(topIs(MAINTENANCE))

        // the window ends; the screen polls again when the user comes back to it, and goes on to the main screen
        comm.endMaintenance()
        // Pausing and then resuming the notice stands in for the user coming back to it, which is
        // when the test expects it to ask again.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(notice)
            callActivityOnResume(notice)
        }
        reach(MAIN)
    }

    @Test
    fun launchAd_linkToTheAccountsWithoutOne_asksToBindOneOnReturn() {
        // A user who has just registered is signed in before launch, and the launch ad is given an
        // in-app link target. Tapping the ad image must then leave the splash screen on top with a
        // dialog containing the expected text.
        loginAs(register("13800000041"))
        val ad = comm.ad("APP_START_AD")
        ad.serviceCategoryCode = "APP_JUMP"
        ad.target = "TFT_ZDCX"
        try {
            host.launch()
            waitFor(PRIVACY)
            host.click("同意")
            assertTrue(host.runUntil(10_000) { host.texts().contains("3s 跳过") })
            host.top!!.findViewById<View>(R.id.image_splash).performClick()
            assertTrue(screen(), eventually { topIs(SPLASH) && host.dialogTexts().any { it.contains("还未绑定户号") } })
        } finally {
            // Reset to null even when an assertion above fails, so the ad carries no link target
            // afterwards.
            ad.serviceCategoryCode = null
            ad.target = null
        }
    }

    @Test
    fun mainScreen_hasTheBottomTabsAndSwitchesThem() {
        host.launch()
        waitFor(PRIVACY)
        host.click("同意")
        val main = waitFor(MAIN, 30_000)
        host.run(1_000)
        val tabs = main.findViewById<CommonTabLayout>(R.id.bottom_navigation_bar)
        // The tabs must be exactly five, with these titles in this order, and the first tab
        // selected at the start.
        assertEquals(5, tabs.tabCount)
        assertEquals(listOf("首页", "资讯", "更多", "生活", "我的"), (0 until 5).map { tabs.getTitleView(it).text.toString() })
        assertEquals(0, tabs.currentTab)

        StartApp.clickTab(main, 1)
        host.run(500)
        assertEquals(1, tabs.currentTab)

        // other screens switch the tab by event
        EventBus.getDefault().post(HomePageSwitch(2))
        host.run(500)
        assertEquals(2, tabs.currentTab)
    }

    /** Runs [block], which must end the process; gives the exit status. */
    private fun catchExit(block: () -> Unit): Int {
        // Exit extends SecurityException so it can be thrown out of the exit check carrying the
        // status. The catch below tells it apart from any other security error.
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                throw Exit(status)
            }

            /**
             * Every other permission check passes. Without this, code run by block, and the call
             * that restores the previous manager, could be refused.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
        // Reached only when block returned without trying to exit.
        error("the process did not exit")
    }
}
