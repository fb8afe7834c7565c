/*
 * Defines the two sides of the order-list screen. The presenter takes a user id and a 1-based page
 * number, and the view gets one callback carrying a success flag, the page and a message.
 */
package com.brivevel.life001.repair.mvp.vip.order;

import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.PropertyVipServiceOrderBean;

public interface PropertyVipServiceOrderListContract {

    interface Presenter{
        void getVipServiceOrderList(String userId,int pageNumber);
    }

    interface View extends IContract.IMvpView{

        void onVipsServiceOrderListLoaded(boolean success,PageBean<PropertyVipServiceOrderBean> bean, String message);
    }

}
