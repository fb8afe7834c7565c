/*
 * Runs an account search for the logged-in user. It shows that user's masked phone and avatar, and
 * it starts the presenter's queryByLogin on a button click. A second control asks the host
 * QueryAccountActivity to switch to querying by another phone. Loading and error states go to the
 * host activity. Results open a detail screen when there is a single account, or go back to the
 * activity as a list.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccountBinding

class QueryAccountFragment :
    TfBaseFragment<QueryAccountPresenter, FragmentQueryAccountBinding>(),
    QueryAccountContract.View {
    override fun initView(rootView: View?) {
        rootView?.let {
            // A missing user or mobile makes the string template produce "null". That text is not
            // 11 characters long, so it is shown unmasked.
            var phone = "${Data.getUser()?.userInfo?.mobile}"
            // Masks only 11-character values: "13812345678" becomes "138****5678", keeping the
            // first 3 and last 4 characters.
            if (phone.length == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
            }
            binding.currentUserPhone?.text = phone
            GlideUtil.getInstance()
                .loadUrlHeadImage(binding.ivAvatar, Data.getUser()?.userInfo?.avatar)
            // Searches by the logged-in user.
            binding.btnQueryByUser.setOnClickListener { mPresenter.queryByLogin() }
            // Has an effect only when the host is a QueryAccountActivity.
            binding.otherUserQuery.setOnClickListener {
                (activity as? QueryAccountActivity)?.showOtherPhoneQuery()
            }
        }
    }

    override fun initVariable() {
    }
    override fun loadData() {
    }
    override fun getContentRes(): Int {
        return R.layout.fragment_query_account
    }
    override fun viewBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentQueryAccountBinding {
        return FragmentQueryAccountBinding.inflate(inflater,container,false)
    }

    override fun injectPresenter(): QueryAccountPresenter {
        return QueryAccountPresenter(this)
    }
    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    /**
     * The content state is posted 500 ms later through the phone label's message queue rather than
     * straight away.
     */
    override fun showContentState() {
        binding.currentUserPhone.postDelayed({ (activity as? IContract.IBaseNetworkView)?.showContentState() }, 500)
    }

    override fun showErrorState(message: String) {
        (activity as? IContract.IBaseNetworkView)?.showErrorState(message)
    }

    override fun showEmptyState() {
        (activity as? IContract.IBaseNetworkView)?.showEmptyState()
    }

    /**
     * The login-based query uses no code or account number, so these getters return empty strings.
     */
    override fun getCode(): String {
        return ""
    }

    override fun setCode(code: String) {

    }

    override fun getAccount(): String {
        return ""
    }

    override fun getQueryParams(): Map<String, Any> {
        TODO("Not yet implemented")
    }

    /**
     * Exactly one match opens the detail route. Any other count, including zero, goes back to the
     * host activity. Unlike the address fragment, this call passes an extra true argument.
     */
    override fun showResult(data: java.util.ArrayList<AccountInfo>) {
        if (data.size == 1) {
            ARouter.getInstance().build("/tfpayment/AccountDetailActivity")
                .withSerializable("data",data[0])
                .withString("mobile", Data.getUser()?.userInfo?.mobile.toString()).navigation()
        } else {
            val activity = activity as? QueryAccountActivity
            activity?.showQueryResult(data, Data.getUser()?.userInfo?.mobile.toString(),true)
        }
    }

    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
    }
}
