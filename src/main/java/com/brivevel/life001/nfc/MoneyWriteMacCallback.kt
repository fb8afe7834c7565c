/*
 * This is the middle link of the write chain. With the MAC for the wallet data, it writes the
 * wallet file. On a 9000 status it prepares the FXWJ write and asks getMacCode for its MAC, which
 * continues in FxwjWriteResultCallback. It reuses the writeCommand, wjsy and mlbw holders handed
 * over by ParamWriteMacCallback and overwrites them in place, so each step reads them only after
 * setting them.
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

class MoneyWriteMacCallback(
    private val writeCommand: Ref.ObjectRef<String>,
    private val writeInfo: WriteCardInfo,
    private val callback: SimpleWriteCardCallback,
    private val wjsy: Ref.IntRef,
    private val mlbw: Ref.ObjectRef<String>
) : ((String) -> Unit) {

    override fun invoke(mac8: String) {
        // writeCommand still holds the wallet-file command set by the previous step. Adding
        // moneyStr and the MAC gives the full command, which is also kept in the shared exeCommand
        // field.
        exeCommand = writeCommand.element + writeInfo.moneyStr + mac8
        exeResult = executeCommand(exeCommand, "写钱包文件")

        uploadLog("NFC写卡（2），写钱包文件命令:" + exeCommand + "，执行结果：" + exeResult, false)

        // Returning here means the FXWJ file is never written after a failed wallet write.
        if (exeResult != "9000") {
            callback.error("NFC写卡失败（QBWJ），执行结果：" + exeResult)
            return
        }
        //	写反写文件步骤
        writeCommand.element = CardUtils.getWriteCommand(mReadCardInfo.ynlx, CardUtils.WRITE_REVERSE_FILE)
        wjsy.element = CardUtils.getWjsy(mReadCardInfo.ynlx, CardUtils.WRITE_REVERSE_FILE)
        // 明文数据
        mlbw.element = writeCommand.element + writeInfo.fxwjStr
        getMacCode(
            wjsy.element,
            mReadCardInfo.wlCardId,
            mlbw.element,
            mReadCardInfo.randomStr,
            FxwjWriteResultCallback(writeCommand, writeInfo, callback),
            FxwjMacErrorCallback(callback)
        )
    }
}
