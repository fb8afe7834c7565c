/*
 * Shows search results in a vertical list and opens the repair screen for the tapped service. It
 * has no presenter: results arrive only through setResult, which replaces the adapter's whole
 * list. A child click routes using the item's id and then finishes the hosting activity.
 */
package com.brivevel.life001.repair.mvp.repair.search.result

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseFragment
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.ServiceSearchItem
import com.brivevel.life001.repair.databinding.FragmentEserviceSearchResultBinding
import android.view.View

class SearchResultFragment:RepairBaseFragment<RepairBasePresenter<*>,FragmentEserviceSearchResultBinding>() {
    /**
     * Created on first use, so a setResult call before initView still fills the same adapter that
     * the list later shows.
     */
    private val adapter by lazy {  SearchResultAdapter(R.layout.item_search_result) }
    override fun injectPresenter(): RepairBasePresenter<*>? {
        return null
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_eservice_search_result
    }

    override fun initVariable() {

    }

    override fun initView(rootView: View?) {
        rootView?.run {
            findViewById<RecyclerView>(R.id.rv_result).adapter = adapter
            findViewById<RecyclerView>(R.id.rv_result).layoutManager = LinearLayoutManager(activity)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ServiceSearchItem

            ARouter.getInstance()
                .build("/repair/RepairActivity")
                .withString("serviceId" ,data.id)
                .withBoolean("need_login" ,true)
                .navigation()
            // Finishes the search screen right after the navigation request, so it does not stay
            // in the back stack behind the repair screen.
            activity?.finish()
        }
    }

    override fun loadData() {

    }

    fun setResult(data:List<ServiceSearchItem>){
        adapter.setNewData(data)
    }
}
