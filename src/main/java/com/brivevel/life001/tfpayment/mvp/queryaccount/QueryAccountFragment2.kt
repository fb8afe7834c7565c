/*
 * Runs an account lookup by phone number plus a verification code, using QueryAccountPresenter
 * through the contract view. Tapping the send link checks that the number has 11 characters before
 * asking the presenter to send a code. When the presenter calls setCode, a 60-second countdown
 * disables the send link and shows the remaining seconds. The query button needs both fields to be
 * non-empty. Hiding the fragment cancels the countdown and resets the form, and destroying it
 * cancels the countdown. Results are routed as one match to the detail screen and any other count
 * to QueryAccountActivity.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccount2Binding

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class QueryAccountFragment2 : TfBaseFragment<QueryAccountPresenter, FragmentQueryAccount2Binding>(), QueryAccountContract.View, TextWatcher {

    /**
     * Phone text captured on each query click and forwarded as the "mobile" extra with the
     * results.
     */
    private var mobile: String = ""
    private var code: String = ""

    /**
     * Countdown subscription, stored in onSubscribe so that onHiddenChanged and onDestroy can
     * cancel it; it is null until the first countdown starts.
     */
    private var disposable: Disposable? = null

    override fun initVariable() {
    }

    override fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        binding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.dividerPhone.setBackgroundColor(Color.parseColor("#0077FF"))
            } else {
                binding.dividerPhone.setBackgroundColor(Color.parseColor("#4D4D4D"))
            }
        }
        binding.etCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.dividerCode.setBackgroundColor(Color.parseColor("#0077FF"))
            } else {
                binding.dividerCode.setBackgroundColor(Color.parseColor("#4D4D4D"))
            }
        }
        // One watcher serves both fields, so an edit in either one re-evaluates the query button
        // in afterTextChanged.
        binding.etAccount.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)
        binding.btnQuery.setOnClickListener {
            mPresenter.queryByMobile()
            mobile = binding.etAccount.text.toString()
        }
        binding.currentUserQuery.setOnClickListener {
            (activity as? QueryAccountActivity)?.showOnekeyQuery()
        }
        // Checks run in order: an empty field shows one error, a length other than 11 shows
        // another, so "1380013800" (10 digits) is rejected, and only then is a code requested.
        binding.tvSendCode.setOnClickListener {
            if (binding.etAccount.text.isNullOrEmpty()) {
                ToastUtils.showErrorToast("请输入手机号")
            } else if (binding.etAccount.text?.length != 11) {
                ToastUtils.showErrorToast("手机号格式不正确")
            } else {
                mPresenter.sendCode(binding.etAccount.text.toString())
            }
        }
    }

    override fun loadData() {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only checks that both fields are non-empty; the length and format of the phone number
        // are not checked here.
        binding.btnQuery.isEnabled = getAccount().isNotEmpty() && getCode().isNotEmpty()
    }

    override fun showCustomerDialog(list: List<CustomerInfoBean>) {

    }

    /**
     * Contract callback after a code is sent: stores the value and starts the countdown, which
     * locks the send link.
     */
    override fun setCode(code: String) {
        this.code = code
        startTimer()
    }

    /**
     * On hide, the countdown is cancelled and the send link is restored by hand, because
     * onComplete never runs for a disposed stream; clearing both fields also fires
     * afterTextChanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            disposable?.dispose()
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.text = "点击获取"
            binding.etCode.text?.clear()
            binding.etAccount.text?.clear()
            binding.btnQuery.isEnabled = false
        }
    }

    /**
     * Returns what the user typed in the code field, not the value stored by setCode.
     */
    override fun getCode(): String {
        return binding.etCode.text.toString()
    }

    override fun getAccount(): String = binding.etAccount.text.toString()

    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    override fun showContentState() {
        // Restoring the content state is delayed 500 ms and posted through the code field's view,
        // so it runs later on the main thread.
        binding.etCode.postDelayed({
            (activity as? IContract.IBaseNetworkView)?.showContentState()
        }, 500)
    }

    override fun showErrorState(message: String) {
        (activity as? IContract.IBaseNetworkView)?.showErrorState(message)
    }

    override fun showEmptyState() {
        (activity as? IContract.IBaseNetworkView)?.showEmptyState()
    }

    override fun showResult(data: ArrayList<AccountInfo>) {
        // Exactly one match opens the detail screen directly; zero or several matches are listed
        // by the host activity.
        if (data.size == 1) {
            ARouter.getInstance()
                .build("/tfpayment/AccountDetailActivity")
                .withSerializable("data", data[0])
                .withString("mobile", mobile)
                .navigation()
        } else {
            (activity as? QueryAccountActivity)?.showQueryResult(data, mobile)
        }
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_query_account2
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQueryAccount2Binding {
        return FragmentQueryAccount2Binding.inflate(inflater, container, false)
    }

    override fun injectPresenter(): QueryAccountPresenter {
        return QueryAccountPresenter(this)
    }

    override fun getQueryParams(): Map<String, Any> {
        TODO("Not yet implemented")
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, starting at once; take(61) stops after 0..60, and
     * map turns these into 60 down to 0, so the label reads "60 秒" through "0 秒". Ticks run on the
     * computation scheduler and the label updates on the main thread.
     */
    private fun startTimer() {
        binding.tvSendCode.isEnabled = false
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map { aLong -> 60 - aLong }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        binding.tvSendCode.text = "$t 秒"
                    }

                    override fun onError(e: Throwable) {

                    }

                    // Runs after the final "0 秒" tick and re-enables the send link with its
                    // original text.
                    override fun onComplete() {
                        binding.tvSendCode.isEnabled = true
                        binding.tvSendCode.text = "点击获取"
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so that they no longer write to the binding after the fragment is
        // destroyed.
        disposable?.dispose()
    }
}
