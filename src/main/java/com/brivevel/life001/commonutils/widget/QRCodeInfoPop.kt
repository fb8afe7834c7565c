/*
 * Centered popup that shows a QR code image loaded from qrUrl, with a save button and a close
 * icon. Save only calls the caller's SaveQRCodeListener.onSave; the popup itself stores nothing
 * and stays open. Close dismisses it.
 */
package com.brivevel.life001.commonutils.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.ScreenUtils

class QRCodeInfoPop(context: Context, val qrUrl: String, val listener: SaveQRCodeListener) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        var imageView = findViewById<ImageView>(R.id.iv_qr_code)
        GlideUtil.getInstance().loadUrl(imageView, qrUrl)

        val saveButton = findViewById<Button>(R.id.btn_save_qr)
        saveButton.setOnClickListener(View.OnClickListener {
            listener.onSave()
        })
        val imgClose = findViewById<ImageView>(R.id.iv_close)
        imgClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    override fun getPopupWidth(): Int {
        // Width is 85% of the screen, e.g. 1080 px gives 918 px; height keeps the base default.
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_qrcode_info
    }

    interface SaveQRCodeListener {
        /**
         * 点击保存
         */
        fun onSave()
    }
}
