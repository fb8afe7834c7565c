/*
 * Contract between the third-step fragment and its presenter: the presenter pulls the operator,
 * card type and card number through the getters and reports the outcome through applySuccess or
 * applyFail.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.third

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.EnergyOrderData

import java.util.ArrayList

/**
 * 能源报装省地市一体化
 */
interface EnergyApply3View: IContract.IMvpView {

    fun applySuccess(data:ArrayList<EnergyOrderData>)

    fun applyFail(msg:String?)

    fun getOperator():String

    fun getCardType():CommonItem?

    fun getCardNumber():String
}
