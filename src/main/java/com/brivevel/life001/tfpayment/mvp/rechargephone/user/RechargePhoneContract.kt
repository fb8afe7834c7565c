/*
 * Sets the calls between the recharge screen and its presenter: the view shows region info and
 * supplies the number, and the presenter loads the amounts.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface RechargePhoneContract {
    interface View :IContract.IBaseNetworkView{
        fun showMobileHoneMsg(support:Boolean,msg:String)
        fun getInputPhoneNumber():String
    }

    interface Presenter{
        fun initItemData()
        fun getRechargeFeeByPhone(phone:String)
        fun onDestoryPresenter()
    }
}
