/*
 * Turns a MAC failure in the parameter (CSWJ) step into a write-card error that carries the CSWJ
 * tag.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class ParamMacErrorCallback(private val callback: SimpleWriteCardCallback) : Function1<String, Unit> {
    override fun invoke(message: String) {
        callback.error("NFC写卡失败（CSWJ）：" + message)
    }
}
