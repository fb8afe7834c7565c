/*
 * Sends the invite request for the stored user id and the given phone number, and passes the
 * outcome to the view.
 */
package com.brivevel.life001.mine.mvp.invite

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.InviteBackBean

class InviteMinePeoplePresenter(view: InviteMinePeopleContract.IView) : MineBasePresenter<InviteMinePeopleContract.IView>(view) {

    fun inviteMinePeople(phone: String){
        // The subscription is handed to addDisposable as soon as it is made, and
        // RxScheduler.sync() sets its threads. AppCallBack then routes the result to either
        // onSuccess or onFail.
        mineApi.inviteMinePeople(Data.getUserId(),phone)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<InviteBackBean>() {
                    override fun onFail(e: ApiException?) {
                        // Both mView and the exception are read with ?., so a missing view gets no
                        // callback, and a null exception is reported as a null message.
                        mView?.failed(e?.message)
                    }

                    override fun onSuccess(bean: InviteBackBean) {
                        mView?.success(bean)
                    }

                    override fun finished(success: Boolean) {
                    }
                })
    }

}
