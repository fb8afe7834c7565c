/*
 * Hosts a single brief service index fragment in its container view. On a fresh start it builds
 * the fragment through the router with fromActivity set to true and adds it. After recreation the
 * fragment manager has already restored the fragment, so the lookup finds it and nothing is added
 * twice.
 */
package com.brivevel.life001.repair.mvp.repair.services

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.databinding.ActivityAllEservicesBinding
import com.brivevel.life001.repair.mvp.index.brief.EServiceIndexBriefFragment

@Route(path = "/repair/AllEServicesActivity")
class AllEServicesActivity:RepairBaseActivity<RepairBasePresenter<*>,ActivityAllEservicesBinding>() {
    var mFragment : EServiceIndexBriefFragment? = null
    override fun injectPresenter(): RepairBasePresenter<*>? {
        return null
    }

    override fun getContentRes(): Int {
        return R.layout.activity_all_eservices
    }

    override fun initVariable() {

    }

    override fun initView() {
        // The safe cast yields null instead of throwing, so if the container holds some other
        // fragment, a new brief fragment is still added.
        mFragment = supportFragmentManager.findFragmentById(R.id.container) as? EServiceIndexBriefFragment
        if (mFragment == null) {
            mFragment = ARouter.getInstance().build("/repair/EServiceIndexBriefFragment")
                .withBoolean("fromActivity", true)
                .navigation() as EServiceIndexBriefFragment

            mFragment?.let {
                supportFragmentManager.beginTransaction().add(R.id.container,it).commitAllowingStateLoss()
            }
        }
    }

    override fun loadData() {

    }

    override fun needState(): Boolean {
        return false
    }
}
