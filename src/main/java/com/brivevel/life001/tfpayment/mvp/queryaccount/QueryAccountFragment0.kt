/*
 * Lets the user look up accounts by typing an account identifier, with the wording switched by
 * city code, and hands the search to QueryAccountPresenter through the contract view. The query
 * button is enabled only while the input is long enough. Each click stores the typed text, which
 * travels with the results as "mobile". A single result opens the detail route directly, while any
 * other count goes to the hosting QueryAccountActivity. Loading, content, error and empty states
 * are forwarded to the host activity when it implements IContract.IBaseNetworkView, and are
 * ignored otherwise.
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
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.view.xpopup.CustomerPopLifecycleWindow
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccount0Binding

import java.util.ArrayList

// 户号 or 电表表号
class QueryAccountFragment0 : TfBaseFragment<QueryAccountPresenter, FragmentQueryAccount0Binding>(),
    QueryAccountContract.View, TextWatcher {

    /**
     * Typed account text captured on each query click and passed as the "mobile" extra with the
     * results; it stays empty until the first click.
     */
    private var mobile: String = ""

    override fun initVariable() {
    }

    override fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        // Recolours the divider under the input so that it marks whether the field has focus.
        binding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.dividerPhone.setBackgroundColor(Color.parseColor("#216EC6"))
            } else {
                binding.dividerPhone.setBackgroundColor(Color.parseColor("#4D4D4D"))
            }
        }
        binding.etAccount.addTextChangedListener(this)
        binding.btnQuery.setOnClickListener {
            mPresenter.queryByHuhao()
            mobile = binding.etAccount.text.toString()
        }
        binding.currentUserQuery.setOnClickListener {
            (activity as? QueryAccountActivity)?.showOnekeyQuery()
        }

        binding.tvGetNumber.setOnClickListener {
            // The help URL comes from shared preferences and must be non-empty and start with
            // "http", otherwise a toast is shown and nothing opens; a valid URL is passed as
            // "target" to the web route.
            var url = Utils.getSpUtils().getString("SEARCH_YHBH_BZ_URL")
            if (url.isNullOrEmpty() || !url.startsWith("http")) {
                ToastUtils.showShortToast("暂时无法无访，请稍后再试")
                return@setOnClickListener
            }
            ARouter.getInstance()
                .build("/common/lucky/LuckyWebActivity")
                .withString("target", url)
                .navigation()
        }

        // Label and hint widen to two identifier kinds only when the current city code equals
        // DSS_CITYCODE; every other city gets the single-kind wording.
        binding.tvBackedPhone.text = if (Data.getCityCode() == DSS_CITYCODE) "户号/电表表号" else "户号"
        binding.etAccount.hint = if (Data.getCityCode() == DSS_CITYCODE) "请输入户号/电表表号" else "请输入户号"

        binding.clNameIdNumberQuery.setOnClickListener {
            (activity as? QueryAccountActivity)?.showNameIdNumberQuery()
        }
    }

    override fun loadData() {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Enables the query button once the input has at least 8 characters, so "1234567" leaves
        // it disabled and "12345678" enables it.
        binding.btnQuery.isEnabled = getAccount().isNotEmpty() && getAccount().length >= 8
    }

    override fun setCode(code: String) {
    }

    override fun getCode(): String = ""

    /**
     * Exposes the current input text through the contract view; getCode returns an empty string
     * because this screen has no code field.
     */
    override fun getAccount(): String = binding.etAccount.text.toString()

    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
        val popDialog = CustomerPopLifecycleWindow(requireActivity(), list)
        popDialog.show()
    }

    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    override fun showContentState() {
        // Restoring the content state is delayed 500 ms and posted through the input view, so the
        // host's switch runs later on the main thread instead of immediately.
        binding.etAccount.postDelayed({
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
        // Exactly one match goes straight to the detail screen with that AccountInfo; zero or
        // several matches are shown as a list by the host activity.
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
        return R.layout.fragment_query_account0
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQueryAccount0Binding {
        return FragmentQueryAccount0Binding.inflate(inflater, container, false)
    }


    override fun injectPresenter(): QueryAccountPresenter {
        return QueryAccountPresenter(this)
    }

    override fun getQueryParams(): Map<String, Any> {
        TODO("Not yet implemented")
    }

    companion object {
        const val DBS_CITYCODE = "659001"
        /**
         * Compared against Data.getCityCode() in initView to choose the label and hint text.
         */
        const val DSS_CITYCODE = "659003"

    }
}
