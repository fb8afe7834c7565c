/*
 * Screen where a recharge order is marked as succeeded or failed, with a reason needed for the
 * failed case. initVariable reads the order id from the intent. loadData then asks the presenter
 * for the order detail and the failure reasons, which fill showDetail and the reason list. The
 * radio buttons and their labels decide handleType, and each change re-runs checkCommitAble
 * against the presenter's checkedItem. Commit goes through the presenter; on success a toast shows
 * and the screen closes.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.RechargeOrderDetail
import com.brivevel.life001.tfpayment.databinding.ActivityRechargeHandleBinding

@Route(path = "/tfpayment/manager/RechargeHandleActivity")
class RechargeHandleActivity : TfBaseActivity<RechargeHandlePresenter, ActivityRechargeHandleBinding>(), IRechargeHandleView {
    override lateinit var orderId: String
        private set

    override fun viewBinding(): ActivityRechargeHandleBinding {
        return ActivityRechargeHandleBinding.inflate(layoutInflater)
    }

    override fun getContentRes(): Int = R.layout.activity_recharge_handle

    override fun injectPresenter(): RechargeHandlePresenter {
        return RechargeHandlePresenter(this)
    }

    override fun initVariable() {
        orderId = intent.getStringExtra("orderId").toString()
    }

    override fun initView() {
        // Checking fail shows the reason list and unchecking hides it; the commit button is
        // re-evaluated either way.
        binding.rbFail.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llReason.visibility = View.VISIBLE
            } else {
                binding.llReason.visibility = View.GONE
            }

            checkCommitAble()
        }

        // This fires on both check and uncheck, so the chosen reason is cleared whenever the
        // choice switches in either direction.
        binding.rbSuccess.setOnCheckedChangeListener { _, _ ->
            mPresenter.resetReason()

            checkCommitAble()
        }

        binding.tvSuccess.setOnClickListener {
            // The labels keep the two buttons exclusive by hand, and each isChecked change here
            // fires the listeners above.
            if (!binding.rbSuccess.isChecked) {
                binding.rbSuccess.isChecked = true
                binding.rbFail.isChecked = false
            }
        }

        binding.tvFail.setOnClickListener {
            if (!binding.rbFail.isChecked) {
                binding.rbFail.isChecked = true
                binding.rbSuccess.isChecked = false
            }
        }

        binding.rvReason.layoutManager = CanScrollLinearLayoutManager(this)
        binding.rvReason.adapter = mPresenter.reasonAdapter

        binding.tvCommit.setOnClickListener { mPresenter.handleRecharge() }
    }

    override fun loadData() {
        mPresenter.getRecordDetail()
        mPresenter.getFailReasons()
    }

    override fun showDetail(data: RechargeOrderDetail) {
        binding.tvCreateTime.text = data.createTime
        binding.tvOrderSn.text = data.orderSn
        binding.tvOrderStatus.text = data.stateTypeName
        binding.tvMobile.text = data.phone
        binding.tvOperator.text = data.operator
        binding.tvMoney.text = "¥" + MoneyUtils.getMoney(data.faceValue)
        binding.tvPayWay.text = data.payCode
        binding.tvPayMoney.text = "¥" + MoneyUtils.getMoney(data.price)
    }

    override val handleType: String
        get() = if (binding.rbFail.isChecked) "FAIL" else "SUCCESS"

    override fun needState(): Boolean = true

    override fun handleSuccess() {
        ToastUtils.showSuccessToast("已处理")
        finish()
    }

    override fun checkCommitAble() {
        // Enabled when success is chosen or a reason is picked; for example, fail checked with no
        // reason leaves it disabled.
        binding.tvCommit.isEnabled = binding.rbSuccess.isChecked || mPresenter.checkedItem != null
    }
}
