/*
 * Declares the two sides of the coupon write-off commit screen: the presenter looks a user up by
 * phone or scanned code and exchanges a chosen gift, while the view receives the loaded data,
 * counts and success.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.commit

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.CardCouponsGifts
import com.brivevel.life001.mine.bean.GiftCouponGiftVo

interface WriteOffCouponsCommitContract {

    interface View : IContract.IBaseNetworkView {

        fun setInitData(data: CardCouponsGifts, codeInfo: String)
        fun setCouponsCount(count: Int?)

        fun exchangeSuccess()
    }

    interface Presenter {

        fun exchange(userId: String?, selectedGift: GiftCouponGiftVo?)

        fun searchUserByPhone(account: String?)

        fun searchUserByCode(codeInfo: String)
    }
}
