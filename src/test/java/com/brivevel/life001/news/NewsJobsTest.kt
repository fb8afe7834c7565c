/*
 * Runs the news tab from the launcher through HomeJobsBase. It opens the tab by index, then checks
 * the channel and article texts, the search screen's results and the article detail. Two tests
 * first publish articles into channel C3 through the NewsServer part, before the main screen
 * loads, so the lists fetched afterwards contain them.
 */
package com.brivevel.life001.news

import android.view.View
import android.widget.EditText

import com.brivevel.life001.home.HomeJobsBase

import org.junit.Assert.assertTrue
import org.junit.Test

import server.NewsServer
import server.StandInServer

/**
 * The news tab's jobs from the launcher: channels with their article pages, news search and the
 * article detail.
 */
class NewsJobsTest : HomeJobsBase() {

    @Test
    fun newsTab_showsChannelsAndTheFirstChannelsArticles() {
        val main = toMain()
        // Tab index 1 is the news tab.
        openTab(main, 1)
        assertShows("要闻", "社区", "生活")
        assertShows("城市供电能力再上新台阶", "智慧能源服务平台全面上线")
        host.screenshot("news-tab")
    }

    @Test
    fun newsSearch_findsArticlesByTitle() {
        val main = toMain()
        openTab(main, 1)
        assertShows("要闻")
        // The search icon is on the main screen's news tab, and reach waits for the search
        // activity it starts.
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = reach("com.brivevel.life001.news.search.NewsSearchActivity")
        search(search.findViewById<EditText>(R.id.et_keyword), "供暖")
        assertShows("供暖季缴费优惠说明")
        // The result list holds only matches: an article whose title lacks the keyword must not
        // appear.
        assertTrue(host.texts().none { it.contains("燃气使用安全须知") })
    }

    @Test
    fun newsSearch_aNewKeywordShowsItsOwnFirstPage() {
        // eleven notices make the first keyword's results two pages long
        val news = StandInServer.get().part(NewsServer::class.java)
        // The articles are published before toMain, so the first search already finds all eleven.
        for (i in 1..11) news.publish("C3", "停电检修通知第${i}期", null)
        val main = toMain()
        openTab(main, 1)
        assertShows("要闻")
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = reach("com.brivevel.life001.news.search.NewsSearchActivity")
        val keyword = search.findViewById<EditText>(R.id.et_keyword)
        search(keyword, "停电检修通知")
        assertShows("停电检修通知第11期")
        // The second keyword must replace the list with its own first page, not append to the
        // first keyword's results.
        search(keyword, "供暖")
        assertShows("供暖季缴费优惠说明")
        // No row from the first search may remain once the new results show.
        assertTrue(host.texts().none { it.contains("停电检修通知") })
    }

    @Test
    fun article_opensWithItsReadCount() {
        val main = toMain()
        openTab(main, 1)
        assertShows("城市供电能力再上新台阶")
        // the card (cl_container) beside the title takes the tap
        (host.viewWithText("城市供电能力再上新台阶")!!.parent as View).findViewById<View>(R.id.cl_container).performClick()
        reach("com.brivevel.life001.news.detail.ArticleDetailsActivity")
        assertShows("城市供电能力再上新台阶")
        // The read count arrives after the detail opens, so the test polls for the 浏览量： label, and
        // the failure message lists the texts shown.
        assertTrue(host.texts().toString(), host.runUntil { host.texts().any { it.startsWith("浏览量：") } })
    }

    @Test
    fun article_withoutText_opensWithItsTitle() {
        // an article of the 生活 channel published with a title only
        StandInServer.get().part(NewsServer::class.java).publish("C3", "小区充电车棚启用", null)
        val main = toMain()
        openTab(main, 1)
        // Switching to the 生活 channel loads its list, which holds the article published above.
        tap("生活")
        assertShows("小区充电车棚启用")
        (host.viewWithText("小区充电车棚启用")!!.parent as View).findViewById<View>(R.id.cl_container).performClick()
        reach("com.brivevel.life001.news.detail.ArticleDetailsActivity")
        assertShows("小区充电车棚启用")
        // The detail still loads its read count when the article has no text.
        assertTrue(host.texts().toString(), host.runUntil { host.texts().any { it.startsWith("浏览量：") } })
    }
}
