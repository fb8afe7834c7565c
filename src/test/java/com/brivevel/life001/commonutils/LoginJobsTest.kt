/*
 * Exercises the login paths against the test server and checks the outcome through Data's login
 * state and the activity on top. Each test starts at the main screen via toMain. Accounts come
 * either from smsLogin or from cu.register plus a password hash written straight into MineServer's
 * account, so the server side is ready before the login form is driven.
 */
package com.brivevel.life001.commonutils

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.EnDecoderUtil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import server.MineServer
import server.StandInServer

/** Login by SMS code and password, WeChat login, the login gate, the session, logout and its expiry. */
class LoginJobsTest : CommonutilsTestBase() {

    @Test
    fun smsCodeLoginIsKeptAndRestoredAtTheNextStart() {
        toMain()
        val userId = smsLogin("13800000001")
        assertEquals("13800000001", Data.getUser().userInfo.mobile)
        // a new process: nothing in memory, the stored user is read back at start
        listOf("sUser" to null, "isLogin" to false).forEach { (name, value) ->
            Data::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // With the static sUser and isLogin fields cleared above, Data.init has to restore the
        // user from what the SMS login stored, or the next two checks fail.
        Data.init()
        assertTrue(Data.isLogin())
        assertEquals(userId, Data.getUserId())
    }

    @Test
    fun passwordLogin() {
        toMain()
        @Suppress("UNCHECKED_CAST")
        val info = cu.register("13800000002")["userInfo"] as Map<String, Any?>
        // The account holds EnDecoderUtil.md5 of the password; below, the plain text abc12345 logs
        // in while wrong-pwd gives the error toast and leaves Data logged out.
        StandInServer.get().part(MineServer::class.java).account(info["userId"] as String).loginPwd =
            EnDecoderUtil.md5("abc12345")
        val login = openLogin()
        // Switches the form to password mode, after which the verificationCode field takes the
        // password.
        login.changeLoginWay.performClick()
        login.loginPhone.setText("13800000002")
        login.verificationCode.setText("wrong-pwd")
        login.protocolCb.isChecked = true
        login.loginCommit.performClick()
        assertTrue(toastShows("密码错误"))
        assertFalse(Data.isLogin())
        login.verificationCode.setText("abc12345")
        login.loginCommit.performClick()
        assertTrue(host.runUntil { Data.isLogin() })
        assertEquals(info["userId"], Data.getUserId())
    }

    @Test
    fun weChatLoginWithoutTheWeChatAppSaysSo() {
        toMain()
        val login = openLogin()
        login.protocolCb.isChecked = true
        login.quickLogin.performClick()
        assertTrue(toastShows("微信"))
        assertFalse(Data.isLogin())
        assertTrue(topIs(LOGIN))
    }

    @Test
    fun aRouteNeedingLoginSendsALoggedOutUserToLogin() {
        toMain()
        // The need_login flag is what stops this route at the login screen for a logged-out user;
        // the settings screen must not be on top afterwards.
        ARouter.getInstance().build("/mine/setting").withBoolean("need_login", true).navigation()
        waitFor(LOGIN)
        assertFalse(host.top!!.javaClass.name.endsWith("MineSettingActivity"))
    }

    @Test
    fun logoutFromTheSettings() {
        toMain()
        smsLogin("13800000003")
        ARouter.getInstance().build("/mine/setting").navigation()
        val settings = waitFor("com.brivevel.life001.mine.mvp.setting.MineSettingActivity")
        settings.findViewById<android.view.View>(com.brivevel.life001.mine.R.id.mine_setting_exit_account).performClick()
        host.run(300)
        // The exit row only opens a confirm dialog; logout follows its 确定 button, and the
        // Data.init after it shows the logged-out state was also stored.
        host.click("确定")
        assertTrue(host.runUntil { !Data.isLogin() })
        Data.init()
        assertFalse(Data.isLogin())
    }
}
