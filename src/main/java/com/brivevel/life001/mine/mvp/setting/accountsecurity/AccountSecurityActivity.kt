/*
 * Shows the account security screen, registered under the ARouter path on the class, and turns
 * taps on three rows into actions. The password and bound-phone rows open other screens by ARouter
 * path. The logout row opens a confirmation dialog, and its confirm button calls exitAccount on
 * the MineSettingPresenter. The screen implements the settings view contract but leaves every
 * callback of that contract empty.
 */
package com.brivevel.life001.mine.mvp.setting.accountsecurity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.animation.FadeEnter.FadeEnter
import com.flyco.dialog.widget.NormalDialog
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.databinding.ActivityAccountSecurityBinding
import com.brivevel.life001.mine.mvp.setting.MineSettingContract
import com.brivevel.life001.mine.mvp.setting.MineSettingPresenter

@Route(path = "/mine/AccountSecurityActivity")
class AccountSecurityActivity : MineBaseActivity<MineSettingPresenter, ActivityAccountSecurityBinding>(), MineSettingContract.IView {
    override fun getContentRes(): Int = R.layout.activity_account_security

    /**
     * A new presenter is built with this activity passed in as its contract view.
     */
    override fun injectPresenter(): MineSettingPresenter {
       return MineSettingPresenter(this)
    }

    override fun initView() {
        // The activity itself listens for clicks on all three rows, and onClick picks the action
        // by view id.
        findViewById<RelativeLayout>(R.id.update_bind_phone).setOnClickListener(this)
        findViewById<View>(R.id.update_login_pwd).setOnClickListener(this)
        findViewById<View>(R.id.logout).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base handler runs first. A null view gives a null id, which matches no branch, so
        // nothing else happens.
        super.onClick(v)
        val vId = v?.id
        when(vId) {
            R.id.update_login_pwd -> { // 修改登录密码
                ARouter.getInstance().build("/mine/MineChangePasswordActivity").navigation()
            }
            R.id.update_bind_phone -> { // 修改手机号
                ARouter.getInstance().build("/mine/MineUpdateBindPhoneActivity").navigation()
            }
            R.id.logout -> { // 注销账户
                exitAccount()
            }
        }
    }

    private fun exitAccount(){
        // The dialog is shown before its button listeners are attached. It has two buttons,
        // coloured blue and red.
        val normalDialog = NormalDialog(this)
        normalDialog.content("注意：注销后将清除你在平台的所有数据且无法找回").isTitleShow(false)
            .style(NormalDialog.STYLE_TWO)
            .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#E03030"))
            .btnText("取消", "确认注销")
            .showAnim(FadeEnter()).show()
        // The first lambda handles the left cancel button and the second handles the right confirm
        // button. If mPresenter is null, confirming only closes the dialog.
        normalDialog.setOnBtnClickL( {
            normalDialog.dismiss()
        }, {
            mPresenter?.exitAccount()
            normalDialog.dismiss()
        })
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }


    /**
     * These contract callbacks are empty, so anything reported through them has no visible effect
     * on this screen.
     */
    override fun notifyCacheSize(size: String?) {
    }

    override fun notifyExitAccount() {
    }

    override fun finishActivity() {
    }

}
