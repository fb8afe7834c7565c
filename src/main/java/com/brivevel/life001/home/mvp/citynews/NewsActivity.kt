/*
 * Shows a refreshable news list whose adapter, paging and listener all come from NewsPresenter.
 * The first load starts in `loadData`. Tapping an item's container opens a web page for H5 URL
 * content, and opens the article details screen for anything else.
 */
package com.brivevel.life001.home.mvp.citynews

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.common.ArticleContentType
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseRefreshActivity
import com.brivevel.life001.home.bean.DynamicBean
import com.brivevel.life001.home.databinding.ActivityNewsBinding

@Route(path = "/home/NewsActivity")
class NewsActivity : HomeBaseRefreshActivity<NewsPresenter, ActivityNewsBinding>(),
    NewsContract.NewsView {

    override fun initVariable() {
    }

    override fun injectPresenter(): NewsPresenter = NewsPresenter(this)

    /**
     * Enables the state views that the presenter switches with `showEmptyState` and
     * `showContentState`.
     */
    override fun needState(): Boolean = true

    /**
     * Returns the same refresh layout that `initView` gives the presenter's listener.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srl_refresh)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_news).addItemDecoration(SpaceItemDecoration(1, 12))
        // Uses the presenter's adapter instance, so its `setNewData` and `addData` calls refresh
        // this list.
        findViewById<RecyclerView>(R.id.rv_news).adapter = mPresenter.mDynamicAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
        // Fires only for children registered with `addOnClickListener` in the presenter's
        // `convert`, which is the item container.
        mPresenter.mDynamicAdapter.setOnItemChildClickListener { adapter, _, position ->
            val dynamicBean = adapter.getItem(position) as DynamicBean
            //文章 类型跳转
            if (dynamicBean.contentType == ArticleContentType.H5_URL) {
                // For H5 URL content, `dyanicContent` is passed as the target the web screen
                // opens, with a fixed title.
                ARouter.getInstance().build("/common/lucky/LuckyWebActivity")
                    .withString("fixedTitle", "文章详情")
                    .withString("target", dynamicBean.dyanicContent)
                    .navigation()
            } else {
                // Other content opens by businessId with type "SYS_WZ".
                ARouter.getInstance().build("/home/ArticleDetailsActivity")
                    .withString("type", "SYS_WZ")
                    .withString("id", dynamicBean.businessId)
                    .navigation()
            }
        }
    }

    override fun loadData() {
        mPresenter.loadNews()
    }

    override fun getContentRes(): Int = R.layout.activity_news
}
