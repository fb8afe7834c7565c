/*
 * Declares the article detail request the presenter handles and the callback through which the
 * view receives the loaded ArticleDataBean.
 */
package com.brivevel.life001.repair.mvp.index.information.detail;

import com.brivevel.life001.commonutils.bean.ArticleDataBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

public interface InformationDetailsContract {


    interface IDynamicDetailsPresenter{
        void getDynamicDetails(String topicId, String type);
    }

    interface IDynamicDetailsView extends IContract.IBaseNetworkView{
        void notifyDynamicDetails(ArticleDataBean itemValue);
    }


}
