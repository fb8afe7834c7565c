/*
 * Shows the repair payment result page, which offers two exits: back to the main page, or on to
 * the repair details of the order whose id ARouter injected. It has no presenter and loads no
 * data, so the whole page is its two click handlers.
 */
package com.brivevel.life001.repair.mvp.repair.result

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.HomePageSwitch
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.databinding.ActivityRepairPaySuccessBinding
import org.greenrobot.eventbus.EventBus

/**
 * 维修的支付结果页
 */
@Route(path = "/repair/RepairPaySuccessActivity")
class RepairPaySuccessActivity: RepairBaseActivity<RepairBasePresenter<*>, ActivityRepairPaySuccessBinding> () {
    /**
     * Set only by the ARouter injector when the launch extras hold an "id" string; if it was never
     * set, reading it throws.
     */
    lateinit var id: String

    override fun getContentRes() = R.layout.activity_repair_pay_success

    override fun injectPresenter(): RepairBasePresenter<*>? = null

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    override fun loadData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.left_button).setOnClickListener {
            ARouter.getInstance().build("/commonApp/main").navigation()
            // Broadcasts HomePageSwitch(0) after starting the main route, so subscribers can
            // change the shown page.
            EventBus.getDefault().post(HomePageSwitch(0))
        }

        findViewById<TextView>(R.id.right_button).setOnClickListener {
            // Sends an empty status with the id, and finishing drops this result page from the
            // back stack.
            ARouter.getInstance().build("/repair/RepairDetailsActivity").withString("status", "").withString("id", id).navigation()
            finish()
        }
    }
}
