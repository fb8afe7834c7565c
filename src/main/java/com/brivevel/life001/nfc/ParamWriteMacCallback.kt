/*
 * This is the first link of the write chain. With the MAC for the parameter data, it may write the
 * parameter file. It then sets up the wallet-file command, its wjsy value and its plain data, and
 * asks getMacCode for the wallet MAC. The chain continues in MoneyWriteMacCallback, or in
 * MoneyMacErrorCallback if the MAC fails, and an error at any step stops it there.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.nfc.NfcChargeManager.exeCommand
import com.brivevel.life001.nfc.NfcChargeManager.exeResult
import com.brivevel.life001.nfc.NfcChargeManager.executeCommand
import com.brivevel.life001.nfc.NfcChargeManager.getMacCode
import com.brivevel.life001.nfc.NfcChargeManager.mReadCardInfo
import com.brivevel.life001.nfc.NfcChargeManager.uploadLog
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.nfc.util.CardUtils
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback
import kotlin.jvm.internal.Ref

class ParamWriteMacCallback(
    private val writeInfo: WriteCardInfo,
    private val writeCommand: Ref.ObjectRef<String>,
    private val callback: SimpleWriteCardCallback,
    private val wjsy: Ref.IntRef,
    private val mlbw: Ref.ObjectRef<String>
) : ((String) -> Unit) {

    override fun invoke(mac8: String) {
        // The parameter file is written only when paramInfo is longer than 90 characters and ynlx
        // is E or G. Otherwise the MAC is unused and the chain goes straight to the wallet step;
        // for example, a 60-character paramInfo on an E card skips the write.
        if (writeInfo.paramInfo.length > 90 && (mReadCardInfo.ynlx == "E" || mReadCardInfo.ynlx == "G")) {
            exeCommand = writeCommand.element + writeInfo.paramInfo + mac8
            exeResult = executeCommand(exeCommand, "写参数文件")
            uploadLog("NFC写卡（1），写参数文件命令:" + exeCommand + "，执行结果：" + exeResult, false)
            if (exeResult != "9000") {
                callback.error("NFC写卡失败（CSWJ），执行结果：" + exeResult)
                return
            }
        }
        //	写钱包文件步骤
        writeCommand.element = CardUtils.getWriteCommand(mReadCardInfo.ynlx, CardUtils.WRITE_MONEY_FILE)
        wjsy.element = CardUtils.getWjsy(mReadCardInfo.ynlx, CardUtils.WRITE_MONEY_FILE)
        // 明文数据
        mlbw.element = writeCommand.element + writeInfo.moneyStr
        getMacCode(
            wjsy.element,
            mReadCardInfo.wlCardId,
            mlbw.element,
            mReadCardInfo.randomStr,
            MoneyWriteMacCallback(writeCommand, writeInfo, callback, wjsy, mlbw),
            MoneyMacErrorCallback(callback)
        )

    }
}
