/*
 * Hosts the order-progress list screen. initView adds a right toolbar item and loads
 * ProgressOrderListFragment into fl_content with the isIndexList argument set to true. Tapping
 * that toolbar item routes to /tfpayment/ProgressQueryActivity.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.databinding.ActivityQueryIndexBinding
import com.brivevel.life001.tfpayment.mvp.energyprogress.list.ProgressOrderListFragment

@Route(path = "/tfpayment/ProgressQueryIndexActivity")
class ProgressQueryIndexActivity:TfBaseActivity<TfPaymentBasePresenter<*>,ActivityQueryIndexBinding>() {
    override fun getContentRes()= R.layout.activity_query_index

    override fun injectPresenter() = null

    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun initView() {
        setTbRightView(Toolbar(false,"查询",R.color.Color216E))
        val fragment = ProgressOrderListFragment()
        val bundle = Bundle()
        bundle.putBoolean("isIndexList",true)
        // The arguments must be attached before switchFragment hands the fragment over.
        fragment.arguments = bundle
        switchFragment(R.id.fl_content,null,fragment)
    }

    override fun onClick(v: View?) {
        // super runs first so the base class still handles its own clicks before the toolbar
        // check.
        super.onClick(v)
        when(v?.id){
            R.id.toolbar_right->{
                ARouter.getInstance().build("/tfpayment/ProgressQueryActivity").navigation()
            }
        }
    }
}
