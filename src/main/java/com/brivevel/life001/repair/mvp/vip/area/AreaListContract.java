/*
 * Contract for the area list screen: notifySearchArea delivers search results, and
 * notifyEditTextView enables or disables the search box.
 */
package com.brivevel.life001.repair.mvp.vip.area;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.SearchAreaBean;

import java.util.List;

public interface AreaListContract {

    interface View extends IContract.IBaseNetworkView{
        void notifySearchArea(List<SearchAreaBean> list);

        void notifyEditTextView(boolean showLoading);
    }

    interface Presenter{
    }

}
