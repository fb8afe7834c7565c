/*
 * Shows the bound account entries held by Data.getTFUser() in a list and lets the user unbind one,
 * open its file information screen or add a new one. The adapter is built on mUserBeans itself, so
 * every refresh clears and refills that same list, then calls notifyDataSetChanged and recounts
 * the header. Refreshes come from the presenter through notifyUserList, from a RESULT_OK return of
 * the add screen, and from BindAccountEvent. NickNameEvent renames the matching entry in place.
 * EventBus is registered in initVariable and unregistered in onDestroy.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.manage

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.base.BaseAdapterHelper
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp
import com.brivevel.life001.commonutils.bean.BindAccountEvent
import com.brivevel.life001.commonutils.bean.TFUserData.UserBean
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.SpaceItemDecoration
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.NickNameEvent
import com.brivevel.life001.tfpayment.databinding.ActivityTfuserMannageBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/tfpayment/TFUserManageActivity")
class TFUserManageActivity : TfBaseActivity<TFUserManagePresenter, ActivityTfuserMannageBinding>(),
    TFUserManageContract.View {

    /**
     * Lateinit and set in initView, so setCurrentUserSize and every refresh path need initView to
     * have run first.
     */
    private lateinit var tvAccountNum: TextView
    private lateinit var mUserRv: RecyclerView
    private var mAdapter: CommonRecyclerAdp<UserBean>? = null
    private var mUserBeans: MutableList<UserBean>? = null

    override fun injectPresenter(): TFUserManagePresenter {
        return TFUserManagePresenter(this)
    }

    override fun initVariable() {
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        setTbRightView(Toolbar(false, "添加户号",R.color.Color216E))
        mUserRv = findViewById(R.id.user_rv)
        tvAccountNum = findViewById(R.id.tv_account_num)
        mUserRv.layoutManager = LinearLayoutManager(this)
        mUserRv.addItemDecoration(SpaceItemDecoration(16))
        val tFUser = Data.getTFUser()
        // Falls back to an empty list when there is no stored user, so the adapter and the count
        // always have a list to work on.
        mUserBeans = tFUser?.getUserBeans() ?: ArrayList()
        setCurrentUserSize()
        // The adapter keeps this same list reference, which is why the refresh methods change
        // mUserBeans in place rather than replacing it.
        mAdapter = object : CommonRecyclerAdp<UserBean>(this, mUserBeans, R.layout.item_bind_user) {
            override fun convert(helper: BaseAdapterHelper, item: UserBean, i: Int) {
                // Each row reads as nickname(name) followed by the account number YHBH.
                helper.setText(R.id.nick_name, item.getNickName()+ "(${item.getName()}) ${item.getYHBH()}")
                helper.setText(R.id.user_address, item.getAddress())

                // Unbinding hands only the row's YHBH to the presenter.
                helper.getView(R.id.unbind_user).setOnClickListener {
                    if(mPresenter!=null){
                        (mPresenter as TFUserManagePresenter).unBindUser(item.getYHBH())
                    }
                }
                // The YHBH extra tells the file information screen which account to show.
                helper.getView(R.id.user_file_info).setOnClickListener { //显示档案
                    ARouter.getInstance().build("/tfpayment/TFPayFileInformationActivity")
                        .withString("YHBH", item.getYHBH())
                        .navigation()
                }
            }
        }

        mUserRv.adapter = mAdapter
    }

    override fun notifyUserList() {
        val tFUser = Data.getTFUser()
        // Returns before clearing when no user data exists, so the list that is shown stays as it
        // was.
        val userBeans = tFUser?.getUserBeans()?: return
        mUserBeans?.clear()
        mUserBeans?.addAll(userBeans!!)
        mAdapter?.notifyDataSetChanged()
        setCurrentUserSize()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The add screen is started with REQUEST_CODE, so onActivityResult can recognise its
        // return.
        if (v!!.id == R.id.toolbar_right) {//添加户号
            ARouter.getInstance().build("/tfpayment/QueryAccountActivity")
                .navigation(this,REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add screen reloads the list.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val tFUser = Data.getTFUser()
            val userBeans = tFUser?.getUserBeans() ?: return
            mUserBeans?.clear()
            mUserBeans?.addAll(userBeans!!)
            mAdapter?.notifyDataSetChanged()
            setCurrentUserSize()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAccountINfo(event: BindAccountEvent) {
        val tFUser = Data.getTFUser()
        val userBeans = tFUser?.getUserBeans() ?: return
        mUserBeans?.clear()
        mUserBeans?.addAll(userBeans!!)
        mAdapter?.notifyDataSetChanged()
        setCurrentUserSize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NickNameEvent) {
        // Stops at the first entry whose YHBH matches, so a duplicate account number further down
        // keeps its old nickname.
        mUserBeans?: return
        for (userBean in mUserBeans!!) {
            if (userBean.getYHBH() == event.YHBH) {
                userBean.setNickName(event.nickName)
                break;
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initVariable, so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun inflateEmptyLayout() {
        //添加自己的填充空白状态的view
    }

    override fun getContentRes(): Int {
        return R.layout.activity_tfuser_mannage
    }

    override fun loadData() {

    }

    private fun setCurrentUserSize() {
        // For 3 entries the text is "当前绑定 3 户" with length 8. The span runs from index 4 to 7,
        // colouring " 3 " and leaving the leading characters and the last one uncoloured.
        val spannableString = SpannableString("当前绑定 " + mUserBeans?.size + " 户")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)),
            4, spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvAccountNum.text = spannableString
    }

    companion object {
        private const val REQUEST_CODE = 10000
    }

}
