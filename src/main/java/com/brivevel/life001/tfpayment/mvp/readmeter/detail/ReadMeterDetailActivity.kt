/*
 * Shows one meter-reading record and lets a manager approve or refuse it. Extras are read in
 * initVariable, loadData asks the presenter for the record, and the presenter calls back into
 * showDetail, which caches the record, fills the views and picks which controls and notices
 * appear. Confirm goes through the presenter's allowApply, whose success ends in commitSuccess,
 * while refuse opens another screen with the cached record. The activity stays registered on
 * EventBus from initVariable to onDestroy, so any posted ApproveSuccess finishes it.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.ApproveSuccess
import com.brivevel.life001.tfpayment.bean.response.RecordDetail
import com.brivevel.life001.tfpayment.databinding.ActivityReadMeterDetailBinding
import com.brivevel.life001.tfpayment.widgets.ReadMeterInfoDetailView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 抄表审核
 * fromManager：true 经营经理从管理页面跳转过来，提供审核功能
 */
@Route(path = "/tfpayment/readmeter/ReadMeterRecordDetailActivity")
class ReadMeterDetailActivity : TfBaseActivity<ReadMeterDetailPresenter,ActivityReadMeterDetailBinding>(),IReadMeterDetailView {
    private var fromManager = false
    private lateinit var id: String
    /**
     * Holds the last record passed to showDetail; it stays null until the first fetch succeeds, so
     * the refuse button sends null before then.
     */
    private var data: RecordDetail? = null
    override fun getContentRes() = R.layout.activity_read_meter_detail

    override fun injectPresenter(): ReadMeterDetailPresenter {
        return ReadMeterDetailPresenter(this)
    }

    override fun needState(): Boolean = true

    override fun initVariable() {
        fromManager = intent.getBooleanExtra("fromManager", false)
        id = intent.getStringExtra("id").toString()
        // Paired with unregister in onDestroy, so onEvent receives ApproveSuccess for the whole
        // life of the screen.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // Managers never see the notice; everyone else sees the status-dependent message set in
        // showDetail.
        findViewById<TextView>(R.id.tv_notice).visibility = if (fromManager) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.btn_refuse).setOnClickListener {
            ARouter.getInstance().build("/tfpayment/readmeter/ReadMeterRefuseActivity")
                .withSerializable("data", data)
                .navigation()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            mPresenter.allowApply()
        }
    }

    override fun loadData() {
        mPresenter.getDetailData(id)
    }

    override fun showDetail(detail: RecordDetail) {
        data = detail
        findViewById<ConstraintLayout>(R.id.cl_approval_menu)
            .visibility = if (fromManager && detail.operatorState == "1") View.VISIBLE else View.GONE
        // Only a rejected record ("-1") shows the reason title and operatorRemark; every other
        // state hides both.
        if (detail.operatorState == "-1") {
            findViewById<TextView>(R.id.tv_reason_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_reason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_reason).text = detail.operatorRemark
        } else {
            findViewById<TextView>(R.id.tv_reason_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_reason).visibility = View.GONE
        }

        // Appends one ReadMeterInfoDetailView to ll_meters per list entry; a null list adds
        // nothing.
        detail.list?.forEach {
            findViewById<LinearLayout>(R.id.ll_meters).addView(ReadMeterInfoDetailView(this, it))
        }
        findViewById<TextView>(R.id.tv_apply_status).text = detail.operatorStateCh
        // stateColor is used as a color resource id and resolved through resources.
        findViewById<TextView>(R.id.tv_apply_status).setTextColor(resources.getColor(detail.stateColor))
        findViewById<TextView>(R.id.tv_status).text = detail.hsztCh
        findViewById<TextView>(R.id.tv_name).text = detail.yhName
        findViewById<TextView>(R.id.tv_hh).text = detail.yhbh
        findViewById<TextView>(R.id.tv_address).text = detail.yhAddress
        // Any ynlx other than "电表", including null, falls through to the water icon.
        if ("电表" == detail.ynlx) {
            findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_electric_enable_large)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.drawable.icon_water_enable_large)
        }
        val tvNotice = findViewById<TextView>(R.id.tv_notice)
        // The notice depends on operatorState, and for "0" also on hszt: "0" with hszt "90" gives
        // the first approved message, "0" with any other hszt gives the second, and unknown states
        // clear the text.
        when(detail.operatorState) {
            "-1"->tvNotice.text = "注：您提交的抄表数据审核未通过，请重新提交"
            "1"->tvNotice.text = "注：您本次用水/用电超过限额，请等待人工审核"
            "0"->{
                if (detail.hszt == "90") {
                    tvNotice.text = "注：您提交的抄表数据审核通过，费用已发行，可立即缴费"
                } else {
                    tvNotice.text = "注：您提交的抄表数据审核通过，请等待系统发行费用"
                }
            }
            else->tvNotice.text = ""
        }
    }

    override fun commitSuccess() {
        ToastUtils.showSuccessToast("提交成功")
        // ApproveSuccess is posted after finish while this activity is still registered, so its
        // own onEvent and any other registered subscriber receive it.
        finish()
        EventBus.getDefault().post(ApproveSuccess())
    }

    override fun getRecordId() = id

    @Subscribe
    fun onEvent(event: ApproveSuccess) {
        // Closes this screen whenever an ApproveSuccess is posted while it is registered.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
