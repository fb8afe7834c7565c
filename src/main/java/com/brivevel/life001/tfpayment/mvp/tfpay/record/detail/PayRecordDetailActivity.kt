/*
 * Shows one payment record passed in through the Intent. The header holds the energy icon, the
 * account name and the month total, and a list holds the record's details. initVariable fills the
 * fields by ARouter injection, and loadData then renders them. The presenter supplies the list
 * adapter, the icon and the rows, and it can read the account number, month and energy type back
 * through the View getters.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.InquiryBillBean
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityPayRecordDetailBinding

/**
 * 缴费记录详情页
 *
 */
@Route(path = "/tfpayment/RecordDetailActivity")
class PayRecordDetailActivity :
    TfBaseActivity<PayRecordDetailPresenter, ActivityPayRecordDetailBinding>(),
    PayRecordDetailContract.View {

    /**
     * This is null when the Intent carried no record, and showData then only switches to the
     * content state.
     */
    @JvmField
    var paymentRecord: PaymentRecordListBean? = null

    @JvmField
    var ynlx: String = ""


    override fun getContentRes(): Int = R.layout.activity_pay_record_detail

    override fun viewBinding(): ActivityPayRecordDetailBinding
            = ActivityPayRecordDetailBinding.inflate(layoutInflater)

    override fun injectPresenter(): PayRecordDetailPresenter
            = PayRecordDetailPresenter(this)

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    /**
     * This reads the injected fields, so it relies on the initVariable injection having already
     * run.
     */
    override fun loadData() {
        showData(paymentRecord)
    }

    override fun getUserId_2(): String? = Data.getUserId()

    override fun getYHBH(): String? = paymentRecord?.yhbh

    /**
     * Start and end both return dfny, so the range covers that single month.
     */
    override fun getStartDate(): String? = paymentRecord?.dfny

    override fun getEndDate(): String? = paymentRecord?.dfny

    override fun getYNLX(): String = ynlx

    override fun initView() {
        binding.recyclerContent.adapter = mPresenter.mAdapter
    }

    private fun showData(record: PaymentRecordListBean?) {
        showContentState()
        record?.let {
            binding.ivEnergyType.setImageResource(mPresenter.getYnlxIcon(ynlx))
            binding.tvNameValue.text = String.format("户名：%s", it.yhmc)
            // The title shows only the month: dfny is reformatted from yyyyMM to M, so 202403
            // reads as 3月交费金额. A null dfny is passed as an empty string.
            binding.tvMoneyTitleBrief.text = String.format(
                "%s月交费金额",
                DateUtil.getStringByFormat(it.dfny ?: "","yyyyMM","M")
            )
            binding.tvMoneyValueBrief.text = it.ssze
            mPresenter.mAdapter.setNewData(mPresenter.createItemData(it))
        }
    }

    override fun needState(): Boolean = true

    override fun setDetail(data: InquiryBillBean?) {

    }
}
