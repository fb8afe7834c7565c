/*
 * Holds one shared X5WebView that can be preloaded with the index URL, later handed to a screen at
 * full size, and then destroyed. preLoad and getFullSizeWebView both get it through ensureWebView,
 * which creates it lazily, and both detach it from any earlier parent. Neither does anything until
 * the TBS core reports it is initialized.
 */
package com.brivevel.life001.commonutils.view.webview

import android.view.ViewGroup

import com.tencent.smtt.sdk.QbSdk
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.Utils

class O2oWebViewUtils {


    companion object {
        private const val O2O_INDEX_URL = "https://shop.example/wap.php?g=Wap&c=Shop&a=index"

        /**
         * Every method here shares this field; it is null until the view is first created and null
         * again after release.
         */
        @JvmStatic
        private var webView: X5WebView? = null
        fun preLoad() {
            if (!QbSdk.isTbsCoreInited()) {
                return
            }
            try {
                val webView = ensureWebView() ?: return
                val parent = webView.parent
                if (parent is ViewGroup) {
                    parent.removeView(webView)
                }
                webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webView.loadUrl(o2OIndexUrl)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        private fun ensureWebView(): X5WebView? {
            if (webView != null) return webView
            try {
                // If construction throws, the field stays null and callers return early.
                webView = X5WebView(Utils.getContext())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return webView
        }


        fun getFullSizeWebView(): X5WebView? {
            if (!QbSdk.isTbsCoreInited()) return null
            val webView = ensureWebView() ?: return null
            val parent = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
            webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return webView

        }

        fun releaseIndexWebWebView() {
            val webView = O2oWebViewUtils.webView ?: return
            val parent = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
            webView.destroy()
            // Clearing the field makes the next ensureWebView build a new instance instead of
            // returning the destroyed one.
            O2oWebViewUtils.webView = null
        }

        /** 获得url.  */
        private val o2OIndexUrl: String
            get() {
                val url = O2O_INDEX_URL
                // The base URL already contains "?", so getPigToken receives false, and the
                // location fields are then appended as extra query parameters.
                return (url + Data.getPigToken(!url.contains("?")) + "&lat="
                        + Data.getLocation().latitude + "&long=" + Data.getLocation().longitude + "&LocationName="
                        + Data.getLocation().buildName).run {
                    // device_id is joined with "&" when a query string exists and with "?"
                    // otherwise, and the result then passes through CareModeManager.appendRunMode.
                    CareModeManager.appendRunMode(
                        if (contains("?")) {
                             "$this&device_id=androidapp"
                        } else {
                            "$this?device_id=androidapp"
                        }
                    )
                }
            }

    }





}
