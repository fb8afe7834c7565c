/*
 * Drives the app to its main screen, then passes server-style link parameters and push-click beans
 * through ServerLinkUtils and JPushClickEventUtil, and checks which activity ends up on top. Each
 * hop goes through reaches, which waits for the named activity and then closes it, so the next hop
 * is judged against a fresh top activity. Order matters in the push test: the first
 * FEEDBACK_MESSAGE click happens logged out, the second after smsLogin, and only the second is
 * expected among the server's recorded clicks.
 */
package com.brivevel.life001.commonutils

import com.brivevel.life001.commonutils.bean.JPushBean
import com.brivevel.life001.commonutils.util.JPushClickEventUtil
import com.brivevel.life001.commonutils.util.ServerLinkUtils

import org.junit.Assert.assertTrue
import org.junit.Test

import server.StandInServer

/** Server-configured links and push-notification clicks reach the screens they name. */
class LinksJobsTest : CommonutilsTestBase() {

    /**
     * Waits for the named activity, finishes it and runs the looper for 300 ms, so the following
     * navigation cannot be mistaken for the screen just reached.
     */
    private fun reaches(name: String) {
        waitFor(name)
        host.top!!.finish()
        host.run(300)
    }

    @Test
    fun serverLinksReachTheirScreens() {
        toMain()
        val links = ServerLinkUtils.instance
        val page = StandInServer.get().url() + "/h5/news.html"
        // a link that needs login, while logged out
        links.navigationByServer("Y", "H5", page, "", null)
        reaches(LOGIN)
        // Without the login flag and with a title, the local H5 page opens the lucky web page,
        // while the outside address on the next call opens the piglet page.
        links.navigationByServer("N", "H5", page, "资讯", "")
        reaches("com.brivevel.life001.commonutils.view.webview.lucky.LuckyWebActivity")
        links.navigationByServer("N", "H5", "https://partner-mall.example/goods?id=1", "", "")
        reaches("com.brivevel.life001.commonutils.view.webview.PigletHtml5Activity")
        // For non-H5 types the third argument is an identifier rather than a URL: a category id
        // here, an app-jump code on the next call.
        links.navigationByServer("N", "E_SERVICE_CATEGORY", "12", "家电维修", "")
        reaches("com.brivevel.life001.repair.mvp.repair.services.SecondServicesActivity")
        links.navigationByServer("N", "APP_JUMP", "YSY_EWX", "e维修", "")
        reaches("com.brivevel.life001.repair.mvp.index.EServiceIndexActivity")
    }

    @Test
    fun pushClicksReachTheirScreens() {
        toMain()
        val push = JPushClickEventUtil.getInstance()
        push.ClickEvent(JPushBean().apply { type = "H5"; value = StandInServer.get().url() + "/h5/notice.html" })
        reaches("com.brivevel.life001.commonutils.view.webview.Html5Activity")
        // the feedback answer needs a signed-in user
        push.ClickEvent(JPushBean().apply { type = "FEEDBACK_MESSAGE"; messageId = "m1" })
        reaches(LOGIN)
        // Logging in between the two clicks is what moves the same push type from the login screen
        // to the feedback record screen; the returned id keys the server's record checked at the
        // end.
        val user = smsLogin("13800000021")
        push.ClickEvent(JPushBean().apply { type = "FEEDBACK_MESSAGE"; messageId = "m2" })
        reaches("com.brivevel.life001.mine.mvp.setting.help.record.MineFeedBackRecordActivity")
        // the signed-in user's click is reported and kept
        assertTrue(eventually { comm.pushClicks[user] == listOf("m2") })
    }
}
