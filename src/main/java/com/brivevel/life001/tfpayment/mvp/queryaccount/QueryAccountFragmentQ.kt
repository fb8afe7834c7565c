/*
 * A fragment that offers three ways to look up an account and shows the outcome of a lookup.
 * Tapping the address, phone-number or ID-number row asks the host QueryAccountActivity to switch
 * to that query screen. The QueryAccountPresenter gets this fragment as its view and reports back
 * through the show callbacks. Loading, content, error and empty states are passed to the host
 * activity when it implements IContract.IBaseNetworkView. A single result opens the account detail
 * route, and any other count goes to the host's result list.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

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
import com.brivevel.life001.commonutils.view.xpopup.CustomerPopLifecycleWindow
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccountQBinding

class QueryAccountFragmentQ :
    TfBaseFragment<QueryAccountPresenter, FragmentQueryAccountQBinding>(),
    QueryAccountContract.View, TextWatcher {

    companion object {
        const val DSS_CITYCODE = "659003"
        const val DBS_CITYCODE = "659001"
    }

    /**
     * Sent as the mobile extra with every result; it starts empty and no code in this class
     * assigns it.
     */
    private var mobile = ""

    override fun initView(rootView: View?) {
        // The row listeners are attached only when a root view is passed in.
        if (rootView != null) {

            // The as? cast means a tap does nothing if the host is not a QueryAccountActivity.
            binding.llQueryAccountAddress.setOnClickListener {
                (activity as? QueryAccountActivity)?.showAddressQuery()
            }
            binding.llQueryAccountPhonenumber.setOnClickListener {
                (activity as? QueryAccountActivity)?.showOnekeyQuery()
            }
            binding.llQueryAccountIdnumber.setOnClickListener {
                (activity as? QueryAccountActivity)?.showNameIdNumberQuery()
            }
        }
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_query_account0
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQueryAccountQBinding = FragmentQueryAccountQBinding.inflate(inflater, container, false)


    override fun injectPresenter(): QueryAccountPresenter =
        QueryAccountPresenter(this)


    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
        // requireActivity throws if the fragment is no longer attached when the presenter calls
        // this.
        CustomerPopLifecycleWindow(requireActivity(), list).show()
    }

    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    override fun showContentState() {
        // The switch to the content state is posted on a view and runs 500 ms later on the main
        // thread. A loading indicator therefore stays visible for at least that long after the
        // presenter reports content.
        binding.llQueryAccountIdnumber.postDelayed({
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
        // Exactly one account opens the detail screen directly with the data and mobile extras.
        // Zero or several accounts go to the host's list; for example, 3 accounts call
        // showQueryResult with the list and mobile.
        if (data.size == 1) {
            ARouter.getInstance().build("/tfpayment/AccountDetailActivity")
                .withSerializable("data", data[0]).withString("mobile", mobile)
                .navigation()
        } else {
            (activity as? QueryAccountActivity)?.showQueryResult(data, mobile)
        }
    }

    override fun getQueryParams(): Map<String, Any?> {
        TODO("Not yet implemented")
    }

    /**
     * No code is kept here: getCode always returns an empty string and setCode discards its
     * argument.
     */
    override fun getCode(): String {
        return ""
    }

    override fun setCode(code: String) {
    }

    override fun getAccount(): String {
        TODO("Not yet implemented")
    }

    override fun afterTextChanged(s: Editable?) {
        TODO("Not yet implemented")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
