/*
 * This is the last link of the write chain. When the MAC for the FXWJ data arrives, it appends the
 * FXWJ payload and the MAC to the prepared write command. It then runs the command on the card,
 * logs the command and its result, and reports success only when the card answers 9000.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.nfc.NfcChargeManager.exeCommand
import com.brivevel.life001.nfc.NfcChargeManager.exeResult
import com.brivevel.life001.nfc.NfcChargeManager.executeCommand
import com.brivevel.life001.nfc.NfcChargeManager.uploadLog
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback
import kotlin.jvm.internal.Ref

class FxwjWriteResultCallback(
    private val writeCommand: Ref.ObjectRef<String>,
    private val writeInfo: WriteCardInfo,
    private val callback: SimpleWriteCardCallback
) : ((String) -> Unit) {

    override fun invoke(mac8: String) {
        exeCommand = writeCommand.element + writeInfo.fxwjStr + mac8
        exeResult = executeCommand(exeCommand, "写反写文件")
        uploadLog("NFC写卡（3），写反写文件命令:" + exeCommand + "，执行结果：" + exeResult, false)
        // Any other status, including an empty one, is reported as an error that carries that
        // status.
        if (exeResult == "9000") {
            callback.success(null)
        } else {
            callback.error("NFC写卡失败（FXWJ），执行结果：" + exeResult)
        }

    }
}
