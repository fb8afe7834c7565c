/*
 * Pairs a view that shows coupon search failure or success, with or without the scanned code, and
 * gives the typed phone number, with a presenter that searches by account or by scanned code.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.writeoff.search

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.CardCouponsGifts

interface WriteOffCouponsSearchContract {
    interface View : IContract.IMvpView {
        fun searchFail(msg: String)
        fun searchSuccess(data: CardCouponsGifts, codeInfo: String)
        fun searchSuccess(data: CardCouponsGifts)
        fun getPhoneNumber(): String
    }

    interface Presenter {
        fun searchUser(account: String)
        fun searchUserByCode(codeInfo: String)
    }
}
