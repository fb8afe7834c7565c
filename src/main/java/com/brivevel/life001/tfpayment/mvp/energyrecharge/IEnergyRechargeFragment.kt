/*
 * Base for energy fragments that a host can push a selected user into through refreshData, on top
 * of TfBaseFragment's presenter and view binding.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.TFUserData

abstract class IEnergyRechargeFragment<P: TfBasePresenter<*>,VB> : TfBaseFragment<P,VB>() where VB: ViewBinding {
    abstract fun refreshData(userEntity: TFUserData.UserBean)
}
