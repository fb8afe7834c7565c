/*
 * Declares the callbacks the card-and-coupon screen receives and the single request its presenter
 * exposes.
 */
package com.brivevel.life001.mine.mvp.cardcoupons;

import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.mine.bean.WriteOffPermission;

public interface CardCouponsContract {

    interface ICardCouponsView extends IContract.IMvpView {
        /**
         * 显示优惠券提示点
         */
        void showCouponPoint(boolean visibility) ;

        /**
         * A null argument means the user has no write-off permission, and the view then hides that
         * entry.
         */
        void setHasWriteOffPermission(WriteOffPermission writeOffPermission);
    }

    interface ICardCouponsPresenter {
        /**
         * 获取消息数目
         */
        void countTicketByUserId() ;
    }


}
