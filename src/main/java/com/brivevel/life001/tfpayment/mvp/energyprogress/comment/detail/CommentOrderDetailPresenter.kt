/*
 * This presenter adds nothing to its base and only binds the review detail view.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.detail

import com.brivevel.life001.base.TfBasePresenter

class CommentOrderDetailPresenter(view: ICommentOrderDetailView) : TfBasePresenter<ICommentOrderDetailView>(view) {
}
