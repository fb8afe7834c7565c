/*
 * Extends the ICBC SDK's PayResultHandler and runs the super call of onCreate, onResp and onErr
 * each inside its own try/catch. A Throwable from any of them is printed and finish() is called,
 * and otherwise the SDK's own handling is left as it is.
 */
package com.brivevel.life001.commonutils.pay

import android.os.Bundle

import com.icbc.ndf.jft.icbcPay.PayResultHandler
import com.icbc.paysdk.model.PayResp
import com.icbc.paysdk.model.ReqErr

/**
 * Wraps the ICBC result handler so that SDK exceptions close the page instead of crashing.
 */
class SafePayResultHandler : PayResultHandler() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            finish()
        }
    }

    override fun onResp(payResp: PayResp?) {
        try {
            super.onResp(payResp)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            finish()
        }
    }

    override fun onErr(reqErr: ReqErr?) {
        try {
            super.onErr(reqErr)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            finish()
        }
    }

}
