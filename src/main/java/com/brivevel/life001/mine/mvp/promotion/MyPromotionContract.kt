/*
 * Defines the calls between the promotion screen and its presenter. The view requests statistics
 * and invite pages through IPresenter and is answered through the loaded or failed callbacks of
 * IView.
 */
package com.brivevel.life001.mine.mvp.promotion

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.InviteRecordBean
import com.brivevel.life001.mine.bean.PromoteStatBean

interface MyPromotionContract {
    interface IView : IContract.IMvpView {
        fun onStatLoaded(bean: PromoteStatBean?)
        fun onStatFailed(msg: String?)
        fun onInviteListLoaded(list: List<InviteRecordBean>, hasMore: Boolean)
        fun onInviteListFailed(msg: String?)
    }

    interface IPresenter {
        fun getPromoteRecordStat()
        fun getMyInvitePage(pageNo: Int, startDate: String?, endDate: String?)
    }
}
