/*
 * Declares the view and presenter contracts for the main mine screen. The presenter interface
 * lists the requests it can run. The view interface lists the callbacks that receive their
 * results: user data, coupon and repair dots, a customer list, share and QR code info, and a
 * coupon count.
 */
package com.brivevel.life001.mine.mvp;

import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.List;

class MineMainContract {

    public interface IMineMainView extends IContract.IBaseNetworkView {
        void notifyUserInfo(User user);

        void showCouponPoint(boolean show);

        /**
         * Receives a list of customer entries to present in a dialog.
         */
        void showCustomerDialog(List<CustomerInfoBean> customerInfo);

        void showRepairPoint(boolean show);

        void showWechatShareInfo(CustomerInfoExtendBean wechatShareInfo);

        void showQRCodeInfo(CustomerInfoExtendBean qrCodeInfo);

        void showMyCouponNumber(int number);
    }

    public interface IMineMainPresenter {
        /**
         * 更新用户数据
         */
        void getUserInfo(boolean appendMeter);

        void getV3UserInfo();

        /**
         * 读取所有消息
         */
        void readAllMsg(String userId);

        /**
         * 获取未读消息数
         */
        void getUnReadMsgCount();

        void checkCanApproveMeter();

        void getCardApplyPerson();

        void getMyCouponNumber();
    }
}
