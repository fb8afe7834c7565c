/*
 * Shows recommended search items and a no-data layout inside the search screen. loadData asks
 * SearchPreviewPresenter for recommendations, and they come back through showSearchRecommend into
 * the adapter the presenter owns. The host activity shows or hides the no-data layout through
 * showEmpty.
 */
package com.brivevel.life001.repair.mvp.repair.search.preview

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.view.layoutmanager.NestedFlowLayoutManager
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseFragment
import com.brivevel.life001.repair.bean.ServiceSearchItem
import com.brivevel.life001.repair.databinding.FragmentEserviceSearchPreviewBinding

class SearchPreviewFragment :
    RepairBaseFragment<SearchPreviewPresenter, FragmentEserviceSearchPreviewBinding>(),
    ISearchPreview {

    override fun getContentRes(): Int {
        return R.layout.fragment_eservice_search_preview
    }

    override fun injectPresenter(): SearchPreviewPresenter {
        return SearchPreviewPresenter(this)
    }

    override fun initVariable() {

    }

    override fun loadData() {
        mPresenter.getRecommendSearch()
    }

    override fun initView(rootView: View?) {
        rootView?.run {
            // The list uses the presenter's adapter, so data pushed in by showSearchRecommend
            // appears here.
            findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = NestedFlowLayoutManager()
            findViewById<RecyclerView>(R.id.rv_recommend).adapter = mPresenter.adapter
            // Only clicks on cl_item reach this listener, because that is the child view the
            // adapter registers. The item's id opens RepairActivity with need_login set. The
            // hosting activity is then finished, so back does not return to the search screen.
            mPresenter.adapter.setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ServiceSearchItem
                ARouter.getInstance()
                    .build("/repair/RepairActivity")
                    .withString("serviceId", item.id)
                    .withBoolean("need_login", true)
                    .navigation()
                activity?.finish()
            }
        }
    }

    override fun showSearchRecommend(data: List<ServiceSearchItem>) {
        mPresenter.adapter.setNewData(data)
    }

    fun showEmpty(show: Boolean) {
        // Does nothing if contentView or layout_no_data is null, for example before the view is
        // built.
        contentView?.findViewById<ConstraintLayout>(R.id.layout_no_data)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
