/*
 * Declares the news screen's view type and its single presenter entry point.
 */
package com.brivevel.life001.home.mvp.citynews

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface NewsContract {

    interface NewsView : IContract.IBaseNetworkView {

    }

    interface NewsPresenter {
        fun loadNews()
    }
}
