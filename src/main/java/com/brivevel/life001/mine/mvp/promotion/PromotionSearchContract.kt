package com.brivevel.life001.mine.mvp.promotion

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.InviteRecordBean

/**
 * 邀请记录搜索页面 · 契约
 */
interface PromotionSearchContract {

    interface IView : IContract.IMvpView {
        /**
         * 搜索结果回调
         * @param list 当前页数据
         * @param hasMore 是否还有下一页
         */
        fun onSearchResultLoaded(list: List<InviteRecordBean>, hasMore: Boolean)

        /**
         * msg may be null. A first-page failure still shows the error state, with an empty
         * message.
         */
        fun onSearchFailed(msg: String?)
    }

    /**
     * A new searchByMobile call replaces any request still in flight, so only the latest result
     * reaches the view.
     */
    interface IPresenter {
        /**
         * 按手机号搜索
         * @param mobile 被邀请人手机号
         * @param pageNo 页码，从 1 开始
         */
        fun searchByMobile(mobile: String, pageNo: Int)

        /** 取消当前搜索请求 */
        fun cancelSearch()
    }
}
