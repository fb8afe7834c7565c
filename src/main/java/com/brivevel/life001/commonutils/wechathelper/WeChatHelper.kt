/*
 * Sends WeChat login, authorization and share requests through the SDK handle inherited from the
 * base helper, using one shared instance. Each request first checks that WeChat is installed, and
 * if it is not, the listener gets an error on the main thread at once. Otherwise the listener is
 * stored in the base helper's static field for its kind, replacing any earlier one, and the
 * request is sent. The answer later reaches that stored listener from outside this class. init
 * registers the app id and sets logging.
 */
package com.brivevel.life001.commonutils.wechathelper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.brivevel.life001.commonutils.wechathelper.enums.Scene
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthLoginListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatShareListener
import com.brivevel.life001.commonutils.wechathelper.utils.BitmapUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.torroria.uires.wechathelper.utils.Logger

/**
 * 描述：微信登录、授权与分享
 */
class WeChatHelper private constructor(context: Context) : WeChatBaseHelper(context) {

    companion object {
        /** Logger prints only while this is true (set by [init]). */
        @JvmField
        var IS_LOGGABLE = false

        private const val SCOPE = "snsapi_userinfo"
        private const val STATE = "wechat_sdk_login"

        @SuppressLint("StaticFieldLeak")
        private var instance: WeChatHelper? = null

        /**
         * Synchronized so two threads cannot build two helpers; the first caller's context is
         * kept, and later contexts are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WeChatHelper =
            instance ?: WeChatHelper(context).also { instance = it }
    }

    /**
     * 注册到微信
     *
     * @param isLoggable 是否打印日志
     */
    fun init(isLoggable: Boolean) {
        IS_LOGGABLE = isLoggable
        // The result is only logged; a failed registration does not stop later requests.
        val registered = wxApi?.registerApp(weChatAppId)
        Logger.d("WeChatHelper init appId = $weChatAppId registered = $registered")
    }

    /**
     * 微信授权: gives the authorization code only.
     */
    fun auth(listener: OnWeChatAuthListener?) {
        if (!isWXAppInstalled()) {
            showNotInstalled()
            // Auth reports a missing WeChat through the same error callback name as login, with a
            // null code and the not-installed message.
            runOnMain { listener?.onWeChatAuthLoginError(null, NOT_INSTALLED) }
            return
        }
        mOnWeChatAuthListener = listener
        listener?.onWeChatAuthLoginStart()
        wxApi?.sendReq(authReq())
    }

    /**
     * 微信登录: authorization, then the access token and the user's profile (WXEntryActivity).
     */
    fun authLogin(listener: OnWeChatAuthLoginListener?) {
        if (!isWXAppInstalled()) {
            showNotInstalled()
            runOnMain { listener?.onWeChatAuthLoginError(null, NOT_INSTALLED) }
            return
        }
        mOnWeChatAuthLoginListener = listener
        listener?.onWeChatAuthLoginStart()
        wxApi?.sendReq(authReq())
    }

    /**
     * 分享网页
     *
     * @param sceneType 1 微信好友, 2 朋友圈
     * @param thumbData 缩略图 (PNG bytes)
     */
    fun shareWebpage(
        url: String?, sceneType: Int, title: String?, description: String?, thumbData: ByteArray?,
        listener: OnWeChatShareListener?
    ) {
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
            this.thumbData = thumbData
        }
        share(message, "webpage", Scene.of(sceneType), listener)
    }

    /**
     * 分享图片
     */
    fun shareImage(bitmap: Bitmap, scene: Scene, listener: OnWeChatShareListener?) {
        // The thumbnail is 150 pixels wide, with the height scaled to keep the aspect ratio:
        // 600x400 gives 150x100. The width is held at least 1 in the division, so a zero width
        // cannot divide by zero.
        val thumb = Bitmap.createScaledBitmap(bitmap, 150, bitmap.height * 150 / bitmap.width.coerceAtLeast(1), true)
        val message = WXMediaMessage(WXImageObject(bitmap)).apply {
            thumbData = BitmapUtil.bitmapToByteArray(thumb, true)
        }
        share(message, "img", scene, listener)
    }

    private fun share(message: WXMediaMessage, type: String, scene: Scene, listener: OnWeChatShareListener?) {
        if (!isWXAppInstalled()) {
            // Builds a response with the unsupported error code, so the share listener gets the
            // same kind of object as a real WeChat answer.
            val resp = SendMessageToWX.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_UNSUPPORT
                errStr = NOT_INSTALLED
            }
            runOnMain { listener?.onWeChatShareError(resp) }
            return
        }
        mOnWeChatShareListener = listener
        runOnMain { listener?.onWeChatShareStart() }
        val req = SendMessageToWX.Req().apply {
            // The transaction tag is the share type followed by the current milliseconds, which
            // tells one request apart from another.
            transaction = type + System.currentTimeMillis()
            this.message = message
            this.scene = scene.wxScene
        }
        wxApi?.sendReq(req)
    }

    private fun authReq() = SendAuth.Req().apply {
        scope = SCOPE
        state = STATE
    }
}
