/*
 * Bottom sheet that shares the ShareBean as a web page to a WeChat friend or to Moments. Tapping
 * either option starts a background thread that builds a thumbnail and passes url, title, content
 * and thumbnail to WeChatHelper, with this popup as the share listener. The sheet dismisses at
 * once without waiting for the share. Cancel, denial, send failure and error callbacks show the
 * response's errStr as an error toast, while start and success do nothing.
 */
package com.brivevel.life001.commonutils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.ShareBean
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.wechathelper.WeChatHelper
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatShareListener
import com.brivevel.life001.commonutils.wechathelper.utils.BitmapUtil

class AppSharePop(context: Context, val shareBean: ShareBean) : BottomPopupView(context),
    OnWeChatShareListener {
    /**
     * Nullable, but set only in init; shareWeb still reads it through let.
     */
    private var mContext: Context?

    init {
        mContext = context
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mall_share_colse).setOnClickListener { dismiss() }
        findViewById<LinearLayout>(R.id.mall_share_wechat)
            .setOnClickListener { shareWeb(1) }//微信好友
        findViewById<LinearLayout>(R.id.mall_share_pyq)
            .setOnClickListener { shareWeb(2) }//微信朋友圈
        //常规参数：全部非空
        if (shareBean.type == "app") {
            // For type "app", an empty title or content gets a fixed default. This writes into the
            // caller's ShareBean, so later readers of that object see the defaults too.
            if (shareBean.title.isNullOrEmpty()) shareBean.title = "示例能源"
            if (shareBean.content.isNullOrEmpty()) shareBean.content = "高品质智慧城市服务平台"
        }
    }

    private fun shareWeb(sceneType: Int) {
        // Runs off the main thread because getThumbData can block on Glide's get() while an image
        // downloads.
        Thread(Runnable {
            mContext?.let {
                WeChatHelper.getInstance(it).shareWebpage(
                    shareBean.url,
                    sceneType,
                    shareBean.title,
                    shareBean.content,
                    getThumbData(shareBean.imageUrl),
                    this
                )
            }
        }).start()
        // Dismisses at once, while the share keeps running on the background thread.
        dismiss()

    }

    override fun onWeChatShareStart() {

    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    override fun getPopupWidth(): Int {
        return super.getPopupWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wechat_share
    }

    /**
     * 分享成功
     */
    override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?) {
    }

    /**
     * 分享取消
     */
    override fun onWeChatShareCancel(resp: SendMessageToWX.Resp?) {
        ToastUtils.showErrorToast(resp?.errStr)
    }

    /**
     * 分享认证拒绝
     */
    override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?) {
        ToastUtils.showErrorToast(resp?.errStr)
    }

    /**
     * 分享发送失败
     */
    override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?) {
        ToastUtils.showErrorToast(resp?.errStr)
    }

    /**
     * 分享失败
     */
    override fun onWeChatShareError(resp: SendMessageToWX.Resp?) {
        ToastUtils.showErrorToast(resp?.errStr)
    }

    /**
     * 获取指定尺寸的分享图片
     */
    private fun getThumbData(imageUrl: String?): ByteArray {

        //设置分享图标
        val mBitmap: Bitmap?
        var shareBitmap: Bitmap? = null
        // With no image URL, the launcher icon is scaled to exactly 160x120, which stretches it if
        // its aspect ratio differs, and the decoded source is recycled.
        if (imageUrl.isNullOrEmpty()) {
            mBitmap = BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.ic_launcher)
            shareBitmap = Bitmap.createScaledBitmap(mBitmap, 160, 120, true)
            mBitmap.recycle()
        } else {
            // Blocking load, resized by Glide to fit 160x120.
            // A failed load falls back to the launcher icon.
            mBitmap = try {
                Glide.with(Utils.getContext()).asBitmap().load(imageUrl).submit(160, 120).get()
            } catch (e: Exception) {
                null
            }
            shareBitmap = if (mBitmap != null) {
                Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.width, mBitmap.height)
            } else {
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.ic_launcher),
                    160, 120, true
                )
            }
        }
        // BitmapUtil recycles shareBitmap after encoding it. A failed encoding gives an empty
        // array rather than null.
        val bytes = BitmapUtil.bitmapToByteArray(shareBitmap!!, true)
        return bytes ?: ByteArray(0)
    }
}
