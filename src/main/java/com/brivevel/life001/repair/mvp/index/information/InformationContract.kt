/*
 * Links the article list screen to a presenter that exposes a single loading call.
 */
package com.brivevel.life001.repair.mvp.index.information

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface InformationContract {
    interface ArticleView : IContract.IBaseNetworkView

    interface ArticlePresenter {
        fun loadArticle()
    }
}
