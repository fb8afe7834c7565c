/*
 * Handles a tap on a push notification. It reads the message JSON from the launching intent,
 * reports the open to JPush, passes the n_extras payload to the main screen through ARouter, and
 * then closes itself; initVariable drives the whole flow.
 */
package com.brivevel.life001

import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.AppBaseActivity
import com.brivevel.life001.base.AppBasePresenter
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.databinding.ActivityJpushOpenClickBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * 推送的相应
 */
class JPushOpenClickActivity : AppBaseActivity<AppBasePresenter<*>, ActivityJpushOpenClickBinding>() {
    private val TAG: String = "JPushOpenClickActivity"
    private val KEY_MSGID: String = "msg_id"
    private val KEY_WHICH_PUSH_SDK: String = "rom_type"
    private val KEY_TITLE: String = "n_title"
    private val KEY_CONTENT: String = "n_content"
    private val KEY_EXTRAS: String = "n_extras"

    override fun initVariable() {
        handleOpenClick()
        // Runs after handling every time, including when an early return skipped navigation.
        finish()
    }

    private fun handleOpenClick() {
        LogUtils.e(TAG, "用户点击打开了通知")
        var data: String? = if (intent.data != null) {
            intent.data!!.toString()
        } else null

        // The URI string comes first; the JMessageExtra bundle string is read only when the intent
        // has no data URI.
        if (TextUtils.isEmpty(data) && intent.extras != null) {
            data = intent.extras!!.getString("JMessageExtra")
        }
        LogUtils.e(TAG, "msg content is $data")
        if (TextUtils.isEmpty(data)) return

        var extra: String? = null

        try {
            val jsonObject = JSONObject(data)
            val submsgId = jsonObject.optString(KEY_MSGID)
            val whichPushSDK = jsonObject.optInt(KEY_WHICH_PUSH_SDK)

            extra = jsonObject.optString(KEY_EXTRAS)

            // optInt gives 0 when rom_type is absent, and toByte keeps only the low 8 bits, so 300
            // becomes 44.
            JPushInterface.reportNotificationOpened(this, submsgId, whichPushSDK.toByte())
        } catch (e: JSONException) {
            LogUtils.e(TAG, "parse notification error")
        }

        // A failed parse (extra is still null) and a missing n_extras key (optString gives an
        // empty string) both stop here without navigating.
        if (TextUtils.isEmpty(extra)) return
        ARouter.getInstance().build("/commonApp/main").withString("jpush_extras", extra).navigation()  //跳转至首页，并带上extra

    }

    override val contentRes: Int get() {
        return R.layout.activity_jpush_open_click
    }

    override fun loadData() {
    }

    override fun initView() {
    }

    override fun injectPresenter(): AppBasePresenter<*>? {
        return null
    }


}
