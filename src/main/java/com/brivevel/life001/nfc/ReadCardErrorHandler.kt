package com.brivevel.life001.nfc

import com.brivevel.life001.snowlotus.callback.ReadCardCallback

/**
 * Adapts a String error handler to callback.readCardError.
 */
class ReadCardErrorHandler(private val callback: ReadCardCallback) : (String) -> Unit {
    override fun invoke(it: String) {
        callback.readCardError(it)
    }

}
