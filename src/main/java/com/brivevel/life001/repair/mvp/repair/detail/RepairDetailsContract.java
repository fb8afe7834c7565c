/*
 * MVP contract for the repair order detail screen, driven by RepairDetailsPresenter. Its View
 * receives cancel reasons, order details, banner ads and a number to dial. It can also be told to
 * refresh the details or close the screen. The Presenter interface declares nothing.
 */
package com.brivevel.life001.repair.mvp.repair.detail;

import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.repair.bean.ReasonListBean;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.List;

public interface RepairDetailsContract {

    interface View extends IContract.IBaseNetworkView {
        /**
         * 通知取消原因列表
         *
         * @param list 取消原因列表
         */
        void notifyRepairCancelReason(List<ReasonListBean> list);

        /**
         * 通知维修订单详情
         *
         * @param detailsBean 维修订单信息
         */
        void notifyRepairDetails(RepairDetailsBean detailsBean);

        /**
         * 更新维修详情
         */
        void updateRepairDetails();

        /**
         * 结束activity
         */
        void finishActivity();

        /**
         * 拨打电话
         * @param privatePhone  电话号码
         */
        void dialNumber(String privatePhone);

        /**
         * 设置banner广告
         *
         * @param banners banner广告列表
         */
        void setBanner(List<AdvertisementBean> banners);
    }

    interface Presenter {
    }
}
