/*
 * Lists the second-level service categories under the parentId and title passed in the intent, as
 * a four-column grid filled by SecondEServicesPresenter. Tapping a category opens the repair page
 * for its id, and the search box opens service search. The screen keeps its creation time and the
 * next page chosen by a tap, key press or back. It reports both, with the current title, when
 * destroyed.
 */
package com.brivevel.life001.repair.mvp.repair.services

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.bean.RepairTypeBean
import com.brivevel.life001.repair.databinding.ActivitySencondEservicesBinding
import com.brivevel.life001.tracking.NextTypes
import com.brivevel.life001.tracking.TrackerHelper

@Route(path = "/repair/SecondServicesActivity")
class SecondServicesActivity : RepairBaseActivity<SecondEServicesPresenter, ActivitySencondEservicesBinding>(),
    ISencondEServicesView {

    companion object {}

    override fun injectPresenter() = SecondEServicesPresenter(this)

    private var parentId: String? = null
    private var mTitle: String? = null

    override fun getContentRes() = R.layout.activity_sencond_eservices

    override fun initVariable() {
        // Either extra may be absent: a null parentId is still passed to the request, and a null
        // title skips setTitleName.
        parentId = intent?.getStringExtra("parentId")
        mTitle = intent?.getStringExtra("title")
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            ARouter.getInstance()
                .build("/repair/search/EServiceSearchActivity")
                .navigation()
        }
        findViewById<RecyclerView>(R.id.rv_data).run {
            layoutManager = GridLayoutManager(this@SecondServicesActivity, 4)
            // Uses the presenter's lazily built adapter, the same instance that getSecondServers
            // fills later.
            adapter = mPresenter?.adapter
        }
        mPresenter?.adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as? RepairTypeBean
            bean ?. let {
                // Recorded before navigating so onDestroy reports the chosen category as the next
                // page. A tap overwrites any earlier value, while key presses do not.
                nextPage = NextTypes.nextPath(bean.name)
                ARouter.getInstance()
                    .build("/repair/RepairActivity")
                    .withString("serviceId", bean.id)
                    .withBoolean("need_login", true)
                    .navigation()
            }
        }
    }

    override fun loadData() {
        mTitle?.let { setTitleName(it) }
        mPresenter?.getSecondServers(parentId)
    }

    override fun needState() = true

    private fun hideContent(mWebView: WebView) {
        mWebView.loadUrl("javascript:function hideTitle() {  console.log('hideTitle'); document.getElementsByClassName('h5-cpns-style h5-cpns-footer')[0].style.display='none' ;document.getElementsByClassName('cap-goods-layout__more cap-goods-layout__more--1 rect')[0].style.display='none';document.getElementsByClassName('cap-shop-nav safe-padding h5-cpns-style cap-shop-nav--1')[0].style.display='none';document.getElementsByClassName('h5-cpns-style h5-cpns-floating-nav')[0].style.display='none'  }")
        mWebView.loadUrl("javascript:hideTitle();")
    }

    /**
     * Creation time in milliseconds, set in onCreate and passed to recordEServiceSubpage on
     * destroy.
     */
    private var inRecordTime: Long = 0
    /**
     * Empty means no next page chosen yet. The key and back handlers only fill it while it is
     * empty, so the first of them wins.
     */
    private var nextPage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inRecordTime = System.currentTimeMillis()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (nextPage.isEmpty()) {
            nextPage = NextTypes.nextPath(keyCode)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (nextPage.isEmpty()) {
            nextPage = NextTypes.nextPath(KeyEvent.KEYCODE_BACK)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the creation time, the title, the path derived from the title and the recorded
        // next page. The next page stays empty if the screen closed without a tap or key.
        TrackerHelper.recordEServiceSubpage(
            inRecordTime,
            mTitle,
            NextTypes.currentPath(mTitle),
            nextPage
        )
    }
}
