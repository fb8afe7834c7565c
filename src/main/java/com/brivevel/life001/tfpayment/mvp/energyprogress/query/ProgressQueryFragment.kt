/*
 * Builds the search form for energy progress: the user picks one of three query types from a
 * dialog, then types an order or user number, or chooses a user through SwitchUserActivity. The
 * fields that show, the hint and the label follow the current searchType, and userBean holds the
 * chosen user. initVariable must fill mCommonItems before initView builds the dialog from that
 * list, and loadData then draws the first type. The query button is enabled only while the visible
 * field has text. Pressing it hands the type and key to the host ProgressQueryActivity.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.query

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.databinding.FragmentProgressQueryBinding
import com.brivevel.life001.tfpayment.widgets.CommonItemDialog

class ProgressQueryFragment
    : TfBaseFragment<TfPaymentBasePresenter<*>, FragmentProgressQueryBinding>(), TextWatcher {


    companion object{
        /** 查询类型 */
        const val QUERY_BY_ORDER_NO = 1
        const val QUERY_BY_INPUT_HH = 2
        const val QUERY_BY_CHOOSE_HH = 3

        /** 请求码 */
        private const val REQUEST_CODE100 = 100
    }

    // Assigned only in initView, and only when a root view exists.
    private lateinit var typeDialog : CommonItemDialog
    private var userBean: TFUserData.UserBean?= null
    // The default type is id 1, order number; initVariable marks it selected and puts it first in
    // the dialog list.
    private var searchType = CommonItem(1,"1","输入订单编号查询")
    private val mCommonItems = arrayListOf<CommonItem>()

    override fun getContentRes(): Int {
        return R.layout.fragment_progress_query
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProgressQueryBinding {
        return FragmentProgressQueryBinding.inflate(inflater, container, false)
    }

    override fun initVariable() {
        // 初始化查询类型
        searchType.isSelect = true
        mCommonItems.add(searchType)
        mCommonItems.add(CommonItem(2,"2","输入用户编号查询"))
        mCommonItems.add(CommonItem(3,"2","选择用户编号查询"))
    }

    override fun loadData() {
        initSearchType()
    }

    override fun injectPresenter(): TfPaymentBasePresenter<*>? {
        return null
    }

    override fun initView(rootView: View?) {
        if(rootView == null) {
            return
        }

        // 初始化弹框
        typeDialog = CommonItemDialog(activity,mCommonItems,"查询类型")
        // Picking a dialog item replaces searchType and redraws the form, which also clears any
        // value entered earlier.
        typeDialog.setItemClickLisetener { commonItem ->
            searchType = commonItem
            initSearchType()
            typeDialog.dismiss()
        }
        binding.searchType.setOnClickListener {
            typeDialog.show()
        }

        binding.searchValue.addTextChangedListener(this)

        binding.btnQuery.setOnClickListener {
            // 订单号或用户号
            val queryKey =when(searchType.id) {
                QUERY_BY_ORDER_NO,
                QUERY_BY_INPUT_HH -> binding.searchValue.text.toString()
                QUERY_BY_CHOOSE_HH -> userBean?.yhbh
                else -> ""
            }
            (activity as? ProgressQueryActivity )?.setSearchKeys("${searchType.energyType}","$queryKey")
        }
    }

    private fun initSearchType(){
        // Returns early when the view is not yet created, because the binding is needed below.
        if(contentView == null) {
            return
        }
        binding.searchType.text = searchType.title
        when(searchType.id) {
            QUERY_BY_ORDER_NO -> {
                binding.searchValue.hint = "请输入订单编号"
                binding.searchValue.visibility = View.VISIBLE
                binding.selectValue.visibility = View.GONE
                binding.searchValueTitle.text = "订单编号"
            }
            QUERY_BY_INPUT_HH -> {
                binding.searchValue.hint = "请输入用户编号"
                binding.searchValue.visibility = View.VISIBLE
                binding.selectValue.visibility = View.GONE
                binding.searchValueTitle.text = "用户编号"
            }
            QUERY_BY_CHOOSE_HH -> {
                binding.searchValue.hint = "请选择"
                binding.searchValueTitle.text = "用户编号"
                binding.searchValue.visibility = View.GONE
                binding.selectValue.visibility = View.VISIBLE
                // The picker opens only when a TF user exists with a non-null userBeans list. The
                // current yhbh is passed so the picker can show it.
                binding.selectValue.setOnClickListener {
                    if (Data.getTFUser() != null){
                        val list = Data.getTFUser().userBeans
                        if(list != null){
                            // 跳转到切换用户界面
                            ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
                                .withString("YHBH",userBean?.yhbh)
                                .navigation(activity, REQUEST_CODE100)
                        }
                    }
                }
            }
        }
        // Both fields are cleared on every type change. As a result checkCanQuery disables the
        // button until a new value is given; for example, switching to id 3 leaves the button off
        // until a user is chosen.
        binding.searchValue.setText("")
        binding.selectValue.setText("")
        checkCanQuery()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkCanQuery()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the picker's request code 100 that carries a YHBH extra is
        // handled here.
        if (requestCode == REQUEST_CODE100 && resultCode == Activity.RESULT_OK){
            if (data != null && data.hasExtra("YHBH")){
                val hh = data.getStringExtra("YHBH")
                val list = Data.getTFUser().userBeans
                var user: TFUserData.UserBean? = null
                // Takes the first user whose yhbh matches the returned value; userBean becomes
                // null if none matches.
                for (item in list){
                    if (item.yhbh == hh){
                        user = item
                        break
                    }
                }
                userBean = user
                binding.selectValue.text = String.format("%s(%s)",userBean?.nickName,userBean?.yhbh)
                checkCanQuery()
            }
        }
    }


    /** 检测用户是否可查询 */
    private fun checkCanQuery(){
        if(contentView == null) {
            return
        }
        // Checks both fields, but because the hidden one is always cleared in initSearchType, in
        // practice only the visible field decides.
        binding.btnQuery.isEnabled = searchType!= null &&
                    (binding.searchValue.text.toString().isNotEmpty() ||
                            binding.selectValue.text.isNotEmpty())
    }
}
