/*
 * Shows, as a list, the accounts found for a mobile number, switching between loading, empty and
 * content states. The host passes results to setResult, which stores the list and the mobile and
 * then calls loadData. loadData either shows the empty state or fills the presenter's shared
 * adapter. A row tap goes through the presenter to toAccountDetailActivity, which routes to the
 * detail screen. The route carries the tapped item, the stored mobile and the FROM argument read
 * in initVariable.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.FragmentQueryResultBinding

class QueryResultListFragment : TfBaseFragment<QueryResultListPresenter, FragmentQueryResultBinding>(), QueryResultContract.View {
    /**
     * Read from the arguments in initVariable and forwarded unchanged, so it stays null when no
     * FROM argument was given.
     */
    private var FROM: String? = null
    private var data = ArrayList<AccountInfo>()
    /**
     * Stays empty until setResult supplies the queried number.
     */
    private var mobile = ""
    override fun toAccountDetailActivity(item: AccountInfo?) {
        ARouter.getInstance().build("/tfpayment/AccountDetailActivity")
            .withSerializable("data", item)
            .withString("mobile", mobile)
            .withString("FROM", FROM)
            .navigation()
    }
    override fun getContentRes(): Int = R.layout.fragment_query_result

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQueryResultBinding {
        return FragmentQueryResultBinding.inflate(inflater, container, false)
    }

    override fun injectPresenter(): QueryResultListPresenter {
        return QueryResultListPresenter(this)
    }

    override fun initVariable() {
        FROM = arguments?.getString("FROM")
    }

    override fun initView(rootView: View?) {
        // The loading state remains until loadData chooses empty or content.
        showLoadingState()
        rootView?.run {
            binding.stateLayout.setEmptyImageRes(R.drawable.img_qsy)
            binding.stateLayout.setEmptyHintText("暂未查询到该手机号码\n所关联的户号信息")
            binding.rvData.layoutManager = LinearLayoutManager(activity)
            binding.rvData.adapter = mPresenter.houseAdapter
            initStateLayout(binding.stateLayout)
        }
    }

    override fun loadData() {
        // contentView is null before the view exists. In that case, setResult only stores the data
        // and mobile, and the list is not touched.
        contentView?.run {
            if (data.isEmpty()) {
                showEmptyState()
            }else {
                mPresenter.houseAdapter.setNewData(data)
                // Jumps back to the top so a new result set starts at its first row.
                binding.rvData.scrollToPosition(0)
                showContentState()
            }
        }
    }

    fun setResult(data: ArrayList<AccountInfo>, mobile: String) {
        this.data = data
        this.mobile = mobile
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on resume so the bound marks reread Data's user list, which may have
        // changed on the detail screen.
        mPresenter.houseAdapter.notifyDataSetChanged()
    }
}
