/*
 * Turns a MAC failure in the wallet (QBWJ) step into a write-card error that carries the QBWJ tag.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class MoneyMacErrorCallback(private val callback: SimpleWriteCardCallback) : ((String) -> Unit) {
    override fun invoke(message: String) {
        callback.error("NFC写卡失败（QBWJ）：" + message)
    }
}
