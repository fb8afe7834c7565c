/*
 * Sends an entered invite code to the promoter-binding API on behalf of FillInviteCodeActivity.
 * Loading is shown before the call and hidden in finished. On success, the cached user's
 * isShowInvitePage is set to "N" before the view gets the bean. On failure, only the exception
 * message is forwarded.
 */
package com.brivevel.life001.mine.mvp.invite.fillcode

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.PromoterInfoBean

class FillInviteCodePresenter(view: FillInviteCodeContract.IView) : MineBasePresenter<FillInviteCodeContract.IView>(view),
    FillInviteCodeContract.IPresenter {

    override fun bindPromoter(code: String) {
        mView?.showLoading()
        // The request body holds the user id, the code and a fixed clientType of 1. The user id is
        // also passed as the first argument.
        val map = HashMap<String, Any>()
        map["userId"] = Data.getUserId()
        map["inviteCode"] = code
        map["clientType"] = 1
        mineApi.bindPromoter(Data.getUserId(), map)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PromoterInfoBean>() {
                override fun onSuccess(bean: PromoterInfoBean) {
                    // Updates the cached user before the view navigates, and does nothing if no
                    // user is cached.
                    Data.getUser()?.isShowInvitePage = "N"
                    mView?.onBindSuccess(bean)
                }

                override fun onFail(e: ApiException?) {
                    // The message may be null, and the view then supplies its own fallback text.
                    mView?.onBindFailed(e?.message)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
}
