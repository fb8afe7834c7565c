package com.brivevel.life001.nfc

import com.brivevel.life001.snowlotus.callback.ReadCardCallback

/**
 * Reads the card, sending getIcInfo's data or error message to callback.
 */
class ReadCardStep(private val callback: ReadCardCallback) : Function0<Unit> {
    override fun invoke() {
        NfcChargeManager.getIcInfo({
            callback.readCardSuccess(it)
        }, {
            callback.readCardError(it)
        })
    }
}
