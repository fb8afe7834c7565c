/*
 * Sets up the X5 web core through QbSdk. It allows the core to download on non-Wi-Fi networks,
 * turns on two loader settings and registers a listener that only logs download and install
 * results. Only after these steps does it start environment initialization. The init callbacks
 * also only log, reporting whether X5 views are used and the core version.
 */
package com.brivevel.life001.commonutils.util

import android.content.Context
import android.util.Log
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener

object X5InitUtils {
    private const val TAG = "X5InitUtils"
    fun initX5(context: Context) {
        //优化
        QbSdk.setDownloadWithoutWifi(true) //非wifi情况下，主动下载x5内核
        val map: MutableMap<String, Any?> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setTbsListener(object : TbsListener {
            /**
             * @param errCode
             * 安装结束
             */
            override fun onInstallFinish(errCode: Int) {
                // The log labels errCode 200 as a successful install and any other value as a
                // failure.
                Log.d(TAG, "onInstallFinish()-> X5内核安装" +
                        (if (errCode == 200) "成功" else "失败") + "，errCode:" + errCode)
            }

            /**
             * @param progress
             * 下载进程
             */
            override fun onDownloadProgress(progress: Int) {
                Log.d(TAG, "onDownloadProgress()-> X5内核下载进度:$progress")
            }

            /**
             * @param errCode
             * 下载完成
             */
            override fun onDownloadFinish(errCode: Int) {
                // Here the value 100 is labelled a successful download, and every other value a
                // failure.
                Log.d(TAG, "onDownloadFinish()-> X5内核下载" +
                        (if (errCode == 100) "成功" else "失败") + "，errCode:" + errCode)
            }
        })
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                Log.d(TAG, "onViewInitFinished(isX5 = $isX5)")
            }

            override fun onCoreInitFinished() {
                Log.d(TAG, "onCoreInitFinished()-> " +
                        "内核版本号：" + QbSdk.getTbsVersion(context))
            }
        })
    }
}
