/*
 * Pairs a view interface, which receives the card-list result, one repair address and a
 * payment-success signal, with an empty presenter interface that the presenter class implements.
 */
package com.brivevel.life001.repair.mvp.vip.order.userinfo;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.RepairAddressBean;

import java.util.List;

/**
 * 物业包月下单
 */

public interface PropertyVipSubmitContract {
    interface View extends IContract.IMvpView {
        /**
         * 获取可用性物业包月卡结果
         *
         * @param success  是否成功
         * @param cardList 卡列表
         * @param msg      失败消息
         */
        void onVipCardListLoaded(boolean success, List<PropertyVipCardBean> cardList, String msg);

        /**
         * Given one address: the one flagged default, or else the first returned; the presenter
         * never calls this for an empty list.
         */
        void onDefaultAddressLoaded(RepairAddressBean bean);

        void paySuccess();
    }

    interface Presenter {
    }
}
