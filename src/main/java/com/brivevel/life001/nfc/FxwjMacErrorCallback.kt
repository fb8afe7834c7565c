/*
 * Turns a MAC failure in the FXWJ step into a write-card error that carries the FXWJ tag.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class FxwjMacErrorCallback(private val callback: SimpleWriteCardCallback) : ((String) -> Unit) {

    override fun invoke(message: String) {
        callback.error("NFC写卡失败（FXWJ）:" + message)
    }

}
