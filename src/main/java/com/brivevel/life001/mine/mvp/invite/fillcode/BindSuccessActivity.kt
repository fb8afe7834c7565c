/*
 * Shows the time this account was invited. loadData asks the presenter for the promoter,
 * onMyPromoterResult writes the invite time, and onMyPromoterFailed shows the given message or a
 * fallback. The fromLogin extra only changes where the back action leads.
 */
package com.brivevel.life001.mine.mvp.invite.fillcode

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.PromoterInfoBean
import com.brivevel.life001.mine.databinding.ActivityBindSuccessBinding

/**
 * 已绑定推广人：填写邀请码成功后（fromLogin）或“填写邀请码”菜单（已被邀请）进入，展示邀请时间
 */
@Route(path = "/mine/BindSuccessActivity")
class BindSuccessActivity : MineBaseActivity<BindSuccessPresenter, ActivityBindSuccessBinding>() {

    /**
     * Set from the fromLogin extra, and false when that extra is absent.
     */
    private var fromLogin = false

    override fun getContentRes(): Int = R.layout.activity_bind_success

    override fun viewBinding(): ActivityBindSuccessBinding =
        ActivityBindSuccessBinding.inflate(layoutInflater)

    override fun injectPresenter(): BindSuccessPresenter = BindSuccessPresenter(this)

    override fun initVariable() {
        fromLogin = intent.getBooleanExtra("fromLogin", false)
    }

    override fun initView() {
        setTitle("邀请码")
    }

    override fun loadData() {
        mPresenter.getMyPromoter()
    }

    fun onMyPromoterResult(bean: PromoterInfoBean?) {
        // A null bean or null time still shows the label, just with nothing after it.
        binding.tvInviteTime.text = "邀请时间：${bean?.inviteTime ?: ""}"
    }

    fun onMyPromoterFailed(msg: String?) {
        // A null or empty message falls back to the fixed failure text.
        showMessage(if (msg.isNullOrEmpty()) "获取推广人信息失败" else msg)
    }

    /**
     * 从登录流程进来时返回首页，否则只关闭本页
     */
    override fun onBackPressed() {
        // finish() runs in both cases, and super.onBackPressed is never called, so the back action
        // is handled entirely here.
        if (fromLogin) {
            ARouter.getInstance().build("/commonApp/main").navigation()
        }
        finish()
    }
}
