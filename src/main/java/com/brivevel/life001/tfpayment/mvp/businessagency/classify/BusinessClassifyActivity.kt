/*
 * Hosts a vertical list of business categories. The RecyclerView uses the adapter owned by the
 * presenter. The first load and every retry after an error both ask the presenter to fetch the
 * categories, and the presenter then fills that adapter and switches the page state.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.classify

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessClassifyBinding

@Route(path = "/tfpayment/BusinessClassifyActivity")
class BusinessClassifyActivity : TfBaseActivity<BusinessClassifyPresenter, ActivityBusinessClassifyBinding>(),
    BusinessClassifyContract.View {

    override fun getContentRes(): Int = R.layout.activity_business_classify

    override fun injectPresenter() = BusinessClassifyPresenter(this)

    override fun needState() = true

    override fun initVariable() {

    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.classify_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.classify_rv).adapter = mPresenter?.classifyAdapter
    }

    override fun loadData() {
        mPresenter?.getBusinessClassify()
    }

    /**
     * After the base error handling runs, the same request is sent again, so the error page can
     * reload the list.
     */
    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        mPresenter?.getBusinessClassify()
    }
}
