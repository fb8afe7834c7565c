package com.brivevel.life001.commonutils.wechathelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatAuthLoginListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatMiniProgramListener
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatShareListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torroria.uires.wechathelper.utils.Logger
import com.torroria.uires.wechathelper.utils.MetaUtil

/**
 * 描述：微信基础操作. Requests go to the WeChat app; its answer comes back to the app's
 * WXEntryActivity, which hands it to the listener kept here (one pending request of each kind).
 */
open class WeChatBaseHelper(context: Context?) {

    companion object {
        const val NOT_INSTALLED = "您还未安装微信客户端"

        @JvmField
        var mOnWeChatAuthListener: OnWeChatAuthListener? = null

        @JvmField
        var mOnWeChatAuthLoginListener: OnWeChatAuthLoginListener? = null

        @JvmField
        var mOnWeChatShareListener: OnWeChatShareListener? = null

        @JvmField
        var mOnWeChatMiniProgramListener: OnWeChatMiniProgramListener? = null

        private val mainHandler = Handler(Looper.getMainLooper())
    }

    protected val mContext: Context? = context?.applicationContext ?: context

    protected val weChatAppId: String = MetaUtil.getWeChatAppId(mContext)

    protected val wxApi: IWXAPI? = mContext?.let { WXAPIFactory.createWXAPI(it, weChatAppId, true) }

    /**
     * 是否安装了微信
     */
    fun isWXAppInstalled(): Boolean = wxApi?.isWXAppInstalled == true

    /**
     * 打开小程序 (path null opens its home page).
     */
    fun launchMiniProgram(userName: String?, path: String?, listener: OnWeChatMiniProgramListener?) {
        if (!isWXAppInstalled()) {
            Logger.d("launchMiniProgram: $NOT_INSTALLED")
            showNotInstalled()
            return
        }
        mOnWeChatMiniProgramListener = listener
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        wxApi?.sendReq(req)
    }

    /** Tells the user that WeChat is not installed (from any thread). */
    protected fun showNotInstalled() {
        com.brivevel.life001.commonutils.util.ToastUtils.showWarningToast(NOT_INSTALLED)
    }

    /** Runs on the main thread, as the listeners update views. */
    protected fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
