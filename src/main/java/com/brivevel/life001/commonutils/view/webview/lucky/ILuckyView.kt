/*
 * Contract for a screen that reports energy and regular payment outcomes by success flag and
 * paySn, and exposes its hosting Activity.
 */
package com.brivevel.life001.commonutils.view.webview.lucky

import android.app.Activity

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface ILuckyView: IContract.IBaseNetworkView {

    fun payEnergyResult(success: Boolean, paySn: String)
    fun payResult(success: Boolean, paySn: String)
    fun getCurrentActivity(): Activity
}
