package com.torroria.uires.wechathelper.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * WeChat app id and secret from the application's manifest meta-data
 * (WECHAT_APPID and WECHAT_SECRET). A missing entry gives "".
 */
object MetaUtil {

    const val META_WECHAT_APPID = "WECHAT_APPID"
    const val META_WECHAT_SECRET = "WECHAT_SECRET"

    @JvmStatic
    fun getWeChatAppId(context: Context?): String = getMetaData(context, META_WECHAT_APPID)

    @JvmStatic
    fun getWeChatSecret(context: Context?): String = getMetaData(context, META_WECHAT_SECRET)

    private fun getMetaData(context: Context?, name: String): String {
        if (context == null) return ""
        return try {
            val info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A numeric-looking value is stored by aapt as a number, so read it as any type.
            info.metaData?.get(name)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
