/*
 * Shows the full service catalogue as two lists: catalogue titles in one and the selected
 * catalogue's services in a three-column grid. Both adapters belong to the presenter, which fills
 * them when getServices returns. This fragment only attaches the adapters, routes service taps and
 * starts loading through loadData or refresh.
 */
package com.brivevel.life001.repair.mvp.repair.services

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseFragment
import com.brivevel.life001.repair.bean.EServiceAllTitle
import com.brivevel.life001.repair.bean.ServiceItem
import com.brivevel.life001.repair.bean.ServiceItemSection
import com.brivevel.life001.repair.databinding.FragmentAllEservicesBinding

@Route(path = "/repair/TF_REPAIR_ALL_SERVICE_FRAGMENT")
class AllEServicesFragment : RepairBaseFragment<AllEServicesPresenter, FragmentAllEservicesBinding>(), IEServicesView {


    override fun injectPresenter(): AllEServicesPresenter {
        return AllEServicesPresenter(this)
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_all_eservices
    }

    override fun initVariable() {
    }

    override fun initView(rootView: View?) {
        view!!.findViewById<RecyclerView>(R.id.rv_classify_title).layoutManager =
            LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.rv_classify_data).layoutManager =
            GridLayoutManager(requireContext(), 3)
        view!!.findViewById<RecyclerView>(R.id.rv_classify_title).adapter = mPresenter.repairClassifyTitleAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_classify_data).adapter = mPresenter.repairClassifyDataAdapter
        // Only ServiceItem rows navigate. The item's id is passed as serviceId and need_login is
        // passed as true to the repair screen.
        mPresenter.repairClassifyDataAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is ServiceItem)
                ARouter.getInstance().build("/repair/RepairActivity")
                    .withString("serviceId", item.id)
                    .withBoolean("need_login", true)
                    .navigation()
        }
    }

    override fun loadData() {
        mPresenter.getServices()
    }

    /**
     * Reloads the whole catalogue. A successful response resets the selection to the first
     * catalogue.
     */
    fun refresh() {
        mPresenter.getServices()
    }

    /**
     * The catalogue reaches the screen through the presenter's adapters, so these view callbacks
     * are not used to draw anything here.
     */
    override fun showData(arrayList: ArrayList<ServiceItemSection>, currentIndex: Int) {

    }

    override fun showTitle(titles: ArrayList<EServiceAllTitle>) {

    }
}
