/*
 * A name-or-ID-number form that queries accounts through QueryAccountPresenter, with this fragment
 * passed in as its view. Every edit to either field reruns checkNext, which enables the query
 * button only when both trimmed fields are non-empty. The button hands control to the presenter's
 * queryBy. getQueryParams builds the request from the same trimmed text and the stored user id.
 * Results and loading states come back through the view callbacks: one account opens the detail
 * route, other counts go to the host QueryAccountActivity's list, and states are forwarded to the
 * host activity.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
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
import com.brivevel.life001.tfpayment.databinding.FragmentQueryAccountNameIdnumberBinding

class QueryAccountNameIDFragment :
    TfBaseFragment<QueryAccountPresenter, FragmentQueryAccountNameIdnumberBinding>(),
    QueryAccountContract.View {

    override fun initView(rootView: View?) {
        if (rootView != null) {
            // Each field's divider takes one colour while the field has focus and another when it
            // loses focus.
            binding.etName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.dividerName.setBackgroundColor(Color.parseColor("#0077FF"))
                else binding.dividerName.setBackgroundColor(Color.parseColor("#4D4D4D"))
            }
            binding.etIdNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.dividerIdNumber.setBackgroundColor(Color.parseColor("#0077FF"))
                else binding.dividerIdNumber.setBackgroundColor(Color.parseColor("#4D4D4D"))
            }
            // The button's enabled state is recomputed after every edit to either field.
            binding.etName.afterTextChanged { checkNext() }
            binding.etIdNumber.afterTextChanged { checkNext() }

            binding.btnQuery.setOnClickListener {
                mPresenter.queryBy()
            }
        }
    }

    /**
     * Both fields are checked after trimming. For example, a name of three spaces with ID "123"
     * leaves the button disabled, and "Li" with "123" enables it.
     */
    fun checkNext() {
        binding.btnQuery.apply {
            isEnabled =
                "${binding.etName.text}".trim().isNotNullEmpty() && "${binding.etIdNumber.text}".trim().isNotNullEmpty()
        }
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_query_account_name_idnumber
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQueryAccountNameIdnumberBinding =
        FragmentQueryAccountNameIdnumberBinding.inflate(inflater, container, false)


    override fun injectPresenter(): QueryAccountPresenter =
        QueryAccountPresenter(this)


    /**
     * This view does nothing when asked for the customer dialog.
     */
    override fun showCustomerDialog(list: List<CustomerInfoBean>) {

    }

    override fun showLoadingState() {
        (activity as? IContract.IBaseNetworkView)?.showLoadingState()
    }

    override fun showContentState() {
        // The content state is forwarded to the host after a 500 ms delay posted on the name
        // field.
        binding.etName.postDelayed({
            (activity as? IContract.IBaseNetworkView)?.showContentState()
        }, 500)
    }

    override fun showErrorState(message: String) {
        (activity as? IContract.IBaseNetworkView)?.showErrorState(message)
    }

    override fun showEmptyState() {
        (activity as? IContract.IBaseNetworkView)?.showEmptyState()
    }

    override fun getQueryParams(): Map<String, Any?> = hashMapOf<String, Any?>().apply {
        // search by name when one is entered, otherwise by ID number
        put("searchType", if ("${binding.etName.text}".trim().isNotNullEmpty()) "YHMC" else "SFZH")
        // The name is sent trimmed, the same value on which searchType is decided. A name of
        // only spaces therefore selects SFZH and yhmc is sent empty.
        put("yhmc", "${binding.etName.text}".trim())
        put("sfzh", "${binding.etIdNumber.text}".trim())
        // The user id comes from the shared Data holder, not from this form.
        put("userId", Data.getUserId())
    }

    override fun showResult(data: ArrayList<AccountInfo>) {
        // The mobile sent with results is read from the logged-in user's info and not from the
        // form. Exactly one account opens the detail route. Other counts go to the host's list,
        // and the third argument true marks this as the name/ID caller.
        if (data.size == 1) {
            ARouter.getInstance().build("/tfpayment/AccountDetailActivity")
                .withSerializable("data", data[0])
                .withString("mobile", "${Data.getUser()?.userInfo?.mobile}")
                .navigation()
        } else {
            (activity as? QueryAccountActivity)?.showQueryResult(
                data,
                "${Data.getUser()?.userInfo?.mobile}",
                true
            )
        }
    }

    /**
     * getCode and getAccount return empty strings, and setCode ignores its input; this form has no
     * code or account field.
     */
    override fun getCode(): String {
        return ""
    }

    override fun setCode(code: String) {
    }

    override fun getAccount(): String {
        return ""
    }
}
