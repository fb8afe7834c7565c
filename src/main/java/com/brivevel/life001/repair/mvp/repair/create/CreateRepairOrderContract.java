package com.brivevel.life001.repair.mvp.repair.create;

import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.bean.RepairPrepayFee;
import com.brivevel.life001.repair.bean.RepairPrepayFeeInfo;
import com.brivevel.life001.repair.bean.RepairTipsBean;
import com.brivevel.life001.repair.bean.ServiceInfo;

import java.util.List;

/**
 * Contract for the order-creation screen. The view receives results such as the VIP count,
 * addresses, tips, prepay info and the banner. It also supplies input back through getServiceId
 * and getRemark.
 */
public interface CreateRepairOrderContract {
    interface View extends IContract.IBaseNetworkView {
        /**
         * 关闭页面
         */
        void finishActivity();

        /**
         * 通知vip会员数量
         *
         * @param t 会员数量
         */
        void notifyVipNumber(Integer t);

        /**
         * 通知地址
         *
         * @param list 地址列表
         */
        void notifyAddress(List<RepairAddressBean> list);

        /**
         * 显示服务信息
         *
         * @param serviceInfo 服务信息
         */
        void showServiceInfo(ServiceInfo serviceInfo);

        /**
         * 通知提示内容
         *
         * @param repairTipsBean 提示内容
         */
        void notifyTips(RepairTipsBean repairTipsBean);

        /**
         * 通知预支付信息
         *
         * @param prepayFeeInfo 预支付信息
         */
        void notifyPrePayFeeInfo(RepairPrepayFeeInfo prepayFeeInfo);

        /**
         * 获取服务ID
         * @return 服务id
         */
        String getServiceId();

        /**
         * 获取备注信息
         * @return 备注
         */
        String getRemark();

        /**
         * 通知预支付费用信息成功
         * @param prepayFee 预支付费用信息
         */
        void prePaySuccess(RepairPrepayFee prepayFee);

        /**
         * 设置banner广告
         * @param list 广告列表
         */
        void setBanner(List<AdvertisementBean> list);
    }

    /**
     * Declares no methods.
     */
    interface Presenter {

    }
}
