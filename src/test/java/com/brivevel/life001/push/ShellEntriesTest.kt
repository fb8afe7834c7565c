/*
 * Exercises three entries into the app that come from outside its own screens: an Intent built
 * like the one the push SDK starts on a notification tap, a WeChat answer sent through the
 * opensdk's MMessageActV2 channel, and the IAppService provider looked up by interface through
 * ARouter. Each test runs agreeAndOpenMain first, so the main screen exists to take the payload or
 * be acted on. The WeChat test sets static listener fields on WeChatBaseHelper, and it sets the
 * share listener back to null before it ends, so later tests don't find it still set.
 */
package com.brivevel.life001.push

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.JPushOpenClickActivity
import com.brivevel.life001.commonutils.routes.service.IAppService
import com.brivevel.life001.commonutils.wechathelper.WeChatBaseHelper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatMiniProgramListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatShareListener
import com.brivevel.life001.nfc.CardTestBase
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/**
 * The entries the system and other apps use: a tapped push notification opens the main screen with
 * its payload, which the main screen follows; WeChat's answer reaches the helper's listener; the
 * app service provider is found by its interface and acts on the main screen.
 */
class ShellEntriesTest : CardTestBase() {

    /**
     * A getter, so each use reads the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aTappedPushOpensTheMainScreenWithItsPayload() {
        agreeAndOpenMain()
        val page = StandInServer.get().url() + "/h5/notice.html"
        // n_extras goes in as a JSON string nested inside the payload, not as an object; its type
        // H5 and value page are what the main screen must turn into the web screen.
        val payload = JSONObject().put("msg_id", "5001").put("rom_type", 0)
            .put("n_extras", JSONObject().put("type", "H5").put("value", page).toString())
        // what the push SDK starts when the notification is tapped
        app.startActivity(Intent(app, JPushOpenClickActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("JMessageExtra", payload.toString()))
        val web = waitFor(HTML5)
        // The page URL must reach the web screen unchanged, under the extra "url".
        assertEquals(page, web.intent.getStringExtra("url"))
    }

    @Test
    fun weChatsMiniProgramAnswerReachesItsListener() {
        agreeAndOpenMain()
        var received: String? = null
        val share = object : OnWeChatShareListener {
            override fun onWeChatShareStart() {}
            override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?) {}
            override fun onWeChatShareCancel(resp: SendMessageToWX.Resp?) {}
            override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?) {}
            override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?) {}
            override fun onWeChatShareError(resp: SendMessageToWX.Resp?) {}
        }
        // A share listener is set only to show that a mini-program answer leaves it in place.
        WeChatBaseHelper.mOnWeChatShareListener = share
        WeChatBaseHelper.mOnWeChatMiniProgramListener = object : OnWeChatMiniProgramListener {
            override fun onWeChatMiniProgramSuccess(data: String?) {
                received = data
            }
        }
        // WeChat answers the mini-program launch at the app's WXEntryActivity
        val resp = WXLaunchMiniProgram.Resp().apply { this.extMsg = "{\"paid\":\"Y\"}" }
        // toBundle writes the response's fields into the bundle, which the receiving side reads
        // back into a response.
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // targetPkgName points the message at this app's own package, so the app's WeChat entry
        // activity receives it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=test"
            this.bundle = bundle
        })
        assertTrue(host.runUntil { received != null })
        // The extMsg set on the response reaches the listener unchanged.
        assertEquals("{\"paid\":\"Y\"}", received)
        // The mini-program listener is cleared once it has had its answer, so a later answer finds
        // no listener.
        assertNull(WeChatBaseHelper.mOnWeChatMiniProgramListener)
        // a share still waiting for its answer keeps its listener
        assertTrue(WeChatBaseHelper.mOnWeChatShareListener === share)
        // The static field lives on past this test, so it is reset here.
        WeChatBaseHelper.mOnWeChatShareListener = null
    }

    @Test
    fun theAppServiceShowsTheMallPopupBackgroundOnTheMainScreen() {
        agreeAndOpenMain()
        // Lookup by interface returns whichever provider is registered for IAppService; null means
        // none is registered.
        val service = ARouter.getInstance().navigation(IAppService::class.java)
        assertNotNull(service)
        service.showMallPopBackground(host.top!!, true)
        // Gives the main looper 100 ms to apply the view changes before the cover is checked.
        host.run(100)
        val cover = host.top!!.findViewById<android.view.View>(
            com.brivevel.life001.R.id.cl_guide_cover)
        // isShown is true only if the view and all its ancestors are visible and the view is
        // attached.
        assertTrue(cover != null && cover.isShown)
    }

    /**
     * Class name of the web screen that waitFor matches the push payload's page against.
     */
    companion object {
        const val HTML5 = "com.brivevel.life001.commonutils.view.webview.Html5Activity"
    }
}
