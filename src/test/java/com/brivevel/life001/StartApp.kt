package com.brivevel.life001

import android.view.View

import com.brivevel.life001.commonutils.tablayout.CommonTabLayout

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Starts the program from the
 * launcher with the server stand-in, walks the entry flow as a first-time user (privacy consent:
 * agree, launch ad with its countdown, maintenance check) to the main screen and its tabs, leaves
 * a PNG of each screen in target/screens/ and prints the texts on screen.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        println("server stand-in: ${System.getProperty("life001.server")}")
        host.launch { show("1-launch", "launch screen (${it.javaClass.simpleName})") }

        waitFor(PRIVACY)
        show("2-privacy", "privacy consent")
        host.click("同意")

        host.runUntil(10_000) { !topIs(SPLASH) || host.viewWithText("跳过") != null || hasCountdown() }
        if (topIs(SPLASH)) {
            host.run(300)
            show("3-launch-ad", "launch ad with countdown")
        }

        val main = waitFor(MAIN, 30_000)
        host.run(3_000)
        show("4-main", "main screen")
        assertTrue(main.findViewById<View>(R.id.bottom_navigation_bar).isShown)

        for ((index, name) in listOf("news", "more", "life", "mine").withIndex()) {
            clickTab(main, index + 1)
            host.run(2_000)
            show("${5 + index}-tab-$name", "main screen, tab $name")
        }
    }

    companion object {
        /** Taps the bottom tab at [index] as a finger would. */
        fun clickTab(main: android.app.Activity, index: Int) {
            val tabs = main.findViewById<CommonTabLayout>(R.id.bottom_navigation_bar)
            var view: View = tabs.getTitleView(index) ?: error("no tab $index")
            while ((view.parent as View).parent !== tabs) view = view.parent as View
            view.performClick()
        }
    }

    private fun hasCountdown() = host.texts().any { it.endsWith("s 跳过") }

    private fun show(file: String, title: String) {
        val png = host.screenshot(file)
        println()
        println("== $title: ${png.path}")
        (host.texts() + host.dialogTexts()).forEach { println("   $it") }
    }
}
