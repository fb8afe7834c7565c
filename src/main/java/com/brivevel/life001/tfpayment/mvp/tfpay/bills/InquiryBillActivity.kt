/*
 * Shows the bills passed in the intent's "list" extra as a vertical list, with the "type" extra
 * handed to the adapter. initVariable creates the adapter that initView attaches to the recycler,
 * so it has to run first. loadData and pull-to-refresh both read the same extra again and pass it
 * to notifyZd, which replaces the adapter's rows.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.InquiryBillBean
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.adapter.InquiryBillAdapter
import com.brivevel.life001.tfpayment.databinding.ActivityInquiryBillBinding

/**
 * 账单查询：列出传入的各期账单（账期、用量、金额、状态）
 */
@Route(path = "/tfpayment/InquiryBillActivity")
class InquiryBillActivity : TfBaseActivity<InquiryBillPresenter, ActivityInquiryBillBinding>(),
    InquiryBillContract.View {

    private var type: String = ""
    private lateinit var adapter: InquiryBillAdapter

    override fun getContentRes(): Int = R.layout.activity_inquiry_bill

    override fun viewBinding() = ActivityInquiryBillBinding.inflate(layoutInflater)

    override fun injectPresenter() = InquiryBillPresenter(this)

    override fun initVariable() {
        // A missing type extra becomes an empty string rather than null.
        type = intent.getStringExtra("type") ?: ""
        adapter = InquiryBillAdapter(type)
    }

    override fun initView() {
        setTitleName("账单查询")
        // The bills arrive with the intent: a pull shows them again and there is nothing to page.
        binding.mineOrderListRefresh.setEnableLoadMore(false)
        binding.mineOrderListRefresh.setOnRefreshListener {
            loadData()
            // Loading is synchronous, so the refresh spinner can be closed right after loadData
            // returns.
            binding.mineOrderListRefresh.finishRefresh()
        }
        binding.mineOrderListRecycler.layoutManager = LinearLayoutManager(this)
        binding.mineOrderListRecycler.adapter = adapter
    }

    override fun loadData() {
        // A missing extra becomes an empty list, which clears any rows already shown.
        notifyZd(intent.getParcelableArrayListExtra("list") ?: ArrayList())
    }

    override fun notifyZd(list: ArrayList<InquiryBillBean>) {
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }
}
