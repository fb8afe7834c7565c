/*
 * A full-screen popup shows an invite poster filled with the invite code, promoter name and
 * avatar, plus a bottom bar to share that poster to a WeChat chat or Moments, save it to the photo
 * album, or copy a plain-text invite. onCreate binds the two included layouts, then fills the
 * poster and wires the clicks. Every share or save path first renders the live poster view into a
 * bitmap on the calling thread, then hands that bitmap to a background thread. Sharing closes the
 * dialog right after starting its thread, so share results are reported through the main looper.
 */
package com.brivevel.life001.mine.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.torroria.uires.wechathelper.utils.MetaUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.MediaHelper
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.wechathelper.WeChatHelper
import com.brivevel.life001.commonutils.wechathelper.enums.Scene
import com.brivevel.life001.commonutils.wechathelper.listener.OnWeChatShareListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.databinding.DialogInvitePosterBinding
import com.brivevel.life001.mine.databinding.DialogInviteShareBottomBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InviteShareDialog(
    context: Context,
    private val inviteCode: String,
    private val promoterName: String,
    private val avatarUrl: String
) : FullScreenPopupView(context) {

    private lateinit var posterBinding: DialogInvitePosterBinding
    private lateinit var shareBinding: DialogInviteShareBottomBinding
    /**
     * Stays null when the popup was built with a non-Activity context; savePosterToAlbum then
     * saves without asking for permission.
     */
    private var rxPermissions: RxPermissions? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_share_full
    }

    override fun onCreate() {
        super.onCreate()
        // Both bindings must be assigned before setupPosterData and setupShareClicks run, because
        // those methods read the lateinit fields.
        posterBinding = DialogInvitePosterBinding.bind(findViewById<View>(R.id.include_poster))
        shareBinding = DialogInviteShareBottomBinding.bind(findViewById(R.id.include_share_bottom))
        val ctx = context
        if (ctx is Activity) {
            rxPermissions = RxPermissions(ctx)
        }
        setupPosterData()
        setupShareClicks()
        posterBinding.ivClose.setOnClickListener { dismiss() }
    }

    private fun setupPosterData() {
        posterBinding.tvInviteCode.text = inviteCode
        posterBinding.tvInviteTitle.text = "$promoterName，邀请你注册示例能源APP"
        GlideUtil.getInstance().loadUrlHeadImage(posterBinding.ivAvatar, avatarUrl)
    }

    private fun setupShareClicks() {
        shareBinding.llShareWechat.setOnClickListener { sharePosterToWeChat(WeChatScene.WECHAT) }
        shareBinding.llSharePyq.setOnClickListener { sharePosterToWeChat(WeChatScene.MOMENTS) }
        shareBinding.llSaveImage.setOnClickListener { savePosterToAlbum() }
        shareBinding.llCopyText.setOnClickListener { copyInviteText() }
    }

    private fun isWeChatInstalled(): Boolean {
        // A new API object is built on each check, using the app id that MetaUtil reads for this
        // context.
        val appId = MetaUtil.getWeChatAppId(context)
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        return api.isWXAppInstalled
    }

    private fun createPosterBitmap(): Bitmap {
        val poster = posterBinding.llPoster
        val w = poster.width
        val h = poster.height
        // A poster that already has a size from layout is drawn as it is.
        if (w > 0 && h > 0) {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            poster.draw(canvas)
            return bitmap
        }
        // Not laid out yet: measure and lay out temporarily, then restore the original bounds
        poster.measure(
            View.MeasureSpec.makeMeasureSpec(
                (resources.displayMetrics.widthPixels - 64 * resources.displayMetrics.density).toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The bitmap takes the measured size. For example, a 1080 px screen at density 3 gives an
        // exact width of 1080 − 64×3 = 888 px, and the height is whatever the content needs under
        // the unspecified spec.
        val bitmap = Bitmap.createBitmap(poster.measuredWidth, poster.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldLeft = poster.left
        val oldTop = poster.top
        val oldRight = poster.right
        val oldBottom = poster.bottom
        poster.layout(0, 0, poster.measuredWidth, poster.measuredHeight)
        poster.draw(canvas)
        poster.layout(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }

    private fun sharePosterToWeChat(scene: WeChatScene) {
        if (!isWeChatInstalled()) {
            ToastUtils.showErrorToast("你还没有安装微信，请安装后再试")
            return
        }
        // The bitmap is drawn here on the calling thread before the worker starts, since view
        // drawing belongs on the UI thread; the worker only passes the finished bitmap to the
        // helper.
        val bitmap = createPosterBitmap()
        // WECHAT maps to a chat session; every other value, here only MOMENTS, maps to the
        // timeline.
        val sharingScene = if (scene == WeChatScene.WECHAT) Scene.Session else Scene.Timeline
        Thread {
            try {
                WeChatHelper.getInstance(context).shareImage(bitmap, sharingScene, object : OnWeChatShareListener {
                    override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?) {
                        // Toasts go through the main looper rather than the view's post: the
                        // dialog has closed by the time a result arrives.
                        Handler(Looper.getMainLooper()).post { ToastUtils.showShortToast("分享成功") }
                    }
                    override fun onWeChatShareStart() {}
                    override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?) {
                        // Denied, failed-send and error results all show the response's errStr, or
                        // generic failure text when resp or errStr is null; start and cancel show
                        // nothing.
                        Handler(Looper.getMainLooper()).post { ToastUtils.showErrorToast(resp?.errStr ?: "分享失败") }
                    }
                    override fun onWeChatShareCancel(resp: SendMessageToWX.Resp?) {}
                    override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?) {
                        Handler(Looper.getMainLooper()).post { ToastUtils.showErrorToast(resp?.errStr ?: "分享失败") }
                    }
                    override fun onWeChatShareError(resp: SendMessageToWX.Resp?) {
                        Handler(Looper.getMainLooper()).post { ToastUtils.showErrorToast(resp?.errStr ?: "分享失败") }
                    }
                })
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post { ToastUtils.showErrorToast("分享失败") }
            }
        }.start()
        // The dialog is dismissed without waiting for the share thread.
        dismiss()
    }

    private fun savePosterToAlbum() {
        // From Android Q on, this path saves without a storage permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            doSavePosterToAlbum()
            return
        }
        // Without an RxPermissions instance, which requires an Activity context, the save goes
        // ahead directly.
        val rxPerms = rxPermissions ?: run {
            doSavePosterToAlbum()
            return
        }
        // The save runs only in the subscriber and only when the permission is granted; a refusal
        // ends in an error toast.
        rxPerms.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) doSavePosterToAlbum() else ToastUtils.showErrorToast("需要存储权限才能保存图片")
        }
    }

    private fun doSavePosterToAlbum() {
        val bitmap = createPosterBitmap()
        Thread {
            var file: File? = null
            try {
                // The name carries the time to the second, so two saves within the same second
                // produce the same file name.
                val fileName = "invite_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.jpg"
                file = File(context.cacheDir, fileName)
                // Writes JPEG at quality 90; use closes the stream even if compress throws.
                file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); out.flush() }
                MediaHelper.updatePhotoAlbum(file.absolutePath)
                // Unlike the share path, results here go through the view's own post.
                post { ToastUtils.showShortToast("图片保存成功") }
            } catch (e: Exception) {
                post { ToastUtils.showErrorToast("图片保存失败") }
            } finally {
                // The cache file is removed in every outcome, including after a successful album
                // update.
                file?.delete()
            }
        }.start()
    }

    private fun copyInviteText() {
        val text = "${promoterName}邀请你注册示例能源APP\n" +
            "邀请码：$inviteCode\n" +
            "1. 下载示例能源APP\n" +
            "2. 打开APP\n" +
            "3. 登录并填写 4 位邀请码"
        // The toast depends only on the boolean that Utils.copyStr returns.
        if (Utils.copyStr(text, false)) ToastUtils.showShortToast("已复制到剪贴板") else ToastUtils.showErrorToast("复制失败")
    }

    /**
     * Kept apart from the helper's Scene enum; sharePosterToWeChat converts between the two.
     */
    enum class WeChatScene { WECHAT, MOMENTS }
}
