/*
 * Pairs the detail screen's view, which receives the loaded NewsBean, with a presenter whose one
 * request method takes the business id and code.
 */
package com.brivevel.life001.news.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.news.beans.NewsBean

interface DynamicDetailsContract {
    interface IDynamicDetailsView : IContract.IBaseNetworkView {
        fun notifyDynamicDetails(bean: NewsBean)
    }

    interface IDynamicDetailsPresenter {
        fun getDynamicDetails(businessId: String?, businessCode: String?)
    }
}
