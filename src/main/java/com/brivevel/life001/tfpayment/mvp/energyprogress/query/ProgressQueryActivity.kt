/*
 * Hosts the progress query form and the progress order list in the same container,
 * R.id.fl_content, and moves between them with switchFragment, keeping the fragment it returns in
 * currentFragment. A search sent from the form opens the list with those keys. Pressing back on
 * the list returns to the form.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.query

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.databinding.ActivityQueryProgressBinding
import com.brivevel.life001.tfpayment.mvp.energyprogress.list.ProgressOrderListFragment

@Route(path = "/tfpayment/ProgressQueryActivity")
class ProgressQueryActivity : TfBaseActivity<TfPaymentBasePresenter<*>, ActivityQueryProgressBinding>() {


    /**
     * Holds the fragment now in the container, and drives what the back button does.
     */
    private var currentFragment: Fragment ?= null
    /**
     * Both fragments are created once, lazily, and reused on each switch, so the form keeps its
     * entries when the user comes back from the list.
     */
    private val queryFragment : ProgressQueryFragment by lazy { ProgressQueryFragment() }
    private val resultFragment : ProgressOrderListFragment by lazy { ProgressOrderListFragment() }


    override fun getContentRes(): Int {
        return R.layout.activity_query_progress
    }

    override fun initView() {
        currentFragment = switchFragment(R.id.fl_content,currentFragment,queryFragment)
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun injectPresenter(): TfPaymentBasePresenter<*>? {
        return null
    }

    override fun onBackPressed() {
        // Only the list steps back to the form; from the form, back closes the activity.
        if (currentFragment is ProgressOrderListFragment){
            currentFragment = switchFragment(R.id.fl_content,currentFragment,queryFragment)
        }else{
            super.onBackPressed()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The form starts the user picker with this activity as the caller, so its result lands
        // here and must be passed on by hand.
        queryFragment.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Called by the form with the query type and key; the list is switched in before it receives
     * them.
     */
    fun setSearchKeys(cxlx:String,cxbh:String){
        currentFragment = switchFragment(R.id.fl_content,currentFragment,resultFragment)
        resultFragment.setSearchKeys(cxlx,cxbh)
    }
}
