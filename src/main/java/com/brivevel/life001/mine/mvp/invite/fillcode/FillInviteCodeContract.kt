/*
 * Declares the invite-code binding contract. bindPromoter(code) ends in either onBindSuccess with
 * the returned bean or onBindFailed with a possibly null message.
 */
package com.brivevel.life001.mine.mvp.invite.fillcode

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.PromoterInfoBean

interface FillInviteCodeContract {
    interface IView : IContract.IMvpView {
        fun onBindSuccess(bean: PromoterInfoBean)
        fun onBindFailed(msg: String?)
    }

    interface IPresenter {
        fun bindPromoter(code: String)
    }
}
