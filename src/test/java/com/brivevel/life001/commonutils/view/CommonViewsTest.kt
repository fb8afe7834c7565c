/*
 * Drives the shared widgets directly in a bare Robolectric activity. Each test adds a widget under
 * a fresh FrameLayout root and lays it out at a fixed size. It then feeds the widget synthetic
 * touches or direct calls and checks its state, listener calls and visible text. setUp builds a
 * new activity and root for every test, so widgets never carry over between tests. layout must run
 * after views and data are added, because hit tests and text layouts need measured sizes. idle
 * advances the main looper so that animations and delayed posts finish before the checks.
 */
package com.brivevel.life001.commonutils.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brivevel.life001.commonutils.bean.CommentUserBean
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout
import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener
import com.brivevel.life001.commonutils.view.banner.BannerView
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.commonutils.view.common.PraiseListView
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.constant.RefreshState
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The shared views on their own: pull to refresh and load more, the page states, tabs and the
 * banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class CommonViewsTest {

    private lateinit var activity: Activity
    private lateinit var root: FrameLayout

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so views set as its content
        // are attached to a resumed window.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The AppCompat theme is applied before any widget is constructed from this activity as
        // context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        root = FrameLayout(activity)
        activity.setContentView(root)
    }

    private fun layout() {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
    }

    /**
     * Advances the main looper's clock by ms and runs each task that falls due in that time, such
     * as animation frames and postDelayed callbacks.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun touch(view: View, action: Int, y: Float) {
        // Every event uses x = 100 px and meta state 0; only y varies, which is all a vertical
        // pull needs.
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, 100f, y, 0)
        view.dispatchTouchEvent(event)
        // recycle hands the event back to MotionEvent's pool once the view has handled it.
        event.recycle()
    }

    /** A finger pressed at [from], moved a little ([nudge]) and on to [to], and lifted there. */
    private fun drag(view: View, from: Float, nudge: Float, to: Float) {
        touch(view, MotionEvent.ACTION_DOWN, from)
        // The first move is short and the second covers the rest. For the pull down below, 20→60
        // is 40 px and 60→500 is 440 px more.
        touch(view, MotionEvent.ACTION_MOVE, nudge)
        touch(view, MotionEvent.ACTION_MOVE, to)
        touch(view, MotionEvent.ACTION_UP, to)
    }

    @Test
    fun refreshLayoutRefreshesAndLoadsMore() {
        val refresh = SmartRefreshLayout(activity)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(refresh)
        var refreshed = 0
        var loaded = 0
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refreshed++
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                loaded++
            }
        })
        layout()

        // Pulls down from y=20 to 500, 480 px in total: enough to call onRefresh once and leave
        // the layout in Refreshing until finishRefresh.
        drag(refresh, 20f, 60f, 500f)
        assertEquals(1, refreshed)
        assertEquals(RefreshState.Refreshing, refresh.state)
        refresh.finishRefresh()
        // Finishing animates the header back; one second of looper time lets the state return to
        // None.
        idle(1000)
        assertEquals(RefreshState.None, refresh.state)

        // Pulls up from 900 through 860 to 300: a 600 px upward drag over the empty list, which
        // calls onLoadMore once.
        drag(refresh, 900f, 860f, 300f)
        assertEquals(1, loaded)
        assertEquals(RefreshState.Loading, refresh.state)
        // This both ends the load and marks that no data remains, which the last drag relies on.
        refresh.finishLoadMoreWithNoMoreData()
        idle(1000)
        assertEquals(RefreshState.None, refresh.state)

        // No more data: pulling up no longer loads.
        drag(refresh, 900f, 860f, 300f)
        idle(1000)
        assertEquals(1, loaded)
    }

    @Test
    fun stateLayoutSwapsStates() {
        val state = StateLayout(activity)
        val content = TextView(activity)
        state.addView(content)
        root.addView(state)
        var retries = 0
        state.setErrorClick { retries++ }
        layout()

        // The showState codes asserted here are 0 for content, 1 loading, 2 empty, 3 no network
        // and 4 error.
        state.showLoadingView()
        assertEquals(1, state.showState)
        // Any state other than content hides the child added as content; showContentView at the
        // end makes it visible again.
        assertEquals(View.GONE, content.visibility)

        state.showErrorView("出错了")
        assertEquals(4, state.showState)
        // The error view is found as the only child still VISIBLE. This holds only while the
        // layout hides the content and every other state view.
        val errorView = (0 until state.childCount).map { state.getChildAt(it) }.first { it.visibility == View.VISIBLE }
        assertTrue(texts(errorView).contains("出错了"))
        // A click on the error view itself must reach the setErrorClick callback exactly once.
        errorView.performClick()
        assertEquals(1, retries)

        // The hint is set before showEmptyView; only the state code is checked afterwards, not the
        // shown hint.
        state.setEmptyHintText("空空如也")
        state.showEmptyView()
        assertEquals(2, state.showState)
        state.showNoNetView()
        assertEquals(3, state.showState)

        state.showContentView()
        assertEquals(0, state.showState)
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun praiseListReportsTheNameTapped() {
        val praise = PraiseListView(activity, null)
        root.addView(praise)
        val tapped = mutableListOf<String>()
        praise.setOnItemClickListener { tapped.add(it) }
        // Two users with ids u1 and u2. The final assertion shows that the listener gets the id of
        // the name tapped, not the name.
        praise.setDatas(listOf(CommentUserBean("小明", "u1", null), CommentUserBean("小红", "u2", null)), "Y")
        layout()
        // a finger taps the middle of the second name
        val at = praise.text.indexOf("小红") + 1
        // getPrimaryHorizontal gives x within the text layout; adding the total left padding turns
        // it into view coordinates for the event.
        val x = praise.totalPaddingLeft + praise.layout.getPrimaryHorizontal(at)
        val y = praise.totalPaddingTop + praise.layout.getLineTop(0) + 1f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            praise.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        assertEquals(listOf("u2"), tapped)
    }

    /**
     * Collects the text of every TextView in the subtree, depth first; any other leaf adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A tab entity with a title only: both icon resources are 0 and both URLs null.
     */
    private class Tab(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabUnselectedIcon() = 0
        override fun getTabSelectedIcon() = 0
        override fun getTabUnselectedUrl(): String? = null
        override fun getTabSelectedUrl(): String? = null
    }

    @Test
    fun tabLayoutsShowTabsAndReportSelection() {
        val common = CommonTabLayout(activity)
        // The layout is 120 px high and fills the 720 px width of root.
        root.addView(common, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        common.setTabData(arrayListOf(Tab("电费"), Tab("水费"), Tab("燃气")))
        val selected = mutableListOf<Int>()
        common.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selected.add(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        layout()
        assertEquals("水费", common.getTitleView(1).text.toString())
        (common.getTitleView(2).parent.parent as View).performClick()
        assertEquals(listOf(2), selected)
        assertEquals(2, common.currentTab)

        val pager = ViewPager(activity)
        pager.id = View.generateViewId()
        pager.adapter = pages(3)
        val sliding = SlidingTabLayout(activity)
        root.addView(pager)
        root.addView(sliding, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        // The titles are passed explicitly, one for each of the adapter's 3 pages.
        sliding.setViewPager(pager, arrayOf("一", "二", "三"))
        layout()
        assertEquals(3, sliding.tabCount)
        (sliding.getTitleView(1).parent as View).performClick()
        // One second of looper time lets the pager's page change and the tab layout's update run
        // before both indexes are checked.
        idle(1000)
        assertEquals(1, pager.currentItem)
        assertEquals(1, sliding.currentTab)
    }

    /**
     * An adapter of count empty TextViews. Each page's key object is its own view: it is added on
     * instantiate, removed on destroy, and matched by equality in isViewFromObject.
     */
    private fun pages(count: Int) = object : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, obj: Any) = view == obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).also { container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    /**
     * createView keeps the TextView it makes so that onBind can set its text; each holder serves
     * one page.
     */
    private class TextHolder : MZViewHolder<String> {
        lateinit var view: TextView
        override fun createView(context: Context): View = TextView(context).also { view = it }
        override fun onBind(context: Context, position: Int, data: String) {
            view.text = data
        }
    }

    @Test
    fun bannerPagesByItselfAndReportsTaps() {
        val banner = BannerView<String>(activity)
        root.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        val taps = mutableListOf<Int>()
        // The position is the data index: tapping "b" must report 1, whatever item index the pager
        // is on.
        banner.setBannerPageClickListener { _, position -> taps.add(position) }
        banner.setPages(listOf("a", "b", "c"), MZHolderCreator { TextHolder() })
        layout()
        val pager = banner.viewPager
        val first = pager.currentItem
        // first % 3 == 0 means the start index maps to data item "a", whichever copy of the 3
        // items it falls in.
        assertEquals(0, first % 3)
        banner.start()
        // 3.5 s of looper time must bring exactly one automatic step, from first to first + 1.
        idle(3500)
        layout()
        assertEquals(first + 1, pager.currentItem)
        // Paging is paused before the tap so no later step moves the pages between finding "b" and
        // clicking it.
        banner.pause()
        // The pager holds several page views; the one bound to "b" is picked by its text.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) as TextView }.first { it.text == "b" }
        page.performClick()
        assertEquals(listOf(1), taps)
    }
}
