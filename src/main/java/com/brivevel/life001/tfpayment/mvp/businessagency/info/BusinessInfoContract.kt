/*
 * Pairs the info page with its presenter: the presenter fetches services by category id, and the
 * view receives them in showBusinessInfo.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.info

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.BusinessInfo

interface BusinessInfoContract {
    interface Presenter {
        fun getSupportService(categoryId: String)
    }

    interface View : IContract.IBaseNetworkView {

        fun showBusinessInfo(info: BusinessInfo)
    }
}
