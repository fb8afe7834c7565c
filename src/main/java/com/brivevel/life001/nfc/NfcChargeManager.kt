/*
 * Drives NFC reading and writing of prepaid utility cards for a payment flow, pairing card
 * commands sent through NfcTransfer with server calls on TFApiService. A read begins in readCard,
 * which resets the shared ReadCardInfo and connects. checkCardMoney and getIcInfo then work from
 * the fields stored in it. A write begins in writeCard and runs through getSslsh,
 * getWriteCardFile, the Enc8 and MAC exchanges (getEnc8, writeCardReal, getMacCode) or the system
 * authentication path (sysIdentityAuthentication, externalProve, then Eprocess, Gprocess or
 * Wprocess), chained through the observer objects built by the private factories at the end. Every
 * step reads and overwrites the shared mReadCardInfo, exeCommand, exeResult and cpuTransferStep,
 * so initNfc must run first and a read must come before a write.
 */
package com.brivevel.life001.nfc

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonObject
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.rxpanda.utils.ThreadUtils
import com.brivevel.life001.base.TfRequestHelper
import com.brivevel.life001.commonutils.util.TimeUtils
import com.brivevel.life001.commonutils.util.UpLogHelper
import com.brivevel.life001.commonutils.util.nfc.NfcTransfer
import com.brivevel.life001.nfc.bean.ReadCardInfo
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.nfc.constant.CardProperty
import com.brivevel.life001.nfc.constant.Command
import com.brivevel.life001.nfc.util.CardUtils
import com.brivevel.life001.snowlotus.callback.ReadCardCallback
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback
import com.brivevel.life001.snowlotus.callback.WriteCardCallback
import com.brivevel.life001.tfpayment.api.TFApiService
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

object NfcChargeManager {
    /**
     * Set only by initNfc; every wrapper below except isTagDiscovered touches it directly and
     * throws UninitializedPropertyAccessException if initNfc has not run yet.
     */
    lateinit var nfcTransfer: NfcTransfer
    /**
     * Each server request in the read and write chains registers its subscription here through
     * doOnSubscribe, and readCard and writeCard clear it, disposing whatever requests a previous
     * run left pending.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Taken from TfRequestHelper once, when the object is first used; being a var, it can be
     * swapped, and every request method here reads it at call time.
     */
    var tfApi: TFApiService = TfRequestHelper.get().tfApi
    /**
     * Card data shared by the whole read-then-write sequence: readCard replaces it with a fresh
     * instance, and later steps read it (ynlx, wlCardId, isGM20) and write into it (randomStr).
     */
    internal var mReadCardInfo: ReadCardInfo = ReadCardInfo() // 第三方公用部分信息
    /**
     * Returns whichever instance is current, so a reference kept by a caller goes stale after the
     * next readCard.
     */
    val readCardInfo: ReadCardInfo
        get() = mReadCardInfo
    /**
     * Holds the order serial for the current write; writeCard sets it before querying for the
     * sslsh.
     */
    private var mLsh: String = "" // 流水号
    /**
     * Base parameters for every request; each request copies them with HashMap(queryMap) before
     * adding its own keys, so the shared map is never changed.
     */
    var queryMap: Map<String, Any> = TfRequestHelper.get().queryMap
    /**
     * Label of the card step now running; the E, G and W write sequences put it into both the log
     * text and the error message passed to the callback.
     */
    internal var cpuTransferStep = "" // 第三方Cpu卡写数据流程
    /**
     * Overwritten by every card command, so it only holds the most recent one.
     */
    internal var exeCommand = "" // 记录下发命令
    /**
     * Response to the most recent command; the write steps treat exactly "9000" as success, and
     * any other value is a failure.
     */
    internal var exeResult = "" // 记录命令执行结果

    /**
     * Replaces any earlier NfcTransfer, so calling it again drops the previous adapter state held
     * here.
     */
    fun initNfc(activity: Activity) {
        nfcTransfer = NfcTransfer()
        nfcTransfer.initAdapter(activity)
    }

    /**
     * Checks initialization first, so it returns false instead of throwing before initNfc has run.
     */
    fun isTagDiscovered(): Boolean {
        return this::nfcTransfer.isInitialized && nfcTransfer.isTagDiscovered()
    }

    fun removeTagDiscovered() {
        nfcTransfer.removeTagDiscovered()
    }

    /**
     * Like the other wrappers here, passes straight through to nfcTransfer with no initialization
     * check.
     */
    fun enableForegroundDispatch(activity: Activity) {
        nfcTransfer.enableForegroundDispatch(activity)
    }

    fun disableForegroundDispatch(activity: Activity) {
        nfcTransfer.disableForegroundDispatch(activity)
    }

    fun onTagDiscovered(intent: Intent) {
        nfcTransfer.onTagDiscovered(intent)
    }

    /**
     * 读卡
     */
    fun readCard(
        cardType: String, ynlx: String, isReplenishmentCard: Boolean,
        callback: ReadCardCallback
    ) {
        // A fresh ReadCardInfo keeps fields from a previously read card out of this read.
        mReadCardInfo = ReadCardInfo()
        // Disposes requests still pending from an earlier read or write before the new read
        // starts.
        mCompositeDisposable.clear()
        uploadLog("NFC开始读卡-$ynlx")

        // Stored as the string "Y" or "N"; getIcInfo compares against "Y" when computing the
        // charge count.
        mReadCardInfo.isReplenishmentCard = if (isReplenishmentCard) "Y" else "N"
        mReadCardInfo.cardType = cardType
        mReadCardInfo.ynlx = ynlx
        // The connect handler carries ynlx and the callback; a connection failure goes to the
        // error handler built from the same callback.
        nfcTransfer.checkAndConnect(readCardOnConnect(callback, ynlx), readCardOnError(callback))
    }


    /** 检查卡内金额状态异常情况 */
    internal fun checkCardMoney(onSuccess: () -> Unit, onError: (String) -> Unit) {
        // Left-pads reverseFileStr with zeros to 104 characters, one per iteration; a
        // 100-character value gets 4 zeros, and a value of 104 or more is left unchanged.
        if (mReadCardInfo.reverseFileStr.length < 104) {
            val dwjl = 104 - mReadCardInfo.reverseFileStr.length
            run breaking@{
                (0 until dwjl).forEach { _ ->
                    mReadCardInfo.reverseFileStr = "0" + mReadCardInfo.reverseFileStr
                }
            }
        }
        // walletFile is parsed as hex and divided by 100; "2710" gives 10000 and so 100.0. A
        // non-hex or empty value throws NumberFormatException.
        val allJe: Double = mReadCardInfo.walletFile.toLong(16) * 1.0 / 100
        // The padding above guarantees at least 104 characters, so taking the first 90 cannot go
        // out of range.
        val fxwjStr: String = mReadCardInfo.reverseFileStr.substring(0, 90)
        val allZeros =
            "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
        // Fails only when the first 90 characters are all zeros and the balance is positive; a
        // zero balance, or any nonzero character in that prefix, passes.
        if (allZeros == fxwjStr && allJe > 0) {
            onError("该卡有未上表的收费记录，请先上表后再充值!(卡内金额：" + allJe + "元）")
            uploadLog("NFC读卡，检查卡内金额情况,该卡有未上表的收费记录,cardAmount=$allJe")
        } else {
            onSuccess()
            uploadLog("NFC读卡，检查卡内金额情况,该卡没有未上表的收费记录")
        }
    }


    /** 获取IC卡信息 */
    internal fun getIcInfo(onSuccess: (JsonObject) -> Unit, onError: (String) -> Unit) {
        val params = HashMap(queryMap)
        // Every value here comes from the current mReadCardInfo, so readCard must have filled it
        // first.
        params["CXKBJBXX_IN.ICKH"] = mReadCardInfo.icCardCode
        params["CXKBJBXX_IN.YNLXDM"] = mReadCardInfo.ynlx
        // Only cardType "P-CPU" sends "00"; every other card type, including an empty one, sends
        // "01".
        params["CXKBJBXX_IN.CJBM"] = if ("P-CPU" == mReadCardInfo.cardType) {
            "00"
        } else {
            "01"
        }
        // chargeCountFile is hex, and a replenishment card adds one: "0A" sends "11" when
        // isReplenishmentCard is "Y" and "10" otherwise.
        params["CXKBJBXX_IN.CZCS"] = if ("Y" == mReadCardInfo.isReplenishmentCard) {
            (mReadCardInfo.chargeCountFile.toInt(16) + 1).toString()
        } else {
            mReadCardInfo.chargeCountFile.toInt(16).toString()
        }
        params["CXKBJBXX_IN.KXH"] = mReadCardInfo.KXH
        // Always sends 0 for KNYL, whatever is on the card.
        params["CXKBJBXX_IN.KNYL"] = 0
        params["CXKBJBXX_IN.FXWJ"] = mReadCardInfo.reverseFileStr
        // The result, along with the sent params, goes to the IcInfoCallback built from onSuccess
        // and onError.
        tfApi.getICCardInfo(params)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(getIcInfoObserver(params, onSuccess, onError))
    }


    fun writeCard(
        payType: String, hyOrderSn: String, isRetry: Boolean,
        callback: WriteCardCallback
    ) {
        // Logged before validation, so an attempt with an empty payType still leaves a log entry.
        uploadLog(
            "NFC开始写卡，支付方式" + payType + "（0-ZFB,1-WX,2-ABC,3-TELECOM_WING）,订单流水号=" + hyOrderSn
        )
        // TextUtils.isEmpty is true for null or "". Returning here comes before the clear below,
        // so requests already pending are not disposed.
        if (TextUtils.isEmpty(payType)) {
            callback.error("支付后写卡参数错误")
            return
        }
        mCompositeDisposable.clear()
        mLsh = hyOrderSn
        // An empty order serial falls back to today's date as eight digits in yyyyMMdd form, using
        // the device locale.
        if (mLsh.isEmpty()) {
            mLsh = TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
        }
        // Wraps the caller's callback together with isRetry; this wrapper, not the original
        // callback, is passed down the whole write chain.
        val writeCardSslshCallback = writeCardSimpleCallback(callback, isRetry)
        // The first attempt passes requestCount 1. yhbh comes from the last read, so readCard must
        // have run on this card.
        getSslsh(mLsh, mReadCardInfo.yhbh, payType, writeCardSslshCallback, 1)
    }

    /**
     * 【CPU写第三方数据流程】
     * （1）发送“设置文件目录”命令
     * （2）发送“获取随机数”命令
     * （3）调用服务器接口获取发送给卡片的命令Enc8
     * （4）发送第三方回传的Enc8
     * （5）发送第三方回传命令Enc1
     * （6）调用服务器接口进行第三方内部认证，返回内部认证指令MLBW
     * （7）发送服务器返回的内部认证指令MLBW，只有返回9000的结果才是成功写卡
     */
    internal fun writeCpuCard(
        dataBean: WriteCardInfo, callback: SimpleWriteCardCallback
    ) {
        // The card commands run only after the connection succeeds; a connection failure goes to
        // the error handler built from the same callback.
        nfcTransfer.checkAndConnect(
            writeCpuCardOnConnect(dataBean, callback), writeCpuCardOnError(callback)
        )
    }

    /**
     * 发送第三方Cpu卡指令Enc8
     */
    internal fun getEnc8(dataBean: WriteCardInfo, callback: SimpleWriteCardCallback) {

        // （1）发送“设置文件目录”命令
        exeCommand = if (mReadCardInfo.ynlx == CardProperty.E.value) {
            // Only ynlx equal to CardProperty.E.value selects SELECT_E_F; every other value, G and
            // W included, falls through to SELECT_G_F.
            Command.CommonCard.SELECT_E_F.command
        } else {
            Command.CommonCard.SELECT_G_F.command
        }
        // The select response is only logged; the flow moves on to the random-number command
        // whatever it returned.
        exeResult = executeCommand(exeCommand, "设置文件目录")
        uploadLog("NFC写卡，执行cpu卡设置文件目录命令:$exeCommand，执行结果：$exeResult")

        // （2）发送“获取随机数”命令
        exeCommand = Command.CommonCard.RANDOM.command
        exeResult = executeCommand(exeCommand, "获取随机数")
        // The first 16 characters of the response become the random value sent as Rand8 below; a
        // response shorter than 16 characters makes substring throw.
        mReadCardInfo.randomStr = exeResult.substring(0, 16)
        uploadLog("NFC写卡，执行cpu卡（外部认证）获取随机数命令:$exeCommand，执行结果：$exeResult")

        // （3）调用服务器接口获取发送给卡片的命令Enc8
        val params = HashMap(queryMap)
        // The file id is derived from ynlx and sent with the card id and the random value just
        // read from the card, so the server's Enc8 is tied to this one challenge.
        params["YKTCZ_IN.FileID"] = CardUtils.getFileId(mReadCardInfo.ynlx)
        params["YKTCZ_IN.CardID8"] = mReadCardInfo.wlCardId
        params["YKTCZ_IN.Rand8"] = mReadCardInfo.randomStr

        // The observer gets dataBean, so once Enc8 arrives the write can go on to writeCardReal.
        tfApi.externalCertification(params)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(getEnc8Observer(callback, params, dataBean))
    }


    /** 【CPU写第三方数据流程】写卡 - 按照第三方流程对卡进行写入 */
    internal fun writeCardReal(
        writeEnc8String: String,
        dataBean: WriteCardInfo,
        callback: SimpleWriteCardCallback
    ) {
        // （4）发送第三方回传的Enc8
        exeCommand = "0082000708$writeEnc8String"
        // The server's Enc8 is appended to a fixed command prefix. Only a response of exactly
        // "9000" continues; anything else ends the flow through callback.error.
        exeResult = executeCommand(exeCommand, "外部认证")
        uploadLog("NFC写卡，执行cpu卡外部认证命令:$exeCommand，执行结果：$exeResult")

        if (exeResult != "9000") {
            callback.error("外部认证失败：exeResult：$exeResult")
            return
        }

        // 获取随机数，用作内部认证
        exeCommand = Command.CommonCard.RANDOM.command
        exeResult = executeCommand(exeCommand, "获取随机数")
        // A second random value replaces the one used for external authentication; this newer
        // value is the one getMacCode sends as SJS.
        mReadCardInfo.randomStr = exeResult.substring(0, 16)
        uploadLog("NFC写卡，执行cpu卡(内部认证)获取随机数命令:$exeCommand，执行结果：$exeResult")

        // （5）发送第三方回传命令Enc1
        val wjsy = CardUtils.getWjsy(mReadCardInfo.ynlx, CardUtils.WRITE_PARAMS_FILE)
        val writeCommand = CardUtils.getWriteCommand(mReadCardInfo.ynlx, CardUtils.WRITE_PARAMS_FILE)
        // enc1 is the write command followed by paramInfo and is sent as MLBW; the success handler
        // receives writeCommand, wjsy and enc1 so it can build the final card write from the same
        // values.
        val enc1 = (writeCommand + dataBean.paramInfo)
        // （6）调用服务器接口进行第三方内部认证，返回内部认证指令MLBW
        getMacCode(
            wjsy, mReadCardInfo.wlCardId, enc1, mReadCardInfo.randomStr,
            writeCardRealOnSuccess(dataBean, writeCommand, callback, wjsy, enc1),
            writeCardRealOnError(callback)
        )
    }

    /**
     * 内部认证指令MLBW
     */
    internal fun getMacCode(
        wjsy: Int, wlCardId: String, enc1: String,
        randomStr: String, onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Sends the file index, card id, command body and card random value; the observer gets
        // these params along with onSuccess and onError.
        val params = HashMap(queryMap)
        params["YKTCZ_IN.WJSY"] = wjsy
        params["YKTCZ_IN.KH"] = wlCardId
        params["YKTCZ_IN.MLBW"] = enc1
        params["YKTCZ_IN.SJS"] = randomStr
        tfApi.writeWallet(params)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(getMacCodeObserver(onError, params, onSuccess))
    }

    /**
     * 根据订单流水号获取充值记录流水号
     */
    private fun getSslsh(
        dataBeanLsh: String,
        yhbh: String,
        payType: String,
        writeCardSslshCallback: SimpleWriteCardCallback, requestCount: Int
    ) {
        // Worked out from ynlx and payType but not sent in this request; it is handed to the
        // observer with requestCount, yhbh, dataBeanLsh and payType for the later steps.
        val czyBs = CardUtils.getCzyBs(mReadCardInfo.ynlx, payType)
        val params = HashMap(queryMap)
        // The same order serial given to writeCard, or its date fallback, identifies the payment
        // on the server.
        params["SSLSH_IN.DDLSH"] = dataBeanLsh
        params["SSLSH_IN.YHBH"] = yhbh
        tfApi.getPayOrderInfo(params)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(
                getSslshObserver(
                    requestCount,
                    params,
                    yhbh,
                    czyBs,
                    writeCardSslshCallback,
                    dataBeanLsh,
                    payType
                )
            )
    }

    /**
     * 获取充值记录流水号再次获取
     */
    internal fun getSslshDelayAgain(
        dataBeanLsh: String, yhbh: String, payType: String,
        writeCardSslshCallback: SimpleWriteCardCallback,
        requestCount: Int
    ) {
        // Waits 2000 ms on the main handler and then repeats getSslsh with the count the caller
        // gives; nothing here raises the count, so the caller decides both the count and when to
        // stop.
        ThreadUtils.getMainHandler().postDelayed(
            { getSslsh(dataBeanLsh, yhbh, payType, writeCardSslshCallback, requestCount) }, 2000
        )
    }

    /**
     * 根据第三方SSLSH去获取写卡文件
     */
    internal fun getWriteCardFile(
        yhbh: String, sslsh: String, czyBs: String,
        writeCardSslshCallback: SimpleWriteCardCallback
    ) {
        val params = HashMap(queryMap)
        // The sslsh from the previous query is combined with the card's ynlx and IC code from the
        // last read; the result goes to WriteCardFileCallback with the same write callback.
        params["YKTCZGMXLB_IN.SSLSH"] = sslsh
        params["YKTCZGMXLB_IN.YHBH"] = yhbh
        params["YKTCZGMXLB_IN.YNLXDM"] = mReadCardInfo.ynlx
        params["YKTCZGMXLB_IN.ICKH"] = mReadCardInfo.icCardCode
        params["YKTCZGMXLB_IN.CZRBS"] = czyBs
        tfApi.queryFile(params)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .compose(RxScheduler.sync())
            .subscribe(getWriteCardFileObserver(params, writeCardSslshCallback))
    }

    /**
     * 写卡日志记录
     */
    internal fun uploadLog(eventMassage: String, showCardInfo: Boolean = false) {
        // With showCardInfo set, the whole current ReadCardInfo is appended through its string
        // form.
        val content =
            eventMassage + (if (showCardInfo) "，卡片信息：$mReadCardInfo" else "")
        // Every log line from these flows goes out under the single tag "NFC_PAYMENT".
        UpLogHelper.uplog("NFC_PAYMENT", content)
    }

    /** 执行命令（命令转为大写），返回执行结果 */
    internal fun executeCommand(command: String, tag: String): String =
        nfcTransfer.executeCommand(command.uppercase(Locale.ROOT), tag)

    /**
     * 内部认证
     */
    internal fun sysIdentityAuthentication(
        writeCardInfo: WriteCardInfo,
        callback: SimpleWriteCardCallback
    ) {
        val ynlx = mReadCardInfo.ynlx
        // Picks the select command from ynlx: E, G and W each have their own.
        exeCommand = if (ynlx == CardProperty.E.value) {
            Command.GMCard.SELECT_E_GM_F.command
        } else if (ynlx == CardProperty.G.value) {
            Command.GMCard.SELECT_G_GM_F.command
        } else if (ynlx == CardProperty.W.value) {
            Command.GMCard.SELECT_W_GM_F.command
        } else {
            ""
        }
        // The select response is logged but not checked, as in getEnc8.
        exeResult = executeCommand(exeCommand, "设置文件目录")
        uploadLog(
            "NFC写卡，执行" + mReadCardInfo.cardType + "卡设置文件目录命令:" + exeCommand
                    + "，执行结果：" + exeResult
        )

        // （2）发送“获取随机数”命令
        exeCommand = Command.CommonCard.RANDOM.command
        exeResult = executeCommand(exeCommand, "获取随机数")
        // Same 16-character rule as getEnc8; randomStr is replaced and is sent below as SJS.
        mReadCardInfo.randomStr = exeResult.substring(0, 16)
        uploadLog(
            "NFC写卡，执行" + mReadCardInfo.cardType + "卡获取随机数命令:" + exeCommand
                    + "，执行结果：" + exeResult
        )
        // The four values below are joined as paramInfo|moneyStr|szsx3|szsx4.
        val szsx = writeCardInfo.moneyStr
        val szsx2 = writeCardInfo.paramInfo
        var szsx4 = ""
        // For ynlx "E", szsx3 is divttimeinfo and szsx4 is stepinfo1; otherwise szsx3 is stepinfo1
        // and szsx4 stays empty. With parts P, M, D, S, that gives "P|M|D|S" for E and "P|M|S|"
        // for the rest.
        var szsx3 = if ("E" == mReadCardInfo.ynlx) {
            szsx4 = writeCardInfo.stepinfo1
            writeCardInfo.divttimeinfo
        } else {
            writeCardInfo.stepinfo1
        }
        val mlbw = szsx2 + "|" + szsx.toString() + "|" + szsx3 + "|" + szsx4
        // Computed from ynlx and passed to the observer; in the non-GM20 branch the same value is
        // sent as WJSY.
        val internalProve = CardUtils.getPropertyValueBy(mReadCardInfo.ynlx)
        // 发起内部认证-加密
        val searchMapParams = HashMap(queryMap)
        // 国密20
        if (mReadCardInfo.isGM20 == "Y") {
            // GM20 cards use the JMJJM20_IN keys with flagId as the file index; other cards use
            // the YKTCZ_IN keys with the index derived from ynlx.
            searchMapParams["JMJJM20_IN.WJSY"] = mReadCardInfo.flagId
            searchMapParams["JMJJM20_IN.KH"] = mReadCardInfo.wlCardId
            searchMapParams["JMJJM20_IN.SJS"] = mReadCardInfo.randomStr
            searchMapParams["JMJJM20_IN.MLBW"] = mlbw
        } else {
            searchMapParams["YKTCZ_IN.WJSY"] =
                CardUtils.getPropertyValueBy(mReadCardInfo.ynlx)
            searchMapParams["YKTCZ_IN.KH"] = mReadCardInfo.wlCardId
            searchMapParams["YKTCZ_IN.SJS"] = mReadCardInfo.randomStr
            searchMapParams["YKTCZ_IN.MLBW"] = mlbw
        }
        // The empty doOnSubscribe means this request is never added to mCompositeDisposable, so a
        // later clear() does not dispose it.
        tfApi.sysIdentityAuthentication(searchMapParams)
            .doOnSubscribe { }
            .compose(RxScheduler.sync())
            .subscribe(
                sysIdentityAuthenticationObserver(
                    searchMapParams,
                    callback,
                    internalProve,
                    writeCardInfo
                )
            )
    }

    /**
     * 第三方数据外部认证
     */
    internal fun externalProve(
        dataBean: WriteCardInfo, jmParam: Map<String, String>,
        callback: SimpleWriteCardCallback
    ) {
        // 获得8字节密文K1
        exeCommand = (Command.GMCard.SYSTEM_AUTHOR_K1.command
                + (if (mReadCardInfo.isGM20 == "Y") {
            // GM20 cards take their challenge from the server's TRand; other cards reuse randomStr
            // read in sysIdentityAuthentication.
            jmParam["TRand"]
        } else {
            mReadCardInfo.randomStr
        }))
        exeResult = executeCommand(exeCommand, "获得8字节密文K1")
        uploadLog(
            "NFC写卡，执行" + mReadCardInfo.cardType + "系统身份认证获得8字节密文K1命令:" + exeCommand
                    + ",执行结果:" + exeResult
        )
        // Drops the last four characters of the response, so a 20-character reply leaves a
        // 16-character k1; a reply shorter than four characters throws.
        val k1 = exeResult.substring(0, exeResult.length - 4)
        // "02" for ynlx "E" and "07" for every other value, placed into the command that carries
        // Enc2.
        val flagStr = if ("E" == mReadCardInfo.ynlx) "02" else "07"

        // The card's k1 must equal the server's Enc1 before Enc2 is sent; a mismatch ends the
        // flow.
        if (k1 == jmParam["Enc1"]) {
            exeCommand = "008200${flagStr}08${jmParam["Enc2"]}"
            exeResult = executeCommand(exeCommand, "国密卡外部认证")
            if (exeResult == "9000") {
                // Dispatches on the literal "E", "G" or "W"; any other ynlx matches no branch, and
                // neither success nor error is reported.
                when (mReadCardInfo.ynlx) {
                    "E" -> {
                        Eprocess(dataBean, jmParam, callback)
                    }
                    "G" -> {
                        Gprocess(dataBean, jmParam, callback)
                    }
                    "W" -> {
                        Wprocess(dataBean, jmParam, callback)
                    }
                }
            } else {
                callback.error(mReadCardInfo.cardType + "写数据外部认证失败")
            }
        } else {
            callback.error("K1与Enc1不相等")
        }
    }

    /**
     * Sends a fixed sequence of card writes, each followed by a "9000" check; the first failure
     * reports the current cpuTransferStep through callback.error and stops. The order is four key
     * updates, the parameter file, the wallet, the current and standby tariff files, and last the
     * reverse file, which alone leads to success.
     */
    private fun Eprocess(
        dataBean: WriteCardInfo,
        jmParam: Map<String, String>,
        callback: SimpleWriteCardCallback
    ) {
        cpuTransferStep = "更新秘钥专有步骤1"
        // Each of the four key-update commands appends the matching EncKey1 to EncKey4 from the
        // server response.
        exeCommand = Command.GMCard.E_GM_WRITE_ENCKEY1_F.command + jmParam["EncKey1"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1-1），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }
        // 更新秘钥专有步骤2
        cpuTransferStep = "更新秘钥专有步骤2"
        exeCommand = Command.GMCard.E_GM_WRITE_ENCKEY2_F.command + jmParam["EncKey2"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1-2），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }
        // 更新秘钥专有步骤3
        cpuTransferStep = "更新秘钥专有步骤3"
        exeCommand = Command.GMCard.E_GM_WRITE_ENCKEY3_F.command + jmParam["EncKey3"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1-3），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }
        // 更新秘钥专有步骤4
        cpuTransferStep = "更新秘钥专有步骤4"
        exeCommand = Command.GMCard.E_GM_WRITE_ENCKEY4_F.command + jmParam["EncKey4"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1-4），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写参数文件
        cpuTransferStep = "写参数文件"
        // MAC1 covers paramInfo and MAC2 covers moneyStr; the MAC keys used for the tariff files
        // depend on the isGM20 branch below.
        exeCommand = (Command.GMCard.E_GM_WRITE_PARAMS_F.command + dataBean.paramInfo
                + jmParam["MAC1"])
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（2），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写钱包文件
        cpuTransferStep = "写钱包文件"
        exeCommand = Command.GMCard.E_GM_WRITE_MONEY_F.command + dataBean.moneyStr +
                jmParam["MAC2"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（3），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写电价文件
        if (mReadCardInfo.isGM20 == "Y") {

            // For GM20, divttimeinfo is written in four 128-character pieces (0–128, 128–256,
            // 256–384, 384 to the end) using MAC3 to MAC6; it must hold at least 384 characters or
            // substring throws.
            val divttimeinfo = dataBean.divttimeinfo
            cpuTransferStep = "国密卡20版本写当前套电价文件1"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_003_ONE_F.command
                        + divttimeinfo.substring(0, 128) + jmParam["MAC3"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-1），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写当前套电价文件2"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_003_TWO_F.command
                        + divttimeinfo.substring(128, 256) + jmParam["MAC4"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-2），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写当前套电价文件3"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_003_THREE_F.command
                        + divttimeinfo.substring(256, 384) + jmParam["MAC5"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-3），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写当前套电价文件4"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_003_FOUR_F.command
                        + divttimeinfo.substring(384) + jmParam["MAC6"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-4），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            // 写备用电价
            val stepinfo1 = dataBean.stepinfo1
            cpuTransferStep = "国密卡20版本写备用套电价文件1"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_004_ONE_F.command
                        + stepinfo1.substring(0, 128) + jmParam["MAC7"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-1），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写备用套电价文件2"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_004_TWO_F.command
                        + stepinfo1.substring(128, 256) + jmParam["MAC8"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-2），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写备用套电价文件3"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_004_THREE_F.command
                        + stepinfo1.substring(256, 384) + jmParam["MAC9"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-3），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "国密卡20版本写备用套电价文件4"
            exeCommand =
                (Command.GMCard.E_GM_20_WRITE_004_FOUR_F.command
                        + stepinfo1.substring(384) + jmParam["MACA"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-4），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
        } else {
            cpuTransferStep = "写当前套电价文件1"
            // Other cards write divttimeinfo in two pieces, the first 256 characters and the rest,
            // using MAC3 and MAC4.
            val divttimeinfo = dataBean.divttimeinfo
            exeCommand =
                (Command.GMCard.E_GM_WRITE_003_ONE_F.command
                        + divttimeinfo.substring(0, 256) + jmParam["MAC3"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-1），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "写当前套电价文件2"
            exeCommand =
                (Command.GMCard.E_GM_WRITE_003_TWO_F.command
                        + divttimeinfo.substring(256) + jmParam["MAC4"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（4-2），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            // 写备用电价
            cpuTransferStep = "写备用套电价文件1"
            // stepinfo1 is written as its first 256 characters with MAC5, then its last 260
            // characters, counted from the end, with MAC6; a 516-character value splits evenly
            // into 256 + 260.
            val stepinfo1 = dataBean.stepinfo1
            exeCommand =
                (Command.GMCard.E_GM_WRITE_004_ONE_F.command
                        + stepinfo1.substring(0, 256) + jmParam["MAC5"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-1），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
            cpuTransferStep = "写备用套电价文件2"
            exeCommand =
                (Command.GMCard.E_GM_WRITE_004_TWO_F.command
                        + stepinfo1.substring(stepinfo1.length - 260) + jmParam["MAC6"])
            exeResult = executeCommand(exeCommand, cpuTransferStep)
            uploadLog(
                "NFC写卡（5-2），执行" + mReadCardInfo.cardType + cpuTransferStep
                        + "命令:" + exeCommand + ",执行结果:" + exeResult
            )
            if (exeResult != "9000") {
                callback.error("${cpuTransferStep}错误")
                return
            }
        }

        // 写反写文件
        cpuTransferStep = "写反写文件"
        // Writes the first 98 characters of fxwjStr. The MAC is MAC7 when isGM20 is exactly "N"
        // and MACB for any other value, matching the MAC count each tariff branch used.
        exeCommand = (
                Command.GMCard.E_GM_WRITE_REVERSE_F.command
                        + dataBean.fxwjStr.substring(0, 98)
                        + if (mReadCardInfo.isGM20 == "N") jmParam["MAC7"] else jmParam["MACB"])
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（6），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
        } else {
            // Success is reported with null, and only after every command above returned "9000".
            callback.success(null)
        }
    }

    /**
     * Same step-and-check pattern as Eprocess, but with no key updates and no isGM20 split:
     * parameter file, wallet, stepinfo1 and the full fxwjStr, with MAC1 to MAC4 in that order.
     */
    private fun Gprocess(
        dataBean: WriteCardInfo,
        jmParam: Map<String, String>,
        callback: SimpleWriteCardCallback
    ) {
        // 写参数文件
        cpuTransferStep = "写参数文件"
        // Twenty zero characters go between paramInfo and MAC1; the tariff and reverse-file writes
        // below use the same twenty-zero padding.
        exeCommand = (Command.GMCard.G_GM_WRITE_PARAMS_F.command + dataBean.paramInfo +
                "00000000000000000000" + jmParam["MAC1"])
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写钱包文件
        cpuTransferStep = "写钱包文件"
        exeCommand = Command.GMCard.G_GM_WRITE_MONEY_F.command + dataBean.moneyStr +
                jmParam["MAC2"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（2），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写阶梯费率
        cpuTransferStep = "写阶梯费率"
        exeCommand = (Command.GMCard.G_GM_WRITE_STEPINFO_F.command + dataBean.stepinfo1 +
                "00000000000000000000" + jmParam["MAC3"])
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（3），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写反写文件
        cpuTransferStep = "写反写文件"
        exeCommand =
            Command.GMCard.G_GM_WRITE_REVERSE_F.command + dataBean.fxwjStr + "00000000000000000000" + jmParam["MAC4"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（4），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
        } else {
            callback.success(null)
        }

    }

    /**
     * Same four writes as Gprocess, with W commands. The tariff write sends stepinfo1 through the
     * W_GM_WRITE_DIVTTIMEINFO_F command, and the reverse file is padded with 28 zeros instead of
     * 20.
     */
    private fun Wprocess(
        dataBean: WriteCardInfo,
        jmParam: Map<String, String>,
        callback: SimpleWriteCardCallback
    ) {
        // 写参数文件
        cpuTransferStep = "写参数文件"
        exeCommand = (Command.GMCard.W_GM_WRITE_PARAMS_F.command + dataBean.paramInfo +
                "00000000000000000000" + jmParam["MAC1"])
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（1），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写钱包文件
        cpuTransferStep = "写钱包文件"
        exeCommand = Command.GMCard.W_GM_WRITE_MONEY_F.command + dataBean.moneyStr +
                jmParam["MAC2"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（2），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写阶梯费率
        cpuTransferStep = "写阶梯费率"
        exeCommand =
            Command.GMCard.W_GM_WRITE_DIVTTIMEINFO_F.command + dataBean.stepinfo1 + "00000000000000000000" + jmParam["MAC3"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（3），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
            return
        }

        // 写反写文件
        cpuTransferStep = "写反写文件"
        exeCommand =
            Command.GMCard.W_GM_WRITE_REVERSE_F.command + dataBean.fxwjStr + "0000000000000000000000000000" + jmParam["MAC4"]
        exeResult = executeCommand(exeCommand, cpuTransferStep)
        uploadLog("NFC写卡（4），执行" + mReadCardInfo.cardType + cpuTransferStep + "命令:" + exeCommand + ",执行结果:" + exeResult)
        if (exeResult != "9000") {
            callback.error("${cpuTransferStep}错误")
        } else {
            callback.success(null)
        }

    }

    /**
     * The factories below each wrap their arguments in a named handler object, so the request and
     * connect methods above take a single object for success and error.
     */
    private fun readCardOnConnect(callback: ReadCardCallback, ynlx: String) = ReadCardStep(callback, ynlx)
    private fun readCardOnError(callback: ReadCardCallback) = ReadCardErrorHandler(callback)
    private fun getIcInfoObserver(params: Map<String, Any>, onSuccess: (JsonObject) -> Unit, onError: (String) -> Unit) = IcInfoCallback(params, onSuccess, onError)
    private fun writeCardSimpleCallback(callback: WriteCardCallback, isRetry: Boolean): SimpleWriteCardCallback = WriteCardSimpleCallback(callback, isRetry)
    private fun writeCpuCardOnConnect(dataBean: WriteCardInfo, callback: SimpleWriteCardCallback) = WriteCpuCardAction(dataBean, callback)
    private fun writeCpuCardOnError(callback: SimpleWriteCardCallback) = CpuCardErrorCallback(callback)
    private fun getEnc8Observer(callback: SimpleWriteCardCallback, params: Map<String, Any>, dataBean: WriteCardInfo) = Enc8Callback(callback, params, dataBean)
    /**
     * writeCommand, wjsy and enc1 are each placed in a kotlin.jvm.internal.Ref holder, whose
     * element field the handler can read and reassign.
     */
    private fun writeCardRealOnSuccess(dataBean: WriteCardInfo, writeCommand: String, callback: SimpleWriteCardCallback, wjsy: Int, enc1: String) =
        ParamWriteMacCallback(dataBean, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = writeCommand }, callback, kotlin.jvm.internal.Ref.IntRef().apply { element = wjsy }, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = enc1 })
    private fun writeCardRealOnError(callback: SimpleWriteCardCallback) = ParamMacErrorCallback(callback)
    private fun getMacCodeObserver(onError: (String) -> Unit, params: Map<String, Any>, onSuccess: (String) -> Unit) = MacCodeCallback(onError, params, onSuccess)
    private fun getSslshObserver(count: Int, params: Map<String, Any>, yhbh: String, czyBs: String, callback: SimpleWriteCardCallback, lsh: String, payType: String) =
        SslshCallback(count, params, yhbh, czyBs, callback, lsh, payType)
    private fun getWriteCardFileObserver(params: Map<String, Any>, callback: SimpleWriteCardCallback) = WriteCardFileCallback(params, callback)
    private fun sysIdentityAuthenticationObserver(params: Map<String, Any>, callback: SimpleWriteCardCallback, internalProve: String, info: WriteCardInfo) =
        SysIdentityAuthenticationCallback(params, callback, internalProve, info)
}
