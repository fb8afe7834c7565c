/*
 * Two function objects adapt error reports to ReadCardCallback.readCardError: CheckMoneyFailure
 * forwards a plain string, and ReadCardErrorHandler forwards the message of an NFCErrorMsg.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.commonutils.util.nfc.NFCErrorMsg
import com.brivevel.life001.snowlotus.callback.ReadCardCallback

class CheckMoneyFailure(private val callback: ReadCardCallback) : (String) -> Unit {
    override fun invoke(it: String) {
        callback.readCardError(it)
    }

}

class ReadCardErrorHandler(val callback: ReadCardCallback): Function1<NFCErrorMsg, Unit> {
    override fun invoke(it: NFCErrorMsg) {
        callback.readCardError(it.message)
    }
}
