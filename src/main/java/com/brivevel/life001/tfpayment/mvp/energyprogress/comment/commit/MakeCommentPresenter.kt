/*
 * Submits the comment. It shows a loading message, then sends the current user id and the view's
 * getBody result to tfMineApi.submitComment. On success the view gets commentSuccess, failures go
 * to handleError, and onLoadFinish is called when the request finishes.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.commit

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.bean.response.Comment

class MakeCommentPresenter(view: IMakeCommentView):TfBasePresenter<IMakeCommentView>(view){
    fun submitComment(){
        mView?.showLoading("提交中···")
        // If the view is already gone, mView?.getBody() passes null as the body.
        tfMineApi.submitComment(Data.getUserId(),mView?.getBody()).compose(RxScheduler.sync()).subscribe(object :
        AppCallBack<Comment>(){
            override fun onFail(e: ApiException?) {
                handleError(e)
            }

            override fun onSuccess(comment: Comment) {
                mView?.commentSuccess(comment)
            }

            override fun finished(loadFinished: Boolean) {
                mView?.onLoadFinish(loadFinished)
            }
        })
    }
}
