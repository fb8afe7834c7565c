/*
 * Collects an address (three text fields) for an account search and reports the search's progress
 * and results. Each field's divider turns blue while the field has focus and grey when it loses
 * it. Each keystroke re-checks which fields are filled, and the query button stays disabled until
 * both required ones are filled. Clicking the button hands control to the presenter's queryBy. The
 * fragment reports loading and error states to its host activity. Results either open a detail
 * screen or go back to the activity as a list.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.afterTextChanged
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccountAddressBinding

class QueryAccountAddressFragment : TfBaseFragment<QueryAccountPresenter,FragmentQueryAccountAddressBinding>(),QueryAccountContract.View {
    override fun initView(rootView: View?) {
        rootView?.let {
            // The three focus listeners share the same two colours. A new field needs its own
            // listener to match them.
            binding.etXqh.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.dividerXqh.setBackgroundColor(Color.parseColor("#0077FF"))
                } else {
                    binding.dividerXqh.setBackgroundColor(Color.parseColor("#4D4D4D"))
                }
            })

            binding.etLdh.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.dividerLdh.setBackgroundColor(Color.parseColor("#0077FF"))
                } else {
                    binding.dividerLdh.setBackgroundColor(Color.parseColor("#4D4D4D"))
                }
            })

            binding.etMph.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.dividerMph.setBackgroundColor(Color.parseColor("#0077FF"))
                } else {
                    binding.dividerMph.setBackgroundColor(Color.parseColor("#4D4D4D"))
                }
            })
            // Any edit in any of the three fields recomputes the button state, so clearing a
            // required field disables the button again.
            binding.etXqh.afterTextChanged { checkNext() }
            binding.etLdh.afterTextChanged { checkNext() }
            binding.etMph.afterTextChanged { checkNext() }
            binding.btnQuery.setOnClickListener { mPresenter.queryBy() }
        }
    }

    override fun initVariable() {
    }
    override fun loadData() {
    }
    override fun getContentRes(): Int {
        return R.layout.fragment_query_account_address
    }
    override fun viewBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentQueryAccountAddressBinding {
        return FragmentQueryAccountAddressBinding.inflate(inflater,container,false)
    }

    override fun injectPresenter(): QueryAccountPresenter {
        return QueryAccountPresenter(this)
    }
    /**
     * The state callbacks are forwarded only if the host activity implements the base network
     * view; otherwise they do nothing.
     */
    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    /**
     * The content state is posted 500 ms later through a view's message queue, so it arrives after
     * any pending UI work rather than straight away.
     */
    override fun showContentState() {
        binding.etXqh.postDelayed({
            (activity as? IContract.IBaseNetworkView)?.showContentState()
        }, 500)
    }

    override fun showErrorState(message: String) {
        (activity as? IContract.IBaseNetworkView)?.showErrorState(message)
    }

    override fun showEmptyState() {
        (activity as? IContract.IBaseNetworkView)?.showEmptyState()
    }

    /**
     * The address search uses no verification code or account number, so these getters return
     * empty strings and setCode ignores its input.
     */
    override fun getCode(): String {
        return ""
    }

    override fun setCode(code: String) {

    }

    override fun getAccount(): String {
        return ""
    }

    /**
     * searchType is always set. xqh is added only when its trimmed text is non-empty, so typing "
     * " leaves the key out. ldh, mph and userId are always present, and ldh and mph are trimmed.
     */
    override fun getQueryParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["searchType"] = "ADDRESS_MH"

        if (binding.etXqh.text.toString().trim().isNotNullEmpty()) {
            map["xqh"] = binding.etXqh.text.toString().trim()
        }

        map["ldh"] = binding.etLdh.text.toString().trim()
        map["mph"] = binding.etMph.text.toString().trim()
        map["userId"] = Data.getUserId()
        return map
    }

    /**
     * Exactly one match navigates to the detail route with that account and the user's mobile. Any
     * other count, including zero, hands the list to the host, and nothing happens if the host is
     * not a QueryAccountActivity. Calling toString on a null mobile yields the text "null".
     */
    override fun showResult(data: java.util.ArrayList<AccountInfo>) {
        if (data.size == 1) {
            ARouter.getInstance().build("/tfpayment/AccountDetailActivity")
                .withSerializable("data",data[0])
                .withString("mobile", Data.getUser()?.userInfo?.mobile.toString()).navigation()
        } else {
            val activity = activity as? QueryAccountActivity
            activity?.showQueryResult(data, Data.getUser()?.userInfo?.mobile.toString())
        }
    }

    override fun showCustomerDialog(list: List<CustomerInfoBean>) {
    }

    /**
     * Only ldh and mph are required; xqh is optional, which matches how getQueryParams treats it.
     */
    fun checkNext() {
        binding.btnQuery.isEnabled = binding.etLdh.text.toString().trim().isNotNullEmpty() && binding.etMph.text.toString().trim().isNotNullEmpty()
    }
}
