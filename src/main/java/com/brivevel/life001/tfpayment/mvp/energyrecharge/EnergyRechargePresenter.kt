/*
 * Loads a user's account record and, for each energy kind (electric, gas, heating, water), runs a
 * status check whose outcome is pushed to the view as a status plus an amount or message.
 * getUserRecord stores the record through Data, posts an event and then starts one check per kind;
 * refresh reruns a single kind. Card meters (sfkb "1" in the stored record) query remote recharge
 * support, or for water show the card status at once; other meters check arrears first and fall
 * through to getBalance only when nothing is owed, except gas, which goes straight to the balance.
 * Every request is registered through addDisposable, and the meter-reading and NFC entry points
 * choose between navigating a postcard, opening a page or showing a dialog.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.google.gson.JsonObject
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.energy.TFBalanceMoneyBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.widget.SelectChargeMethodsDialog
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.event.TfPayInformationFinishedEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * 获取缴费信息
 */
class EnergyRechargePresenter(view: IEnergyRechargeView) : TfPaymentBasePresenter<IEnergyRechargeView>(view) {

	private var tfUserBean: TFUser? = null

	init {
		// The as? cast leaves the field null when nothing of type TFUser is stored under "tfuser".
		tfUserBean = Utils.getSpUtils().getObject("tfuser") as? TFUser
	}

	/**
	 * Entry point for a full reload: the four checks below start only from the success path, so a
	 * failed record request leaves every row untouched.
	 */
	fun getUserRecord(yhbh: String) {
		tfMineApi.getYhdaXx(Data.getUserId(), yhbh)
			.doOnSubscribe(this::addDisposable)
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<UserRecordBean>() {
				override fun finished(success: Boolean) {

				}

				override fun onSuccess(data: UserRecordBean?) {
					// Must run before the checks, because getIsKb reads the record back from
					// Data.getTFUserRecord; without it every meter would be treated as a non-card
					// meter.
					Data.setTFUserRecord(data)
					EventBus.getDefault().post(TfPayInformationFinishedEvent(data))
					// A null record or type list stops here after the event is posted, so no row
					// is updated at all.
					val ynlxModelList = data?.ynlxModelList ?: return
					// 判断是否可用
					val haveTypes = ynlxModelList.map {
						it.ynlx
					}
					// 电
					if (!haveTypes.contains("E")) {
						mView?.showElectric(EnergyCheckStatus.NOT_OPEN, "--")

					} else {
						checkEletric(yhbh)
					}
					// 燃
					if (!haveTypes.contains("G")) {
						mView?.showGas(EnergyCheckStatus.NOT_OPEN, "--")
					} else {
						checkGas(yhbh)
					}
					// 暖
					if (!haveTypes.contains("H")) {
						mView?.showHeat(EnergyCheckStatus.NOT_OPEN, "--")
					} else {
						checkHeat(yhbh)
					}
					// 水
					if (!haveTypes.contains("W")) {
						mView?.showWater(EnergyCheckStatus.NOT_OPEN, "--")
					} else {
						checkWater(yhbh)
					}
				}

				override fun onFail(e: ApiException?) {

				}
			})
	}

	/**
	 * Reruns only the matching check; a code that matches none of the four types does nothing.
	 */
	fun refresh(yhbh: String, ynlx: String) {
		if (ynlx == EnergyType.ELECTRIC.typeCode) checkEletric(yhbh)
		else if (ynlx == EnergyType.GAS.typeCode) checkGas(yhbh)
		else if (ynlx == EnergyType.HEATING.typeCode) checkHeat(yhbh)
		else if (ynlx == EnergyType.WATER.typeCode) checkWater(yhbh)
	}

	/**
	 * Shows LOADING first so the row changes before either request answers.
	 */
	private fun checkEletric(yhbh: String) {
		mView?.showElectric(EnergyCheckStatus.LOADING)
		// 【1】卡表：查询是否开通远程抄送服务
		// 【2】非卡表：
		//		- 调【缴费校验】接口判断是否有欠费
		//		- 若无欠费再调【查询余额】接口查看余额等
		if (getIsKb(EnergyType.ELECTRIC.typeCode, yhbh)) {
			tfMineApi.getYcczUserInfoV2(Data.getUserId(), yhbh, EnergyType.ELECTRIC.typeCode).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
				.subscribe(object : AppCallBack<JsonObject>() {
					override fun finished(success: Boolean) {

					}

					override fun onSuccess(body: JsonObject) {

						// "ycczSupport": "Y",
						// "tipsMsg": ""
						if (("Y" == body.get("ycczSupport").asString)) { // "Y" 开通"远程抄送"
							val msg = body.get("tipsMsg")?.asString ?: ""
							mView?.showElectric(EnergyCheckStatus.REMOTE_RECHARGE, msg = msg)
						} else {
							// Card meter without remote recharge support gets the SNOW_LOTUS
							// status and no amount.
							mView?.showElectric(EnergyCheckStatus.SNOW_LOTUS)
						}
					}

					override fun onFail(e: ApiException?) {
						mView?.showElectric(EnergyCheckStatus.ERROR, msg = "读取失败，请尝试刷新")
					}
				});
		} else {
			tfMineApi.getQf(Data.getUserId(), yhbh, EnergyType.ELECTRIC.typeCode)
				.doOnSubscribe(this::addDisposable)
				.compose(RxScheduler.sync())
				.subscribe(object : AppCallBack<FeeMainArrearsBean>() {
					override fun finished(success: Boolean) {
					}

					override fun onSuccess(data: FeeMainArrearsBean) {
						// Arrears and late fee are combined through MoneyUtils.add; any total
						// above zero shows ARREARS with that amount, while a total of zero moves
						// on to the balance query, so the balance is only fetched after a clear
						// arrears check.
						val totalQfje = MoneyUtils.add(data.qfJe, data.yswyj)
						if (totalQfje > 0) {
							mView?.showElectric(EnergyCheckStatus.ARREARS, MoneyUtils.getMoney(totalQfje))
						} else {
							getBalance(yhbh, EnergyType.ELECTRIC.typeCode)
						}
					}

					override fun onFail(e: ApiException?) {
						mView?.showElectric(EnergyCheckStatus.ERROR, msg = "读取失败，请尝试刷新")
					}


				})
		}
	}

	/**
	 * Gas has no arrears step: non-card meters go directly to getBalance.
	 */
	private fun checkGas(yhbh: String) {
		mView?.showGas(EnergyCheckStatus.LOADING)
		// 【1】	卡表：查询是否开通远程抄送服务
		// 【2】	非卡表：直接查询余额getYe
		if (getIsKb(EnergyType.GAS.typeCode, yhbh)) {
			tfMineApi.getYcczUserInfoV2(Data.getUserId(), yhbh, EnergyType.GAS.typeCode).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
				.subscribe(object : AppCallBack<JsonObject>() {
					override fun finished(success: Boolean) {

					}

					override fun onSuccess(body: JsonObject) {

						// "ycczSupport": "Y",
						// "tipsMsg": ""
						if (("Y" == body.get("ycczSupport").asString)) { // "Y" 开通"远程抄送"
							val msg = body.get("tipsMsg")?.asString ?: ""
							mView?.showGas(EnergyCheckStatus.REMOTE_RECHARGE, msg = msg)
						} else {
							mView?.showGas(EnergyCheckStatus.SNOW_LOTUS)
						}
					}

					override fun onFail(e: ApiException?) {
						mView?.showGas(EnergyCheckStatus.ERROR, msg = "读取失败，请尝试刷新")
					}
				});
		} else {
			getBalance(yhbh, EnergyType.GAS.typeCode)
		}
	}

	/**
	 * Heating always goes through an arrears check; only the endpoint depends on the area code.
	 */
	private fun checkHeat(yhbh: String) {
		mView?.showHeat(EnergyCheckStatus.LOADING)
		// 【1】	取"yyqybm"（营业区域编码）前6位判断
		//		，符合 "010111"、"010113"、"010112" 之一，则为特殊区域开通欠费接口
		// 【2】	否就走"普通欠费流程"开通欠费接口 接口路径(getQf)，
		//		其它等同走"普通欠费流程"
		val yyqybm = getYyqybm(EnergyType.HEATING.typeCode, yhbh)
		val checkUserQfCall: Observable<FeeMainArrearsBean> =
		// 检查欠费
			if (!yyqybm.isNullOrEmpty()) {
				// Example: an area code starting "010113" selects getTcQf, one starting "010200"
				// selects getQf; an empty or null code also uses getQf.
				val teseYyqyList = arrayListOf("010111", "010113", "010112")
				val yyqybm6 = yyqybm.substring(0, 6)
				val isTeseYyqy = teseYyqyList.contains(yyqybm6)
				if (isTeseYyqy) {
					tfMineApi.getTcQf(Data.getUserId(), yhbh, EnergyType.HEATING.typeCode)
				} else {
					tfMineApi.getQf(Data.getUserId(), yhbh, EnergyType.HEATING.typeCode)
				}
			} else {
				tfMineApi.getQf(Data.getUserId(), yhbh, EnergyType.HEATING.typeCode)
			}
		checkUserQfCall.doOnSubscribe(this::addDisposable)
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<FeeMainArrearsBean>() {
				override fun finished(success: Boolean) {

				}

				override fun onSuccess(data: FeeMainArrearsBean) {
					val totalQfje = MoneyUtils.add(data.qfJe, data.yswyj)
					if (totalQfje > 0) {
						mView?.showHeat(EnergyCheckStatus.ARREARS, MoneyUtils.getMoney(totalQfje))
					} else {
						getBalance(yhbh, EnergyType.HEATING.typeCode)
					}
				}

				override fun onFail(e: ApiException?) {
					// An error whose code equals the REMOTE_RECHARGE value is shown as that status
					// rather than as an error; other failures show the server message, or the
					// default text when there is none.
					if (e?.code?.toInt() == EnergyCheckStatus.REMOTE_RECHARGE.value) {
						mView?.showHeat(EnergyCheckStatus.REMOTE_RECHARGE)
					} else {
						mView?.showHeat(EnergyCheckStatus.ERROR, msg = e?.message ?: "读取失败，请尝试刷新")
					}
				}

			})
	}

	/**
	 * Unlike heating, a card meter ends the check right away with SNOW_LOTUS and makes no request.
	 */
	private fun checkWater(yhbh: String) {
		mView?.showWater(EnergyCheckStatus.LOADING)
		// 【1】	判断是否为"卡表"，是则直接显示卡表状态
		// 【2】	不是，则取"yyqybm"（营业区域编码）前6位判断
		//		，符合 "010111"、"010113"、"010112" 之一，则为特殊区域开通欠费接口
		//    否就 走"普通欠费流程"开通欠费接口 接口路径(getQf)
		if (getIsKb(EnergyType.WATER.typeCode, yhbh)) {
			mView?.showWater(EnergyCheckStatus.SNOW_LOTUS)
			return
		}
		val yyqybm = getYyqybm(EnergyType.WATER.typeCode, yhbh)
		val checkUserQfCall: Observable<FeeMainArrearsBean> =
		// 检查欠费
			if (!yyqybm.isNullOrEmpty()) {
				val teseYyqyList = arrayListOf("010111", "010113", "010112")
				val yyqybm6 = yyqybm.substring(0, 6)
				val isTeseYyqy = teseYyqyList.contains(yyqybm6)
				if (isTeseYyqy) {
					tfMineApi.getTcQf(Data.getUserId(), yhbh, EnergyType.WATER.typeCode)
				} else {
					tfMineApi.getQf(Data.getUserId(), yhbh, EnergyType.WATER.typeCode)
				}
			} else {
				tfMineApi.getQf(Data.getUserId(), yhbh, EnergyType.WATER.typeCode)
			}
		checkUserQfCall.doOnSubscribe(this::addDisposable)
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<FeeMainArrearsBean>() {
				override fun finished(success: Boolean) {

				}

				override fun onSuccess(data: FeeMainArrearsBean) {
					val totalQfje = MoneyUtils.add(data.qfJe, data.yswyj)
					if (totalQfje > 0) {
						mView?.showWater(EnergyCheckStatus.ARREARS, MoneyUtils.getMoney(totalQfje))
					} else {
						getBalance(yhbh, EnergyType.WATER.typeCode)
					}
				}

				override fun onFail(err: ApiException?) {
					// Same error mapping as heating: a code equal to REMOTE_RECHARGE becomes that
					// status, anything else an ERROR row.
					when (err?.code?.toInt()) {
						EnergyCheckStatus.REMOTE_RECHARGE.value -> {
							mView?.showWater(EnergyCheckStatus.REMOTE_RECHARGE)
						}
						else -> {
							mView?.showWater(EnergyCheckStatus.ERROR, msg = err?.message ?: "读取失败，请尝试刷新")
						}
					}
				}
			})
	}


	/**
	 * 获取余额信息
	 */
	private fun getBalance(yhbh: String, ynlx: String) {
		// Called only after an arrears check found nothing owed, or directly for non-card gas
		// meters; the result reaches the right row through showBalance.
		tfMineApi.getYe(Data.getUserId(), yhbh, ynlx).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<List<TFBalanceMoneyBean>>() {
				override fun finished(success: Boolean) {

				}

				override fun onSuccess(data: List<TFBalanceMoneyBean>) {

					val eleType = ynlx
					// The first entry of this type with a non-empty ysye decides what is shown.
					// If there is none, including an empty list, the row is set to "--".
					val match = data.firstOrNull { TextUtils.equals(eleType, it.ynlxdm) && !TextUtils.isEmpty(it.ysye) }
					if (match != null) {
						// The balance string is passed both as the amount and as the message.
						showBalance(eleType, EnergyCheckStatus.NORMAL, match.ysye, match.ysye)
					} else {
						showBalance(eleType, EnergyCheckStatus.NORMAL, "--", "")
					}
				}

				override fun onFail(e: ApiException?) {
					// A failed balance query marks the row ERROR with "--" as the amount.
					showBalance(ynlx, EnergyCheckStatus.ERROR, "--", e?.message.toString())
				}

			})
	}

	/**
	 * Routes one result to the row of its type code, turning a null amount into "--" and a null
	 * message into ""; unknown codes are dropped.
	 */
	private fun showBalance(ynlx: String, status: EnergyCheckStatus, money: String?, msg: String?) {
		if (ynlx == EnergyType.ELECTRIC.typeCode) mView?.showElectric(status, money ?: "--", msg ?: "")
		else if (ynlx == EnergyType.GAS.typeCode) mView?.showGas(status, money ?: "--", msg ?: "")
		else if (ynlx == EnergyType.HEATING.typeCode) mView?.showHeat(status, money ?: "--", msg ?: "")
		else if (ynlx == EnergyType.WATER.typeCode) mView?.showWater(status, money ?: "--", msg ?: "")
	}

	/**
	 * 获取营业区域编码
	 */
	private fun getYyqybm(ynlx: String, yhbh: String): String? {
		// Read from Data rather than from the network, so it reflects whatever Data holds for this
		// account and type.
		return Data.getYyqybm(ynlx, yhbh)
	}

	/**
	 * 是否是卡表
	 */
	private fun getIsKb(ynlx: String, yhbh: String?): Boolean {
		// Returns false when no record is stored for this account, so before getUserRecord
		// succeeds every meter counts as a non-card meter.
		val userRecord = Data.getTFUserRecord(yhbh) ?: return false
		val ynlxModelList = userRecord.ynlxModelList ?: return false
		if (ynlxModelList.isNullOrEmpty()) return false
		// The first entry with the requested type decides the answer; if the stored record belongs
		// to a different account number, no entry matches and the result is false.
		ynlxModelList.forEach { ynlxModel ->
			if (userRecord.yhbh == yhbh) {
				if (ynlxModel != null && ynlxModel.ynlx == ynlx) {
					return ynlxModel.sfkb == "1"
				}
			}
		}
		return false
	}

	/**
	 * 是否可以去到抄表
	 */
	fun checkCanRead(ynlx: String, yhbh: String?) {
		// Meter reading is enabled only for non-card meters.
		mView?.enableReadMeter(!getIsKb(ynlx, yhbh), ynlx)
	}

	// 获取用户NFC试用流程状态
	fun getNFCTrialProcess(postcard: Postcard, dialog: SelectChargeMethodsDialog?) {
		// Loading is shown here and hidden in finished, which runs for both success and failure.
		mView?.showLoading()
		commonApi
			.getNFCTrialProcess(Data.getUserId())
			.doOnSubscribe(this::addDisposable)
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<String>() {
				override fun finished(success: Boolean) {
					mView?.hideLoading()
				}

				override fun onSuccess(data: String?) {
					// Only the exact string "Y" counts as already enrolled; that closes the dialog
					// and follows the postcard, any other reply, including null, opens the apply
					// dialog.
					if (data == "Y") {
						// 有开通过
						dialog?.dismiss()
						postcard.navigation()
					} else {
						// 没开通过去试用流程
						mView?.showNFCApplyDialog()
					}
				}

				override fun onFail(e: ApiException?) {
					// On failure only a toast is shown; neither navigation nor the apply dialog
					// happens.
					ToastUtils.showErrorToast(e?.message)
				}

			})
	}

	/**
	 * Chooses between a web page for meter reading and the normal reading screen behind the
	 * postcard.
	 */
	fun checkHasZzcb(readMeterPostcard: Postcard) {
		mView?.showLoading()
		commonApi.checkHasZzcb()
				.doOnSubscribe(this::addDisposable)
				.compose(RxScheduler.sync())
				.subscribe(object : AppCallBack<JsonObject>() {
					override fun finished(success: Boolean) {
						mView?.hideLoading()
					}

					override fun onSuccess(data: JsonObject?) {
						data?.let {
							// The page opens only when both keys exist, openZzcb is "Y" and the
							// URL is not empty; otherwise the postcard is followed. A null
							// response does neither.
							if (it.has("openZzcb") && it.has("openZzcbUrl") && "Y" == it.get("openZzcb").asString && it.get("openZzcbUrl").asString.isNotNullOrEmpty()) {
								val h5Url = it.get("openZzcbUrl").asString
								mView?.onReadMeterH5(h5Url)
							} else {
								readMeterPostcard.navigation()
							}
						}
					}

					override fun onFail(e: ApiException?) {
						ToastUtils.showErrorToast(e?.message)
						// A failed check still leads to the normal reading screen after the error
						// toast.
						readMeterPostcard.navigation()
					}

				})
	}
}
