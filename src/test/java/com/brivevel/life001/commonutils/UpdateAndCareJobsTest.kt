/*
 * Tests the settings page's update check and the care-mode switch, both depending on server state
 * and on the CareModeManager singleton. The update tests publish a version through
 * cu.publishVersion and click the update row, so what the dialog shows depends on the last
 * published version; the second test republishes version 1 in finally. The care test reads
 * CareModeActivity's views through the private _binding field of CommonBaseActivity and resets
 * care mode in finally, so a failed assertion does not leave later tests in care mode.
 */
package com.brivevel.life001.commonutils

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.databinding.ActivityCareModeBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.theme.CareModeManager

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version check of the settings page, and the care (elderly) mode switch. */
class UpdateAndCareJobsTest : CommonutilsTestBase() {

    @Test
    fun versionCheckOffersANewerVersion() {
        toMain()
        ARouter.getInstance().build("/mine/setting").navigation()
        val settings = waitFor("com.brivevel.life001.mine.mvp.setting.MineSettingActivity")
        val row = settings.findViewById<View>(com.brivevel.life001.mine.R.id.mine_setting_update)
        row.performClick()
        assertTrue(toastShows("当前已经是最新版本"))
        // Publishing 2.0.0 between the two clicks changes the same row's answer from the
        // up-to-date toast into a dialog showing the version and the text of its HTML notes.
        cu.publishVersion("2", "2.0.0", "<div>新增关怀模式</div>", false, null)
        row.performClick()
        assertTrue(host.runUntil { host.dialogTexts().contains("2.0.0") })
        assertTrue(host.dialogTexts().any { it.contains("新增关怀模式") })
    }

    @Test
    fun versionCheckOffersAVersionPublishedWithoutTheMustUpdateField() {
        toMain()
        // the server answers without isMust
        cu.publishVersion("3", "3.0.0", "<div>修复已知问题</div>", false, null).isMust = null
        try {
            ARouter.getInstance().build("/mine/setting").navigation()
            val settings = waitFor("com.brivevel.life001.mine.mvp.setting.MineSettingActivity")
            settings.findViewById<View>(com.brivevel.life001.mine.R.id.mine_setting_update).performClick()
            assertTrue(screen(), host.runUntil { host.dialogTexts().contains("3.0.0") })
        } finally {
            // Publishing version 1 again keeps the 3.0.0 offer from reaching tests that run later.
            cu.publishVersion("1", "1.0", "<div>当前版本</div>", false, null)
        }
    }

    @Test
    fun careModeSwitchesAndWebPagesFollowIt() {
        val main = toMain()
        assertFalse(CareModeManager.isCareMode())
        // chosen on the mine tab
        openTab(main, 4)
        var page = tapTo(com.brivevel.life001.mine.R.id.mine_care_mode_layout, CARE)
        // Reads the binding on every call, because page is reassigned when the care page opens a
        // second time.
        fun views() = CommonBaseActivity::class.java.getDeclaredField("_binding").apply { isAccessible = true }
            .get(page) as ActivityCareModeBinding
        try {
            assertTrue(views().rbNormal.isChecked)
            // Choosing the care card closes the page; that is awaited before the stored mode and
            // the runMode=care parameter added to web URLs are checked.
            views().cardCare.performClick()
            assertTrue(host.runUntil { !topIs(CARE) })
            assertTrue(CareModeManager.isCareMode())
            assertTrue(CareModeManager.appendRunMode("https://h5.example/a").contains("runMode=care"))
            // the home tab shows the care layout without a restart
            openTab(main, 0)
            assertShows("要闻", "社区")
            // and back to the normal mode, which the home tab shows at once
            ARouter.getInstance().build("/common/careMode").navigation()
            page = waitFor(CARE)
            assertTrue(views().rbCare.isChecked)
            views().cardNormal.performClick()
            assertTrue(host.runUntil { !CareModeManager.isCareMode() })
            // Back in normal mode the main screen must drop 要闻 and show 电费缴费; the check runs
            // through eventually rather than a single read of the screen texts.
            assertTrue(screen(), eventually { topIs(MAIN) && "要闻" !in host.texts() && "电费缴费" in host.texts() })
        } finally {
            // Clears the shared care flag even when an assertion fails, so later tests start in
            // normal mode.
            CareModeManager.setCareMode(false)
        }
    }

    private companion object {
        const val CARE = "com.brivevel.life001.commonutils.care.CareModeActivity"
    }
}
