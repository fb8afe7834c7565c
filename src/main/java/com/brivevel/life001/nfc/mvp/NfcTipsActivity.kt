/*
 * Shows a static NFC tips screen from `activity_nfc_tips` without a presenter. Every setup hook is
 * empty, so only the layout's own content appears.
 */
package com.brivevel.life001.nfc.mvp

import android.os.Bundle
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityNfcTipsBinding

class NfcTipsActivity : TfBaseActivity<TfBasePresenter<*>,ActivityNfcTipsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getContentRes(): Int = R.layout.activity_nfc_tips

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun injectPresenter(): TfBasePresenter<*>? {
        // Returning null means this screen has no presenter.
        return null
    }

    override fun loadData() {

    }

}
