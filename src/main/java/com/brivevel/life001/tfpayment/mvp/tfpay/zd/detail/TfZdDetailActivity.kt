/*
 * Shows one energy bill, for electricity, heating, gas or water, with a header and a list of
 * detail rows. ARouter injection fills energyBill, ynlx and YHBH from the launch intent. initView
 * and loadData read those fields, so the injection in initVariable has to run first. loadData
 * draws the header from the list bean and asks the presenter for details. The presenter answers
 * through setDetail, which fixes the usage label and switches between the empty view and the
 * content view.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityTfZdDetailBinding
import kotlinx.android.synthetic.main.activity_tf_zd_detail.*

@Route(path = "/tfpayment/TfZdDetailActivity")
class TfZdDetailActivity : TfBaseActivity<TfZdDetailPresenter, ActivityTfZdDetailBinding>(),
    TfZdDetailContract.View {

    // Bill bean from the route extras; when it is null, loadData does nothing, so neither the
    // header nor the details are loaded.
    @JvmField
    var energyBill: EnergyBillListBean? = null

    // Energy type code, matched against the EnergyType codes; an unmatched or null code gives
    // empty labels.
    @JvmField
    var ynlx: String? = null

    @JvmField
    var YHBH: String? = null

    override fun needState(): Boolean {
        return true
    }

    override fun getContentRes(): Int = R.layout.activity_tf_zd_detail

    override fun injectPresenter(): TfZdDetailPresenter {
        return TfZdDetailPresenter(this)
    }

    override fun initVariable() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        // The presenter owns the adapter and its rows; this activity only chooses between the
        // empty view and the content view.
        recycler_content.adapter = mPresenter.mAdapter
        recycler_content.addItemDecoration(SpaceItemDecoration(16))
        toolbar_left.setOnClickListener {
            finish()
        }
        // With init set to true, heating shows "--" here, because its unit depends on the first
        // detail row, which has not arrived yet.
        tv_total_use_name.text = getTypeUseName(ynlx, "", true)
        tv_yhbh.text = "户号：$YHBH"
    }


    override fun loadData() {
        energyBill?.let {
            showData(it)
            mPresenter.getDetail()
        }
    }

    override fun getUserId_2(): String? = Data.getUserId()

    override fun getYHBH(): String? = YHBH

    override fun getYearMonth():String? = energyBill?.fyny

    override fun getEnergyBill(): EnergyBillListBean? = energyBill

    override fun getYNLX(): String? = ynlx

    override fun setDetail(data: MutableList<EnergyBillDetailBean>?) {
        // Only the first row's bcbss is used. For heating, a non-empty bcbss gives heat in
        // gigajoules, otherwise area. A null or empty list gives a null bcbss, and so the area
        // label.
        tv_total_use_name.text = getTypeUseName(ynlx,data?.getOrNull(0)?.bcbss,false)
        // The usage total comes from the list bean's jfsl, not from the detail rows, and shows
        // "--" when it is null.
        tv_total_use.text = energyBill?.jfsl?:"--"
        if (data.isNullOrEmpty()) {
            state_layout_zd.showEmptyView()
        } else {
            state_layout_zd.showContentView()
        }
    }

    private fun showData(record: EnergyBillListBean?) {
        showContentState()
        iv_energy_type.setImageResource(mPresenter.getYnlxIcon(ynlx ?: ""))
        // fyny is read as yyyyMM and reformatted as the year and the month. With pattern "M", a
        // value such as 202403 gives the month 3, without a leading zero.
        tv_title_name.text = String.format(
            "%s年%s月%s费账单",
            DateUtil.getStringByFormat(record?.fyny, "yyyyMM", "yyyy"),
            DateUtil.getStringByFormat(record?.fyny, "yyyyMM", "M"),
            getTypeName(ynlx)
        )
        tv_total_amount.text = record?.ysfy?:"--"
    }

    // Maps a type code to its display name; an unknown code yields an empty string, so the title
    // lacks the energy word.
    private fun getTypeName(type: String?): String {
        return when (type) {
            EnergyType.ELECTRIC.getTypeCode() -> {
                EnergyType.ELECTRIC.getTypeName()
            }
            EnergyType.HEATING.getTypeCode() -> {
                EnergyType.HEATING.getTypeName()
            }
            EnergyType.GAS.getTypeCode() -> {
                EnergyType.GAS.getTypeName()
            }
            EnergyType.WATER.getTypeCode() -> {
                EnergyType.WATER.getTypeName()
            }
            else -> {
                ""
            }
        }
    }

    // Builds the usage label with its unit; bcbss and init only matter for heating.
    private fun getTypeUseName(ynlx: String?,bcbss:String?, init: Boolean): String {
        return when (ynlx) {
            EnergyType.ELECTRIC.getTypeCode() -> {
                "合计电量/千瓦时"
            }
            EnergyType.HEATING.getTypeCode() -> {
                if (init){
                    "--"
                }else{
                    if (bcbss.isNotNullOrEmpty()) "合计热量/吉焦" else "面积/平方米"
                }
            }
            EnergyType.GAS.getTypeCode() -> {
                "合计用气/方"
            }
            EnergyType.WATER.getTypeCode() -> {
                "合计水量/方"
            }
            else -> {
                ""
            }
        }
    }
}
