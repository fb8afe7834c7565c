/*
 * Receives a notification click and passes its payload to the main app. The message JSON comes
 * from the intent's data URI or, if that is empty, from the JMessageExtra extra. The open is
 * reported to JPush, and a non-empty n_extras string is routed to /commonApp/main as jpush_extras.
 * The activity finishes right after handling, and its view, data and presenter hooks are empty.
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
 * 接收一个点击事件,把点击事件包含的信息透传给主应用
 */
class OpenClickActivity : AppBaseActivity<AppBasePresenter<*>, ActivityJpushOpenClickBinding>() {
    private val TAG: String = "JPushOpenClickActivity"
    private val KEY_MSGID: String = "msg_id"
    private val KEY_WHICH_PUSH_SDK: String = "rom_type"
    private val KEY_TITLE: String = "n_title"
    private val KEY_CONTENT: String = "n_content"
    private val KEY_EXTRAS: String = "n_extras"

    override fun initVariable() {
        handleOpenClick()
        finish()
    }

    private fun handleOpenClick() {
        LogUtils.e(TAG, "用户点击打开了通知")
        var data: String? = if (intent.data != null) {
            intent.data!!.toString()
        } else null

        if (TextUtils.isEmpty(data) && intent.extras != null) {
            data = intent.extras!!.getString("JMessageExtra")
        }
        LogUtils.e(TAG, "msg content is $data")
        // If neither source held any text, nothing is reported and no navigation happens.
        if (TextUtils.isEmpty(data)) return

        var extra: String? = null

        try {
            //解析自定义key的通知
            val jsonObject = JSONObject(data)
            val submsgId = jsonObject.optString(KEY_MSGID)
            val whichPushSDK = jsonObject.optInt(KEY_WHICH_PUSH_SDK)

            // This is an empty string, not null, when n_extras is missing; if the JSON constructor
            // throws, this line is skipped and extra stays null.
            extra = jsonObject.optString(KEY_EXTRAS)

            //上报通知点击事件
            JPushInterface.reportNotificationOpened(this, submsgId, whichPushSDK.toByte())
        } catch (e: JSONException) {
            LogUtils.e(TAG, "parse notification error")
        }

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

    /**
     * No presenter is injected; the nullable return type of the base hook allows this.
     */
    override fun injectPresenter(): AppBasePresenter<*>? {
        return null
    }


}
