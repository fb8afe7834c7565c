/*
 * Turns an NFCErrorMsg failure into a SimpleWriteCardCallback error, passing on only its message
 * text.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.commonutils.util.nfc.NFCErrorMsg
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class CpuCardErrorCallback(private val callback: SimpleWriteCardCallback) : ((NFCErrorMsg) -> Unit) {

    override fun invoke(it: NFCErrorMsg) {
        callback.error(it.message)
    }

}
