/*
 * Walks the settings screens reached from the mine tab. Each test starts from toSettings with its
 * own phone, drives the screens by id or text, and then polls with host.runUntil until the mine
 * server's account record or the user info shows the change. The SMS steps read the code the
 * server issued through mine.lastCode, so the code must be requested before it is typed. The
 * companion holds the activity class names, and SETTING is also used by MineTestBase.toSettings.
 */
package com.brivevel.life001.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import server.MineServer

/**
 * Settings from the mine tab: profile, phone change with the SMS countdown, login and pay
 * passwords, help and feedback, about (version, debug toggle) and logout.
 */
class SettingsTest : MineTestBase() {

    @Test
    fun profile_changesTheNickname() {
        val userId = toSettings("13900002001")
        // The profile row is found by id, and tapTo waits until USER_INFO is in front.
        tapTo(R.id.mine_setting_user, USER_INFO)
        // a new user has not given a sex
        assertEquals("未知", top.findViewById<TextView>(R.id.mine_user_info_sex_txt).text.toString())
        tapId(R.id.mine_user_info_nick_name)
        // The nickname editor is a dialog, so its input and commit button are looked up on
        // host.dialog() instead of on the activity.
        host.dialog()!!.findViewById<EditText>(R.id.input).setText("小明同学")
        host.dialog()!!.findViewById<TextView>(R.id.commit).performClick()
        // The request is asynchronous, so the test polls the server's user info until it holds the
        // new nickname before checking the screen.
        assertTrue(screen(), host.runUntil { userInfo(userId)["nickName"] == "小明同学" })
        assertShows("小明同学")
    }

    @Test
    fun phone_changeWithSmsCountdown() {
        val userId = toSettings("13900002002")
        tap("账号与安全")
        tapTo("修改手机号", UPDATE_PHONE)
        // The current phone is shown masked, keeping the first three and last four digits.
        assertShows("139****2002")
        tapId(R.id.verification_text)
        // the code is on its way: the button counts down
        assertTrue(screen(), host.runUntil { top.findViewById<TextView>(R.id.verification_text).text.endsWith("S") })
        // The code is typed only after the countdown has started, by then the server has recorded
        // the code sent to the old phone.
        type(R.id.verification_code, mine.lastCode("13900002002"))
        tapTo(R.id.bind_commit, BIND_PHONE)
        type(R.id.bind_phone, "13900002099")
        tapId(R.id.verification_text)
        // The code for the new phone is read only after the server has issued it, so the test
        // waits for it to exist.
        assertTrue(host.runUntil { mine.lastCode("13900002099") != null })
        type(R.id.verification_code, mine.lastCode("13900002099"))
        tapId(R.id.bind_commit)
        // The change is confirmed in a dialog before it is sent.
        host.click("确认")
        assertTrue(screen(), host.runUntil { userInfo(userId)["mobile"] == "13900002099" })
        // After success both phone screens must be closed, not only the bind screen.
        assertTrue(screen(), host.runUntil { !topIs(BIND_PHONE) && !topIs(UPDATE_PHONE) })
    }

    @Test
    fun loginPassword_change() {
        val userId = toSettings("13900002003")
        tap("账号与安全")
        tapTo("修改登录密码", CHANGE_PWD)
        type(R.id.old_pwd, "abc123")
        type(R.id.pwd, "newpass1")
        type(R.id.second_pwd, "newpass1")
        tapId(R.id.commit)
        // The server keeps the login password as an MD5 hash, so it is compared with
        // MineServer.md5 of the new password.
        assertTrue(screen(), host.runUntil { mine.account(userId).loginPwd == MineServer.md5("newpass1") })
    }

    @Test
    fun payPassword_change() {
        val userId = toSettings("13900002004")
        open("/mine/updatePayPwd")
        waitFor(PAY_PWD)
        type(R.id.mine_update_pay_pwd_old, "123456")
        tapId(R.id.mine_update_pay_pwd_vercode_get)
        assertTrue(host.runUntil { mine.lastCode("13900002004") != null })
        type(R.id.mine_update_pay_pwd_vercode_input, mine.lastCode("13900002004"))
        tapId(R.id.mine_update_pay_pwd_next)
        // The new-password fields appear only after the code has been accepted in the next step,
        // so the test waits until they are shown.
        assertTrue(screen(), host.runUntil { top.findViewById<View>(R.id.mine_update_pay_pwd_new)?.isShown == true })
        type(R.id.mine_update_pay_pwd_new, "654321")
        type(R.id.mine_update_pay_pwd_new_sure, "654321")
        tapId(R.id.mine_update_pay_pwd_new_submit)
        // Unlike the login password, the pay password is compared as the plain digits.
        assertTrue(screen(), host.runUntil { mine.account(userId).payPwd == "654321" })
    }

    @Test
    fun helpAndFeedback_readSubmitAndRecords() {
        val userId = toSettings("13900002005")
        tapTo(R.id.mine_setting_help, HELP)
        assertShows("如何绑定能源户号？", "缴费后多久到账？")
        tapTo("缴费后多久到账？", HELP_DETAIL)
        assertShows("缴费后多久到账？")
        top.finish()
        host.run(300)
        tapTo(R.id.mine_help_feedback_btn, FEEDBACK)
        tapId(R.id.mine_feedback_type)
        assertShows("缴费问题")
        tap("缴费问题")
        // The content field is a CountEditText, so it is filled here directly instead of through
        // type().
        top.findViewById<com.brivevel.life001.commonutils.view.CountEditText>(R.id.mine_feedback_content).setText("缴费后账单没有刷新")
        type(R.id.mine_feedback_phone, "13900002005")
        tapId(R.id.btn_commit)
        // The feedback screen closes only after a successful submit, which shows that the server
        // has taken the entry.
        assertTrue(screen(), host.runUntil { !topIs(FEEDBACK) })
        // The reply goes to the user's first feedback, the one just sent, so the record list can
        // show the handled state and the answer.
        mine.replyFeedback(userId, mine.account(userId).feedbacks[0]["id"] as String, "账单已刷新")
        open("/mine/feedBackRecord")
        assertShows("缴费后账单没有刷新", "缴费问题", "已处理", "账单已刷新")
    }

    @Test
    fun about_versionAndDebugToggle_thenLogout() {
        toSettings("13900002006")
        val version = top.findViewById<TextView>(R.id.mine_setting_version)
        assertTrue(version.text.toString(), version.text.startsWith("V") && version.text.length > 1)
        // The switch is compared with its value before the taps, not with a fixed value, so the
        // test passes whichever state it starts in.
        val before = Utils.getSpUtils().getBoolean("LOG_SWITCH")
        repeat(7) { version.performClick() }
        assertNotEquals(before, Utils.getSpUtils().getBoolean("LOG_SWITCH"))

        tapId(R.id.mine_setting_exit_account)
        host.click("确定")
        // Logout ends on the main screen with no signed-in user, and the test waits for both.
        assertTrue(screen(), host.runUntil { !Data.isLogin() && topIs(MAIN) })
        assertFalse(Data.isLogin())
        assertShows("点击登录")
        // With no user, the mine tab's name field shows the login prompt again.
        assertEquals("点击登录", top.findViewById<TextView>(R.id.mine_main_tb_user_name).text.toString())
    }

    companion object {
        private const val P = "com.brivevel.life001.mine.mvp.setting"
        const val SETTING = "$P.MineSettingActivity"
        const val USER_INFO = "$P.userinfo.MineUserInfoActivity"
        const val UPDATE_PHONE = "$P.updatephone.MineUpdateBindPhoneActivity"
        const val BIND_PHONE = "$P.updatephone.bindphone.MineBindPhoneActivity"
        const val CHANGE_PWD = "$P.changepwd.MineChangePasswordActivity"
        const val PAY_PWD = "$P.changepaypwd.MineUpdatePayPwdActivity"
        const val HELP = "$P.help.MineHelpAndFeedbackActivity"
        const val HELP_DETAIL = "$P.help.detail.MineHelpAndFeedbackDetailActivity"
        const val FEEDBACK = "$P.help.addnew.MineAddFeedbackActivity"
    }
}
