/*
 * Contract between EnergyApply2Presenter and its screen: callbacks that push picker choices,
 * upload keys, the city and category lists to the view, and getters the presenter reads when it
 * assembles one EnergyApplyBody per strategy type.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.second

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddress
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody
import com.brivevel.life001.tfpayment.mvp.energyapply.Strategy

interface EnergyApply2View : IContract.IMvpView {
    /**
     * 设置省市数据
     */
    fun setAddress(address1: TFAddress?, address2: TFAddress?, address3: TFAddress?)

    /**
     * Any level whose picker index was out of range arrives as null.
     */
    fun setAddressNew(address1: TFAddressBean?, address2: TFAddressBean?, address3: TFAddressBean?)

    fun uploadBackgroundSuccess(path: String)

    fun uploadFrontSuccess(path: String)

    fun uploadHouseProprietarySuccess(url: String)

    /**
     * A null strategy makes the presenter return an empty body list.
     */
    fun getStrategy(): Strategy?

    fun getCommonContactPhone(): String?

    fun getCommonContactName(): String?

    fun getFrontUrl(): String?

    fun getBackgroundUrl(): String?

    fun getHouseOtherUrl(): List<String>?

    fun getYndz(): String?

    fun getAddressDetail(): String?

    fun getQybs(): String?

    fun getXzbs(): String?

    fun getCbs(): String?

    fun getDsbs(): String?

    fun getQxbs(): String?

    fun getBodyByType(type: String): EnergyApplyBody?

    fun setCity(city: String, dsbs: String, qxbs: String)

    fun setYnlxListData(ywlbModelList: ModelListBean)
}
