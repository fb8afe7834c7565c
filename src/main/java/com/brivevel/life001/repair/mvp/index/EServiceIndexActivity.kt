/*
 * Hosts one home fragment in repair_container and forwards the toolbar's right button to it.
 * initView first looks for a fragment already attached to the container, such as one restored
 * after the activity is recreated. Only when none is found does it build one through ARouter, with
 * fromActivity set to true, and add it. The activity injects no presenter and loads no data of its
 * own.
 */
package com.brivevel.life001.repair.mvp.index

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.databinding.ActivityEserviceIndexBinding
import com.brivevel.life001.repair.mvp.index.fragment.EServiceHomeFragment

@Route(path = "/repair/EServiceIndexActivity")
class EServiceIndexActivity :
    RepairBaseActivity<RepairBasePresenter<*>, ActivityEserviceIndexBinding>() {

    var mFragment: EServiceHomeFragment? = null

    override fun getContentRes(): Int {
        return R.layout.activity_eservice_index
    }

    override fun initView() {
        setTbRightView(Toolbar(true, R.drawable.icon_customer_dark, "\u8054\u7cfb\u5ba2\u670d", R.color.Color3333))
        // Reusing the attached fragment keeps a second copy from being stacked on top of a
        // restored one.
        mFragment = supportFragmentManager.findFragmentById(R.id.repair_container) as? EServiceHomeFragment
        if (mFragment == null) {
            // The hard cast means this route must resolve to an EServiceHomeFragment.
            mFragment = ARouter.getInstance().build("/repair/EServiceIndexNewFragment")
                .withBoolean("fromActivity", true).navigation() as EServiceHomeFragment
            mFragment?.let {
                // commitAllowingStateLoss lets the add go through even after the state has been
                // saved.
                supportFragmentManager.beginTransaction().add(R.id.repair_container, it).commitAllowingStateLoss()
            }
        }
    }

    override fun injectPresenter(): RepairBasePresenter<*>? {
        return null
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            // If no fragment was obtained, mFragment is null and the click does nothing.
            R.id.toolbar_right -> mFragment?.clickContactCustomer()
        }
    }
}
