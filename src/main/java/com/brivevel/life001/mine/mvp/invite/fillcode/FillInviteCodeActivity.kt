/*
 * Screen where a signed-in user types a four-digit invite code to bind a promoter, or skips that
 * step. The submit button stays disabled until exactly four characters are entered. Tapping it
 * passes the code to FillInviteCodePresenter, which answers through onBindSuccess or onBindFailed.
 * The close button, skip and the back key all go through navigateToHome. That method marks the
 * invite page as shown, posts a RefreshUserInfoEvent, opens the main route and closes this screen.
 */
package com.brivevel.life001.mine.mvp.invite.fillcode

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.RefreshUserInfoEvent
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.CodeInputView
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.PromoterInfoBean
import com.brivevel.life001.mine.databinding.ActivityFillInviteCodeBinding

import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/FillInviteCodeActivity")
class FillInviteCodeActivity :
    MineBaseActivity<FillInviteCodePresenter, ActivityFillInviteCodeBinding>(),
    FillInviteCodeContract.IView {

    override fun getContentRes(): Int = R.layout.activity_fill_invite_code

    override fun injectPresenter(): FillInviteCodePresenter = FillInviteCodePresenter(this)

    override fun viewBinding(): ActivityFillInviteCodeBinding =
        ActivityFillInviteCodeBinding.inflate(layoutInflater)

    override fun initToolbar() {
        supportActionBar?.hide()
    }

    override fun initVariable() {}

    override fun initView() {
        binding.btnCloseLogin.visibility = View.VISIBLE
        binding.btnCloseLogin.setOnClickListener(this)
        binding.codeInput.setOnCodeCompleteListener(object : CodeInputView.OnCodeCompleteListener {
            override fun onCodeChange(code: String) {
                // Enabled only at exactly four characters: "123" disables the button and "1234"
                // enables it.
                binding.tvSubmit.isEnabled = code.length == 4
            }

            override fun onCodeComplete(code: String) {}
        })
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        // Starts disabled because no onCodeChange call has arrived yet.
        binding.tvSubmit.isEnabled = false
        binding.codeInput.showKeyboard()
    }

    override fun loadData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close_login, R.id.tv_skip -> navigateToHome()
            R.id.tv_submit -> {
                val code = binding.codeInput.getCode()
                // The length is checked again at click time, so a short code shows a message and
                // is never sent.
                if (code.length < 4) {
                    showMessage("请输入完整的4位邀请码")
                    return
                }
                mPresenter.bindPromoter(code)
            }
        }
    }

    private fun navigateToHome() {
        // The cached user's flag is set and the refresh event is posted before leaving, so every
        // exit path records that the page was shown.
        markInvitePageShown()
        ARouter.getInstance().build("/commonApp/main").navigation()
        finish()
    }

    private fun markInvitePageShown() {
        val user = Data.getUser()
        // When no user is cached, the flag is skipped but the refresh event is still posted.
        user?.isShowInvitePage = "N"
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }

    override fun onBindSuccess(bean: PromoterInfoBean) {
        EventBus.getDefault().post(RefreshUserInfoEvent())
        val inviteCode = bean.inviteCode
        // A response with a null or empty invite code goes straight to home instead of the success
        // screen.
        if (inviteCode.isNullOrEmpty()) {
            navigateToHome()
            return
        }
        // The fromLogin extra is set to true for the success screen.
        ARouter.getInstance().build("/mine/BindSuccessActivity")
            .withBoolean("fromLogin", true)
            .navigation()
        finish()
    }

    override fun onBindFailed(msg: String?) {
        // Falls back to a generic retry text when the message is null or empty.
        showMessage(if (msg.isNullOrEmpty()) "操作失败，请重试" else msg)
    }

    /**
     * Back is routed to home so that it takes the same path as skip.
     */
    override fun onBackPressed() {
        navigateToHome()
    }
}
