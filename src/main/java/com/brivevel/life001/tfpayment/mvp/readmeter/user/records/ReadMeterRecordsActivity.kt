/*
 * Shows a user's meter-reading records as a pull-to-refresh, paged list headed by that user's
 * number, name and address. The user arrives as a serialized intent extra and is kept in userBean,
 * which both the header and getYhbh read. Paging, fetching and row rendering live in
 * ReadMeterRecordsPresenter, and this screen only wires the presenter's adapter and refresh
 * listener into its views. Tapping a row routes to the record detail page with the record id.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user.records

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseRefreshActivity
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.ReadMeterRecord
import com.brivevel.life001.tfpayment.databinding.ActivityReadmeterRecordsBinding

@Route(path = "/tfpayment/readmeter/ReadMeterRecordsActivity")
class ReadMeterRecordsActivity : TfBaseRefreshActivity<ReadMeterRecordsPresenter, ActivityReadmeterRecordsBinding>(), IReadMeterRecordsView {

    /**
     * Assigned only in initVariable, and it is lateinit, so reading it earlier from initView or
     * getYhbh throws.
     */
    private lateinit var userBean: TFUserData.UserBean

    override fun needState(): Boolean {
        return true
    }

    override fun bindRefreshLayout(): SmartRefreshLayout = findViewById(R.id.srl_content)

    override fun getContentRes(): Int = R.layout.activity_readmeter_records

    override fun injectPresenter(): ReadMeterRecordsPresenter = ReadMeterRecordsPresenter(this)

    override fun initVariable() {
        // The cast throws if the tfuser extra is missing or is not a UserBean.
        userBean = intent.getSerializableExtra("tfuser") as TFUserData.UserBean
    }

    override fun initView() {
        val headView = LayoutInflater.from(this).inflate(R.layout.layout_readmeter_records_header, null)
        // One listener drives both refresh and load-more, and each changes the presenter's page
        // number before fetching.
        findViewById<SmartRefreshLayout>(R.id.srl_content).setOnRefreshLoadMoreListener(mPresenter.refreshLoadListener)
        findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_content).adapter = mPresenter.recordsAdapter
        mPresenter.recordsAdapter.setHeaderView(headView)
        headView.findViewById<TextView>(R.id.user_item_hh).text = userBean.YHBH
        headView.findViewById<TextView>(R.id.user_item_mc).text = userBean.name
        headView.findViewById<TextView>(R.id.user_item_dz).text = userBean.address
        // Open the detail page of the tapped record
        mPresenter.recordsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val record = adapter.data[position] as ReadMeterRecord
            // Fires for the cl_container child registered in the presenter's convert, and passes
            // the record id with fromManager set to false to the detail route.
            ARouter.getInstance()
                .build("/tfpayment/readmeter/ReadMeterRecordDetailActivity")
                .withString("id", record.id)
                .withBoolean("fromManager", false)
                .navigation()
        }
    }

    override fun loadData() {
        mPresenter.getRecords()
    }

    override fun getYhbh(): String {
        return userBean.YHBH
    }
}
