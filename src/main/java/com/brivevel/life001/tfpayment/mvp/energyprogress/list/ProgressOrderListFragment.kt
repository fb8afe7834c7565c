/*
 * Hosts a list of energy business orders whose rows come from
 * ProgressOrderListPresenter.orderAdapter. Search keys arrive either through setSearchKeys or,
 * when the isIndexList argument is true, from the logged-in user during loadData. The keys are
 * stored so that refreshDataWhenError can repeat the same query.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyProgressListBinding

class ProgressOrderListFragment :
    TfBaseFragment<ProgressOrderListPresenter, FragmentEnergyProgressListBinding>(),
    IProgressOrderView {

    private var isIndexList: Boolean = false
    private var cxlx: String = ""
    private var cxbh: String = ""

    override fun getContentRes(): Int = R.layout.fragment_energy_progress_list
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyProgressListBinding {
        return FragmentEnergyProgressListBinding.inflate(inflater, container, false)
    }

    override fun injectPresenter(): ProgressOrderListPresenter
        = ProgressOrderListPresenter(this)

    override fun initVariable() {
        // Without arguments isIndexList stays false, and loadData then starts no search on its
        // own.
        val bundle = arguments
        bundle?.let {
            isIndexList = bundle.getBoolean("isIndexList")
        }
    }

    override fun initView(rootView: View?) {
        rootView?.let {
            binding.rvData.adapter = mPresenter.orderAdapter
            binding.rvData.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun refreshDataWhenError(state: Int) {
        mPresenter.searchOrder(cxlx, cxbh)
    }

    override fun loadData() {

        // For index lists the query type is fixed at "3" and the key is the user's mobile value.
        // Both go through setSearchKeys so they are stored for retries.
        if (isIndexList) {
            this.cxlx = "3"
            val user = Data.getUser()
            this.cxbh = user?.userInfo?.mobile.toString()
            setSearchKeys(this.cxlx, this.cxbh)
        }
    }

    override fun needState(): Boolean{
        return true
    }

    /**
     * Starts the search first and then stores the keys; this stored pair is what
     * refreshDataWhenError sends again after an error.
     */
    fun setSearchKeys(cxlx: String, cxbh: String){
        mPresenter.searchOrder(cxlx, cxbh)
        this.cxlx = cxlx
        this.cxbh = cxbh
    }
}
