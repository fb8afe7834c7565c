/*
 * Pairs the category page with its presenter: there is one fetch call, and the view needs only the
 * base network states.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.classify

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface BusinessClassifyContract {
    interface Presenter {
        fun getBusinessClassify()
    }

    interface View : IContract.IBaseNetworkView
}
