/*
 * Runs the login page. It checks the phone number and the code or password locally, then hands the
 * request to the presenter, whose outcomes come back through the View callbacks at the bottom.
 * smsLogin selects what the shared input field means and which presenter call is made, and
 * showLoginWay keeps the inputs in line with it. WeChat login first gets an authorization result,
 * then passes the account's openid with nickname and avatar to the presenter. Agreement to the
 * terms is checked before either login path sends anything.
 */
package com.brivevel.life001.commonutils.ui.login.activity

import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityMineLoginBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.ui.login.Tool
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.SpanClickListener
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.matchAndClick
import com.brivevel.life001.commonutils.wechathelper.WeChatHelper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthLoginListener
import com.brivevel.life001.commonutils.wechathelper.net.response.AccessTokenInfo
import com.brivevel.life001.commonutils.wechathelper.net.response.WeChatUserInfo

/**
 * Login by phone and SMS code, or by phone and password. Opened by route with isLoginTimeOut set
 * when the session expired; the presenter closes it on success or opens the invite-code, password
 * or bind-phone page.
 */
@Route(path = "/common/login")
class MineLoginActivity : CommonBaseActivity<MineLoginPresenter, ActivityMineLoginBinding>(),
    MineLoginContract.View {

    /** true: phone and SMS code; false: phone and password. */
    private var smsLogin = true

    /**
     * The two link texts must appear verbatim inside protocolContent, since the clickable spans
     * are found by matching them; the click handler compares against serverProtocol to pick the
     * page to open.
     */
    private val protocolContent = "我已阅读并同意《服务协议》与《隐私政策》"
    private val serverProtocol = "《服务协议》"
    private val privacyProtocol = "《隐私政策》"

    override fun getContentRes(): Int = R.layout.activity_mine_login

    override fun viewBinding(): ActivityMineLoginBinding = ActivityMineLoginBinding.inflate(layoutInflater)

    override fun injectPresenter(): MineLoginPresenter = MineLoginPresenter(this)

    override fun initVariable() {
    }

    override fun initView() {
        // This extra is set by whoever opens the route after the session expired; it only adds a
        // warning toast.
        if (intent.getBooleanExtra("isLoginTimeOut", false)) {
            ToastUtils.showWarningToast("登录已失效，请重新登录")
        }
        binding.mineLoginClose.setOnClickListener { finish() }
        binding.verificationText.setOnClickListener {
            val phone = binding.loginPhone.text.toString().trim()
            // A code is requested only for a number that passes the exact mobile check; otherwise
            // the user gets a warning and no request is sent.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showWarningToast("请输入正确的手机号")
                return@setOnClickListener
            }
            mPresenter.getVerifyCode(phone)
        }
        binding.changeLoginWay.setOnClickListener {
            smsLogin = !smsLogin
            showLoginWay()
        }
        binding.loginCommit.setOnClickListener { commit() }
        binding.quickLogin.text = "微信登录"
        binding.quickLogin.setOnClickListener { weChatLogin() }
        // LinkMovementMethod is needed for the spans in protocolTv to receive taps.
        binding.protocolTv.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolTv.text = protocolContent.matchAndClick(this, listOf(serverProtocol, privacyProtocol),
            object : SpanClickListener {
                override fun onClick(clickStr: String, widget: View) {
                    // Any text other than the service agreement opens the privacy page, and the
                    // chosen address goes to the html5 route under "url".
                    val url = if (TextUtils.equals(serverProtocol, clickStr)) {
                        "https://api.app.example/h5/webapp/arg/index.html"
                    } else {
                        "https://api.app.example/h5/webapp/privacy-agreement.html"
                    }
                    ARouter.getInstance().build("/common/html5").withString("url", url).navigation()
                }
            })
        showLoginWay()
    }

    override fun loadData() {
    }

    private fun showLoginWay() {
        // Clearing the shared field when switching modes stops an SMS code typed in one mode from
        // being sent as a password in the other; the input type also switches between digits and
        // masked text.
        binding.verificationCode.setText("")
        if (smsLogin) {
            binding.titleName.text = "验证码登录"
            binding.verificationCode.hint = "请输入验证码"
            binding.verificationCode.inputType = InputType.TYPE_CLASS_NUMBER
            binding.verificationText.visibility = View.VISIBLE
            binding.changeLoginWay.text = "密码登录"
        } else {
            binding.titleName.text = "密码登录"
            binding.verificationCode.hint = "请输入密码"
            binding.verificationCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.verificationText.visibility = View.GONE
            binding.changeLoginWay.text = "验证码登录"
        }
    }

    private fun commit() {
        val phone = binding.loginPhone.text.toString().trim()
        val code = binding.verificationCode.text.toString().trim()
        // Checks run in this order and stop at the first failure: a valid number, then a non-empty
        // code or password, then the agreement box. For example, a valid number with an empty
        // field in password mode shows the enter-password warning.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showWarningToast("请输入正确的手机号")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showWarningToast(if (smsLogin) "请输入验证码" else "请输入密码")
            return
        }
        if (!binding.protocolCb.isChecked) {
            ToastUtils.showWarningToast("请先阅读并同意《服务协议》与《隐私政策》")
            return
        }
        // The same field feeds both calls: userLogin receives it as the SMS code and pwdLogin as
        // the password.
        if (smsLogin) {
            mPresenter.userLogin(phone, code)
        } else {
            mPresenter.pwdLogin(phone, code)
        }
    }

    /** WeChat authorizes, then the server logs in the user bound to that WeChat account. */
    private fun weChatLogin() {
        if (!binding.protocolCb.isChecked) {
            ToastUtils.showWarningToast("请先阅读并同意《服务协议》与《隐私政策》")
            return
        }
        WeChatHelper.getInstance(this).authLogin(object : OnWeChatAuthLoginListener {
            override fun onWeChatAuthLoginStart() {
            }

            override fun onWeChatAuthLoginSuccess(accessTokenInfo: AccessTokenInfo?, weChatUserInfo: WeChatUserInfo?) {
                // The openid from the user info is preferred, with the token's as fallback.
                // Without either, no request is made; a missing nickname or avatar is sent as an
                // empty string.
                val openId = weChatUserInfo?.openid ?: accessTokenInfo?.openid
                if (openId.isNullOrEmpty()) {
                    ToastUtils.showErrorToast("微信登录失败")
                    return
                }
                mPresenter.wxLogin(openId, weChatUserInfo?.nickname ?: "", weChatUserInfo?.headimgurl ?: "")
            }

            override fun onWeChatAuthLoginCancel() {
                ToastUtils.showWarningToast("已取消微信登录")
            }

            override fun onWeChatAuthLoginAuthDenied() {
                ToastUtils.showWarningToast("微信授权被拒绝")
            }

            override fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?) {
                ToastUtils.showErrorToast(errorMessage ?: "微信登录失败")
            }
        })
    }

    override fun notifyVerifyCode(requestType: Int) {
        ToastUtils.showSuccessToast("验证码已发送")
        // Called by the presenter once a code has been sent; the send-code view is then handed to
        // Tool.CountDown.
        Tool.CountDown(binding.verificationText)
    }

    override fun finish(isSuccess: Boolean) {
        // Closes the page whatever isSuccess holds.
        finish()
    }

    override fun toBindPhone(openId: String?) {
        // The openid handed in goes to the bind-phone page under the key "unionId", and the login
        // page then closes.
        ARouter.getInstance().build("/mine/bindPhone").withString("unionId", openId).navigation()
        finish()
    }

    override fun toSetPassword() {
        ARouter.getInstance().build("/mine/MineSettingPasswordActivity").navigation()
        finish()
    }
}
