/*
 * Starts a CPU card write according to card type. P-CPU cards go through getEnc8 and every other
 * type goes through sysIdentityAuthentication, both with the same writeInfo and callback.
 */
package com.brivevel.life001.nfc

import com.brivevel.life001.nfc.NfcChargeManager.getEnc8
import com.brivevel.life001.nfc.NfcChargeManager.mReadCardInfo
import com.brivevel.life001.nfc.NfcChargeManager.sysIdentityAuthentication
import com.brivevel.life001.nfc.bean.WriteCardInfo
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback

class WriteCpuCardAction(
    private val writeInfo: WriteCardInfo,
    private val callback: SimpleWriteCardCallback
) : (() -> Unit) {

    override fun invoke() {
        // This is an exact string match, so any other spelling takes the authentication path.
        if (mReadCardInfo.cardType == "P-CPU") {
            getEnc8(writeInfo, callback)
        } else {
            sysIdentityAuthentication(writeInfo, callback)
        }
    }
}
