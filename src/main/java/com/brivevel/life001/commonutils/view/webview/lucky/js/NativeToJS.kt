/*
 * Pushes native results into the loaded page by calling named JavaScript functions through loadUrl
 * with javascript: URLs. Each method flattens its data into one string, mostly key=value pairs
 * joined by &, and escapes it so it fits inside a double-quoted JS string literal.
 */
package com.brivevel.life001.commonutils.view.webview.lucky.js

import com.brivevel.life001.commonutils.view.webview.X5WebView

class NativeToJS(private val webView: X5WebView) {

    /**
     * 直接调取JS方法
     */
    fun lotteryPayResult(success: Boolean,payOrderId: String, paySn: String) {
        val param = HashMap<String, String>()
        // Example: success with ids A1 and S9 gives payResult=success, payOrderId=A1 and paySn=S9
        // joined by &, in the HashMap's iteration order, which is not fixed.
        param["payResult"] = if (success) "success" else "fail"
        param["payOrderId"] = payOrderId
        param["paySn"] = paySn
        val s = param.entries.joinToString(separator = "&") {"${it.key}=${it.value}"}
        webView.loadUrl("javascript:lotteryPayResult(\"${escapeJs(s)}\")")
    }

    fun payResult(success: Boolean, payOrderId: String, paySn: String) {
        val resultData = hashMapOf<String, String>()
        resultData["payResult"] = if (success) "success" else "fail"
        resultData["payOrderId"] = payOrderId
        resultData["paySn"] = paySn
        payResult(resultData)
    }

    fun payResult(resultData: Map<String, String>) {
        // Keys and values are not URL-encoded, so the page receives them exactly as given.
        val s = resultData.entries.joinToString(separator = "&") { "${it.key}=${it.value}" }
        webView.loadUrl("javascript:orderPayResult(\"${escapeJs(s)}\")")
    }

    fun scanQrCodeResult(result: String) {
        // Escape so scanned content stays inside the JS string literal
        val escaped = result.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")
        webView.loadUrl("javascript:scanQrCodeResult(\"$escaped\")")
    }

    fun wechatAuthResult(authResult: Map<String, String>) {
        val s = authResult.entries.joinToString(separator = "&") { "${it.key}=${it.value}" }
        webView.loadUrl("javascript:wechatAuthResult(\"${escapeJs(s)}\")")
    }

    /**
     * 直接调取JS方法
     */
    fun handleMessage(messages: Map<String, String>) {
        // The pairs are wrapped in braces, for example {type=x&id=1}, which is not JSON.
        val s = messages.entries.joinToString(separator = "&", prefix = "{", postfix = "}") { "${it.key}=${it.value}" }
        webView.loadUrl("javascript:handleMessage(\"${escapeJs(s)}\")")
    }

    /**
     * Backslashes are doubled first so that backslashes added by later replacements are not
     * doubled again; U+2028 and U+2029 are escaped because older JavaScript treats them as line
     * breaks inside string literals.
     */
    private fun escapeJs(value: String): String {
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
    }
}
