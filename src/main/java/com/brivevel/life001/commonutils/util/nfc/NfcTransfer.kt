/*
 * Wraps Android's NFC adapter so an activity can receive IsoDep or MifareClassic tags, open an
 * IsoDep connection and exchange hex-string commands. initAdapter stores the adapter and builds a
 * pending intent that redelivers tags to the same activity. enableForegroundDispatch and
 * disableForegroundDispatch bracket the activity's resume and pause. Each incoming intent goes
 * through onTagDiscovered, which records the Tag. checkAndConnect turns that Tag into an IsoDep
 * connection, executeCommand sends through it, and close releases it.
 */
package com.brivevel.life001.commonutils.util.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.Utils

class NfcTransfer {
    private var mNfcAdapter: NfcAdapter? = null
    private var mPendingIntent: PendingIntent? = null
    private var mFilters: Array<IntentFilter>? = null //用于过滤识别到的标签
    private var mTechLists: Array<Array<String>>? = null // 这些语句是用来过滤tag里面tech（标签）的，从tag里面区分到底是什么类型的卡，目前很多卡都是复合型的
    /**
     * Replaced by each matching intent and never cleared here, so checkAndConnect always works on
     * the most recently delivered tag.
     */
    private var mTag: Tag? = null
    private var isTagDiscovered = false //卡片发现标识
    /**
     * Set by checkAndConnect and cleared by close; while it is null, executeCommand sends nothing.
     */
    private var mIsoDep: IsoDep? = null


    companion object {
        const val TAG = "NfcManager"
        /**
         * Queries the default adapter through the shared context, independent of the instance
         * adapter set by initAdapter.
         */
        fun isSupportNFC() = NfcAdapter.getDefaultAdapter(Utils.getContext()) != null
        fun isEnableNFC() = NfcAdapter.getDefaultAdapter(Utils.getContext())?.run {
            isEnabled
        } ?: false

        /**
         * 设置NFC事件监听
         */
        fun setListener(context: Activity) {
            // The reader callback ignores the tag it receives, and flags 0 selects no reader
            // technologies.
            NfcAdapter.getDefaultAdapter(Utils.getContext())?.enableReaderMode(context, { }, 0, null)
        }

        fun openNFCSetting(context: Context) {
            context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }

    init {
        try {
            val ndef = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            ndef.addDataType("*/*")
            mFilters = arrayOf(ndef)
            // Each inner array is one required tech set, and a tag matches any one of them, so an
            // IsoDep-only tag qualifies and so does a MifareClassic-only tag.
            mTechLists = arrayOf(
                arrayOf(IsoDep::class.java.name),
                arrayOf(MifareClassic::class.java.name)
            )
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            throw RuntimeException("fail", e)
        }
    }


    /**
     * 初始化Adapter，必须在Activity中设置
     */
    fun initAdapter(activity: Activity) {
        LogUtils.d(TAG, "初始化NFC")
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        // On either failure mPendingIntent stays null, so enableForegroundDispatch later does
        // nothing.
        if (mNfcAdapter == null) {
            LogUtils.d(TAG, "设备不支持NFC！")
        } else if (!mNfcAdapter!!.isEnabled) {
            LogUtils.d(TAG, "请在系统设置中先启用NFC功能！")
        } else {
            // Targets this activity class with SINGLE_TOP, so a running instance receives the tag
            // as a new intent. FLAG_MUTABLE lets the system add the tag extras.
            mPendingIntent = PendingIntent.getActivity(
                activity,
                0, Intent(
                    activity,
                    activity.javaClass
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
            )
            // Handles the case where the activity itself was launched by a tag intent.
            onTagDiscovered(activity.intent)
        }
    }


    /**
     * 设置使能前台调度系统，让该activity始终与Nfc标签保持连接
     */
    fun enableForegroundDispatch(activity: Activity) {
        if (mNfcAdapter != null && mPendingIntent != null) {
            mNfcAdapter?.enableForegroundDispatch(activity, mPendingIntent, mFilters, mTechLists)
        }
    }

    /**
     * 获得NFC卡消息
     * 必须在Activity onResume中开启，在onPause中关闭
     */
    fun disableForegroundDispatch(activity: Activity) {
        if (mNfcAdapter != null) {
            //解除与NFC标签的连接
            mNfcAdapter?.disableForegroundDispatch(activity)
        }
    }

    /**
     * 当Activity接收到NFC设备后调用
     * 主要是用于接收card
     */
    fun onTagDiscovered(intent: Intent?) {
        // Only ACTION_TECH_DISCOVERED is accepted; NDEF or plain tag intents are ignored.
        if (intent != null && NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            LogUtils.d("发现卡片")
            mTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            isTagDiscovered = true
        }
    }

    /**
     * 检测tag和连接tag
     *
     * @param onSuccess ：连接成功的回调
     * @param onError   ：出错的回调，NFCErrorMsg是错误的内容，返回给界面使用
     */
    fun checkAndConnect(
        onSuccess: () -> Unit = {},
        onError: (NFCErrorMsg) -> Unit = {}
    ): Boolean {
        // Error codes: -1 means NFC is off, 1 means no tag, 2 means the tag lacks IsoDep, and 3
        // means connect threw. onSuccess runs only after a successful connect.
        if (!isEnableNFC()) {
            onError(NFCErrorMsg(-1, "请先开启NFC功能"))
            return false
        }
        if (mTag == null) {
            isTagDiscovered = false
            LogUtils.d("NFC Tag为空")
            onError(NFCErrorMsg(1, "未发现卡片，或卡片类型不支持"))
            return false
        }
        // Returns null for a tag without IsoDep, such as a MifareClassic-only tag that the tech
        // filter still admits.
        mIsoDep = IsoDep.get(mTag)
        if (mIsoDep == null) {
            LogUtils.d("不是CPU卡")
            onError(NFCErrorMsg(2, "mIsoDep 为空，不是CPU卡"))
            return false
        }
        LogUtils.d("是CPU卡")
        try {
            // Throws if the tag has left the field, for example; every exception becomes error 3.
            mIsoDep?.connect()
        } catch (ie: Exception) {
            isTagDiscovered = false
            LogUtils.d("IsoDep 连接异常" + ie.message)
            onError(NFCErrorMsg(3, "卡片连接失败"))
            return false
        }
        onSuccess()
        return true
    }

    //释放Nfc卡
    fun close() {
        // Disconnects only when connected, and clears mIsoDep in finally even if close throws, so
        // the next use needs checkAndConnect again.
        mIsoDep?.run {
            try {
                if (isConnected) close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mIsoDep = null
            }
        }
    }

    fun isConnecting() = mIsoDep?.isConnected ?: false

    fun isTagDiscovered() = isTagDiscovered

    /**
     * 设置卡片移除
     * 解决无法监听卡片移除的方案
     * */
    fun removeTagDiscovered() {
        // Does nothing if no tag was ever seen. Otherwise it clears the flag now and again when
        // the removal callback fires.
        mTag?.run {
            isTagDiscovered = false
            setTagRemoved(this) { isTagDiscovered = false }
        }
    }

    /**
     * 监听卡片移除
     * */
    private fun setTagRemoved(tag: Tag, tagRemove: () -> Unit = {}) {
        mNfcAdapter?.run {
            //用户将标签移除后得到回调
            this.ignore(tag, 10, {
                LogUtils.d("onTagRemoved() execute")
                tagRemove()
            }, Handler(Looper.myLooper()!!))
        }
    }

    /**
     * 执行发送命令
     */
    fun executeCommand(command: String, commendTag: String = ""): String {
        // Without an open connection, execution falls through to the empty-string return.
        mIsoDep?.let {
            try {
                val upperCase = command.uppercase()
                // This local shadows the command parameter and holds the converted upper-cased
                // hex.
                val command = Converter.hexStringToByte(upperCase)
                LogUtils.d(TAG, "<---发送${commendTag}指令：${upperCase}")
                val responses = it.transceive(command)
                val singleResponse = Converter.getHexString(responses, responses.size)
                LogUtils.d(TAG, "--->返回数据（16进制）：${singleResponse}")
                return singleResponse
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
        // Callers receive "" both when there is no connection and when sending threw.
        return ""
    }
}
