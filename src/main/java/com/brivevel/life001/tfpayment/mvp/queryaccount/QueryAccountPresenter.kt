/*
 * Presenter for the account lookup screen. Each query method follows the same path: it shows the
 * view's loading state, builds a Retrofit service through RxHttp with its own timeouts, and calls
 * one TFMineApiService search. It then registers the subscription with addDisposable, passes the
 * AccountInfo list to showResult, and restores the content state in finished. Query inputs come
 * from the view (getAccount, getCode, getQueryParams) or from Data.getUserId. sendCode and
 * getCustomerInfo use the shared commonApi instead of a per-call client.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TFMineApiService
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.VerifyCodeBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import java.security.SecureRandom

/**
 * mView is nullable, so every view call uses ?. and silently does nothing once no view is
 * attached.
 */
class QueryAccountPresenter(view: QueryAccountContract.View)  :
	TfPaymentBasePresenter<QueryAccountContract.View>(view), QueryAccountContract.Presenter {

	override fun sendCode(mobile: String?) {
		// Requests a code for this mobile and passes the returned code, if any, to the view
		// through setCode.
		var time = TimeUtils.getNowMills().toString()
		var sb = StringBuilder()
		val random = SecureRandom()
		// five random digits sent along with the request
		for (i in 0..4) {
			sb.append(random.nextInt(10))
		}
		// doOnSubscribe hands the subscription to addDisposable as soon as the request starts,
		// before any result arrives.
		commonApi.getVerifyCode(mobile, sb.toString(), time).doOnSubscribe {
			addDisposable(it)
		}.compose(RxScheduler.sync()).subscribe(object : AppCallBack<VerifyCodeBean>() {
			override fun onSuccess(t: VerifyCodeBean) {
				// A null verifyCode reaches the view as an empty string.
				mView?.setCode(t.verifyCode ?: "")
			}
			// Left empty because sendCode never shows a loading state, so there is nothing to
			// undo.
			override fun finished(success: Boolean) {
			}

			override fun onFail(e: ApiException?) {
				ToastUtils.showErrorToast(e?.message)
			}
		})
	}

	/**
	 * Looks up accounts bound to the logged-in user, using only Data.getUserId.
	 */
	override fun queryByLogin() {
		mView?.showLoadingState()
		// 60 * 1000 ms gives 60-second connect and read timeouts. This client is built per call
		// instead of using commonApi.
		RxHttp.retrofit()
			.connectTimeout(60 * 1000.toLong())
			.readTimeout(60 * 1000.toLong())
			.create(TFMineApiService::class.java)
			.searchAccountByLogin(Data.getUserId())
			.doOnSubscribe { addDisposable(it) }
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<ArrayList<AccountInfo>>() {
				override fun onFail(e: ApiException?) {
					ToastUtils.showErrorToast(e?.message)
				}

				override fun onSuccess(t: ArrayList<AccountInfo>) {
					mView?.showResult(t)
				}

				// Pairs with showLoadingState above, so the screen leaves its loading state
				// however the call ends.
				override fun finished(success: Boolean) {
					mView?.showContentState()
				}
			})
	}

	/**
	 * Phone number and code are read from the view; both are null if mView is null when the call
	 * is built.
	 */
	override fun queryByMobile() {
		mView?.showLoadingState()
		RxHttp.retrofit()
			.connectTimeout(60 * 1000.toLong())
			.readTimeout(60 * 1000.toLong())
			.create(TFMineApiService::class.java)
			.searchAccountByPhone(mView?.getAccount(), mView?.getCode())
			.doOnSubscribe { addDisposable(it) }
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<ArrayList<AccountInfo>>() {
				override fun onFail(e: ApiException?) {
					ToastUtils.showErrorToast(e?.message)
				}

				override fun onSuccess(t: ArrayList<AccountInfo>) {
					mView?.showResult(t)
				}

				override fun finished(success: Boolean) {
					mView?.showContentState()
				}
			})
	}

	/**
	 * Searches by the logged-in user's id together with the account number typed into the view.
	 */
	override fun queryByHuhao() {
		mView?.showLoadingState()
		RxHttp.retrofit()
			.connectTimeout(60 * 1000.toLong())
			.readTimeout(60 * 1000.toLong())
			.create(TFMineApiService::class.java)
			.searchAccountByHH(Data.getUserId(), mView?.getAccount())
			.doOnSubscribe { addDisposable(it) }
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<ArrayList<AccountInfo>>() {
				override fun onFail(e: ApiException?) {
					ToastUtils.showErrorToast(e?.message)
				}

				override fun onSuccess(t: ArrayList<AccountInfo>) {
					mView?.showResult(t)
				}

				override fun finished(success: Boolean) {
					mView?.showContentState()
				}
			})
	}

	/**
	 * All search criteria come from the single object returned by getQueryParams.
	 */
	override fun queryBy() {
		mView?.showLoadingState()
		RxHttp.retrofit()
			.connectTimeout(60 * 1000.toLong())
			.readTimeout(60 * 1000.toLong())
			.create(TFMineApiService::class.java)
			.searchAccountBy(mView?.getQueryParams())
			.doOnSubscribe { addDisposable(it) }
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<ArrayList<AccountInfo>>() {
				override fun onFail(e: ApiException?) {
					ToastUtils.showErrorToast(e?.message)
				}

				override fun onSuccess(t: ArrayList<AccountInfo>) {
					mView?.showResult(t)
				}

				override fun finished(success: Boolean) {
					mView?.showContentState()
				}
			})
	}

	/**
	 * Not part of the contract, and it uses showLoading/hideLoading rather than the
	 * loading/content states.
	 */
	fun getCustomerInfo() {
		mView?.showLoading()
		commonApi.getAppIndexCusServiceConfig()
			.doOnSubscribe { addDisposable(it) }
			.compose(RxScheduler.sync())
			.subscribe(object : AppCallBack<String>() {
				override fun onSuccess(t: String) {
					// The response is a JSON string that is parsed here into a CustomerInfoBean
					// list.
					var itemList =
						GsonUtil.jsonToBeanList(t, CustomerInfoBean::class.java) as List<CustomerInfoBean>
					// The dialog opens only for a non-empty list; an empty result just hides the
					// loading indicator.
					if (itemList.isNotNullEmpty()) {
						mView?.showCustomerDialog(itemList)
					}
				}


				override fun finished(success: Boolean) {
					mView?.hideLoading()
				}

				override fun onFail(e: ApiException?) {
					// Uses a short toast here, where the query methods use the error toast.
					ToastUtils.showShortToast(e?.message)
				}
			})

	}

}
