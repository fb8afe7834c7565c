/*
 * Shows one account passed in the intent extra "data" and lets the user bind it. The header shows
 * the account number, name and address. Each detail entry's type code (W, G, E or H) reveals the
 * matching card and header icon. The bind button calls the presenter, which reads getPostBody and
 * reports back through bindSuccess. On every resume, checkBind compares the account with the
 * stored bindings and locks the button if it is already bound.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.Drawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.dialog.listener.OnBtnClickL
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.BindAccountEvent
import com.brivevel.life001.commonutils.bean.BindUserInfoDto
import com.brivevel.life001.commonutils.bean.PostBindBody
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DialogUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityAccountDetailBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/tfpayment/AccountDetailActivity")
class AccountDetailActivity: TfBaseActivity<AccountDetailPresenter,ActivityAccountDetailBinding>(),
	AccountDetailContract.View{

	/**
	 * Null when the extra is missing or of another type; initView then skips all account fields.
	 */
	private var accountInfo : AccountInfo? = null
	var FROM: String? = null
	private var mobile: String? = null

	override fun getContentRes(): Int { return R.layout.activity_account_detail}
	override fun viewBinding(): ActivityAccountDetailBinding {
		return ActivityAccountDetailBinding.inflate(layoutInflater)
	}
	override fun injectPresenter(): AccountDetailPresenter {
		return  AccountDetailPresenter(this)
	}
	override fun initVariable() {
		ARouter.getInstance().inject(this)
		// as? turns a wrong extra type into null instead of a ClassCastException.
		accountInfo = intent?.getSerializableExtra("data") as? AccountInfo
		FROM = intent?.getStringExtra("FROM")
		mobile = intent?.getStringExtra("mobile")
	}
	override fun initView() {
		binding.tvCopy.setOnClickListener {
			// The confirmation toast shows only when copyStr returns true.
			if (Utils.copyStr(accountInfo?.yhbh,true)){
				ToastUtils.showShortToast("已成功复制户号")
			}
		}
		binding.btnBind.setOnClickListener {
			mPresenter.bindAccount()
		}

		accountInfo?.let { info ->
			binding.userItemHh.text = info.yhbh
			binding.userItemMc.text = info.yhmc
			binding.userItemDz.text = info.yhAddress
			// Collects each entry's type code to drive the header icons; a null code is stored as
			// "" and matches no icon.
			var strlist = java.util.ArrayList<String>()
			info.detail?.forEach {
				// Entries with any other code leave every card hidden, but their code is still
				// added to strlist.
				when (it.ynlx) {
					"W" -> {
						binding.clWPower.visibility = View.VISIBLE
						binding.tvUsernameWater.text = info.yhmc
						binding.tvPowertypeWater.text = it.ynlb
					}
					"G" -> {
						binding.clGPower.visibility = View.VISIBLE
						binding.tvUsernameGas.text = info.yhmc
						binding.tvPowertypeGas.text = it.ynlb
					}
					"E" -> {
						binding.clEPower.visibility = View.VISIBLE
						binding.tvUsername.text = info.yhmc
						binding.tvPowertype.text = it.ynlb
						binding.tvEClass.text = it.dydj
						// Capacity is shown with a unit suffix, for example "100" becomes "100KW";
						// heat capacity uses "㎡" instead.
						binding.tvCapacity.text = it.htyl+"KW"
					}
					"H" -> {
						binding.clHPower.visibility = View.VISIBLE
						binding.tvUsernameHeat.text = info.yhmc
						binding.tvCapacityHeat.text = it.htyl + "㎡"
					}
				}
				strlist.add(it.ynlx ?: "")
			}
			// Each icon depends only on whether its code appears at least once, so repeated
			// entries of one type change nothing.
			binding.iconRanqi.visibility = if (strlist.contains("G")) View.VISIBLE else View.GONE
			binding.iconGongdian.visibility = if (strlist.contains("E")) View.VISIBLE else View.GONE
			binding.iconGongnuan.visibility = if (strlist.contains("H")) View.VISIBLE else View.GONE
			binding.iconWater.visibility = if (strlist.contains("W")) View.VISIBLE else View.GONE

			// setCompoundDrawables draws with the drawable's own bounds, so they are set here to a
			// 15dp square before it is attached.
			val drawable: Drawable =
				resources.getDrawable( R.drawable.user_item_mc_icon)
			drawable.setBounds(
				0, 0,
				SizeUtils.dp2px(15f),
				SizeUtils.dp2px(15f)
			)
			binding.userItemMc.setCompoundDrawables(drawable, null, null, null)

		}

		binding.btnBind.setOnClickListener {
			mPresenter.bindAccount()
		}
	}

	/**
	 * One-entry body holding name, address and account number, with an empty fourth field and the
	 * action "Bind".
	 */
	override fun getPostBody(): PostBindBody {
		var list = listOf(
			BindUserInfoDto(
				accountInfo?.yhmc,
				accountInfo?.yhAddress,
				accountInfo?.yhbh,""
			)
		)
		return PostBindBody(list, "Bind")
	}

	/**
	 * Reads list[0], so it needs at least one bound user in the list. Tapping "查看" posts the bind
	 * event, opens the recharge screen for that account number and closes this screen.
	 */
	override fun bindSuccess(list: java.util.ArrayList<TFUserListBean>) {
		val normalDialog = DialogUtil.createCancelClickDialog(this, "已成功绑定该户号", "查看", object :
			OnBtnClickL {
			override fun onBtnClick() {
				EventBus.getDefault().post(BindAccountEvent(true,list[0].yhbh))
				ARouter.getInstance().build("/tfpayment/EnergyRechargeActivity")
					.withString("YHBH",list[0].yhbh)
					.navigation()
				finish()
			}
		})
		// Dismissing the dialog in any way also posts the bind event.
		normalDialog.setOnDismissListener {
			EventBus.getDefault().post(BindAccountEvent(true,list[0].yhbh))
		}
		normalDialog.show()
		// The button is disabled so the same bind cannot be sent again.
		binding.btnBind.text ="已绑定该户号"
		binding.btnBind.isEnabled = false
	}

	override fun onResume() {
		super.onResume()
		checkBind()
	}

	/**
	 * Runs on every resume, so bindings made elsewhere are picked up. It only ever disables the
	 * button and never enables it again.
	 */
	private fun checkBind() {
		var bindList = Data.getTFUser()?.userBeans
		if(bindList!=null){
			for (bean in bindList) {
				if (bean.yhbh == accountInfo?.yhbh){
					binding.btnBind.isEnabled = false
					binding.btnBind.text = "已绑定该户号"
				}
			}
		}
	}

	override fun loadData() {}
}
