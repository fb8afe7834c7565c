/*
 * Declares the calls that fetch a signature and submit identity, plus the view callbacks that open
 * the SDK with signed data and close the screen.
 */
package com.brivevel.life001.tfpayment.mvp.insurance

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface InsuranceContract {
    interface Presenter {
        fun genSign(card_no: String, name: String)

        fun identity(trueName: String, idCard: String)
    }

    interface View : IContract.IBaseNetworkView {
        fun toInsuranceSdk(data: String)

        fun closeActivity()
    }
}
