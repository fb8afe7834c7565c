/*
 * Shows a paged, pull-to-refresh list of repair articles whose data, adapter and paging all live
 * in InformationPresenter. The activity gives its base class only the layout, the refresh layout
 * and the presenter. In initView it then hands the presenter's adapter and refresh/load-more
 * listener to the RecyclerView and SmartRefreshLayout. loadData starts the first request through
 * the presenter, and tapping an item opens either a web page or a detail screen, depending on the
 * article's content type.
 */
package com.brivevel.life001.repair.mvp.index.information

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.common.ArticleContentType
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseRefreshActivity
import com.brivevel.life001.repair.bean.RepairArticleBean
import com.brivevel.life001.repair.databinding.ActivityInformationListBinding

@Route(path = "/repair/InformationActivity")
class InformationActivity : RepairBaseRefreshActivity<InformationPresenter, ActivityInformationListBinding>(),
    InformationContract.ArticleView {

    override fun bindRefreshLayout(): SmartRefreshLayout? {
        return findViewById(R.id.srl_refresh)
    }


    override fun getContentRes(): Int {
        return R.layout.activity_information_list
    }

    override fun injectPresenter(): InformationPresenter {
        return InformationPresenter(this)
    }

    override fun initVariable() {

    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_news).addItemDecoration(SpaceItemDecoration(1, 12))
        // The presenter owns this adapter and fills it in loadArticle, so the activity never holds
        // the article list itself.
        findViewById<RecyclerView>(R.id.rv_news).adapter = mPresenter.mDynamicAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshLoadMoreListener(mPresenter.refreshLoadMoreListener)
        // Fires only for child views registered with addOnClickListener in the presenter's
        // convert, which here is each row's rl_dynamic_container.
        mPresenter.mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data: RepairArticleBean = adapter.getItem(position) as RepairArticleBean
            // H5_URL articles carry a link in dyanicContent and open in the shared web activity;
            // every other content type opens the in-app detail screen keyed by businessId.
            if (data.contentType == ArticleContentType.H5_URL) {
                ARouter.getInstance()
                    .build("/common/lucky/LuckyWebActivity")
                    .withString("fixedTitle", "文章详情")
                    .withString("target", data.dyanicContent)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/repair/InformationDetailsActivity")
                    .withString("type", "E_SERVICE_WZ")
                    .withString("id", data.businessId)
                    .navigation()
            }
        }
    }

    override fun loadData() {
        mPresenter.loadArticle()
    }

    override fun needState(): Boolean {
        return true
    }
}
