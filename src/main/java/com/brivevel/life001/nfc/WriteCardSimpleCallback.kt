/*
 * Passes the outcome of an internal SimpleWriteCardCallback on to a WriteCardCallback and closes
 * the shared nfcTransfer when a write ends.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.nfc.NfcChargeManager.nfcTransfer
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback
import com.brivevel.life001.snowlotus.callback.WriteCardCallback
import org.json.JSONObject

internal class WriteCardSimpleCallback(
    private val callback: WriteCardCallback,
    private val isRetry: Boolean
) :
    SimpleWriteCardCallback {
    override fun success(map: JSONObject?) {
        callback.success()
        nfcTransfer.close()
    }

    override fun error(errorMsg: String?) {
        callback.error(errorMsg)
        // On a retryable attempt the connection stays open after an error, so a later attempt can
        // use it again.
        if (!isRetry) {
            nfcTransfer.close()
        }
    }

}
