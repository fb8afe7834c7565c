/*
 * Lets the user choose an amount to recharge one account and hands it to PaymentActivity.
 * initVariable reads the type code and yhbh from the intent and finds the matching cached
 * UserBean. initView then sets the icon and title from the type, fills the account row, and wires
 * up the amount selector and commit button. The activity stays registered with the default
 * EventBus for its lifetime and closes when a PaymentResultEvent arrives.
 */
package com.brivevel.life001.tfpayment.mvp.recharge

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.PaymentResultEvent
import com.brivevel.life001.tfpayment.databinding.ActivityTfpayRechargeBinding
import com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/tfpayment/ReChargeActivity")
class TFPayReChargeActivity : TfBaseActivity<TfPaymentBasePresenter<*>, ActivityTfpayRechargeBinding>() {

  /**
   * Matched against the "type" extra; an unknown or missing code leaves the layout's default icon
   * and name.
   */
  companion object {
    const val TYPE_E = "E"
    const val TYPE_W = "W"
    const val TYPE_G = "G"
    const val TYPE_H = "H"
  }

  private var type: String ?= null

  private var user: TFUserData.UserBean ?= null

  /**
   * Used if the selector never calls back; each selection replaces it.
   */
  private var money = 50.0

  override fun getContentRes(): Int {
    return R.layout.activity_tfpay_recharge
  }

  override fun viewBinding(): ActivityTfpayRechargeBinding {
    return ActivityTfpayRechargeBinding.inflate(layoutInflater)
  }

  override fun injectPresenter(): TfPaymentBasePresenter<*>? {
    return null
  }

  override fun initVariable() {
    type = intent?.getStringExtra("type")
    val id = intent?.getStringExtra("yhbh")
    // Takes the first bean whose yhbh equals the extra; with no match or no cached user, user
    // stays null and nulls reach PaymentActivity.
    user = Data.getTFUser()?.userBeans?.firstOrNull {
      it.yhbh == id
    }
  }

  override fun initView() {
    when(type) {
      TYPE_E -> {
        binding.ivType.setImageResource(R.drawable.icon_electric_enable_small)
        binding.tvTypeName.text = "电费充值"
      }
      TYPE_W -> {
        binding.ivType.setImageResource(R.drawable.icon_water_enable_small)
        binding.tvTypeName.text = "水费充值"
      }
      TYPE_G -> {
        binding.ivType.setImageResource(R.drawable.icon_gas_enable_small)
        binding.tvTypeName.text = "气费充值"
      }
      TYPE_H -> {
        binding.ivType.setImageResource(R.drawable.icon_heat_enable_small)
        binding.tvTypeName.text = "暖费充值"
      }
    }

    binding.rsvRecharge.setSelectMoneyCallBack {
      money = it
    }

    setUserItemData(user)

    CareUiUtils.styleButtonText(binding.payCommit)

    binding.payCommit.setOnClickListener {
      // The default 50.0 passes; a selected 0.5 is below 1, so it only shows the warning.
      if (money < 1) {
        ToastUtils.showWarningToast("单笔缴费需不得低于1且为整数元，请重新输入！")
      } else {
        PaymentActivity.start(this, user?.yhbh, type, money, user?.name,
        user?.address, "YC_PAYMENT")
      }
    }
  }

  override fun loadData() {

  }

  private fun setUserItemData(userBean: TFUserData.UserBean?) {
    if (userBean != null) {
      binding.userItemHh.text = userBean.yhbh
      binding.userItemMc.text = String.format("%s(%s)", userBean.nickName, userBean.name)
      binding.userItemDz.text = userBean.address
    }
  }

  /**
   * Any PaymentResultEvent, delivered on the main thread, closes this screen whatever its content.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventBus(event: PaymentResultEvent) {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }
}
