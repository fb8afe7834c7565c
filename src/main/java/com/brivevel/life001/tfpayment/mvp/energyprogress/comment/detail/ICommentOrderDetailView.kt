/*
 * This is a marker contract for the review detail screen and declares no own methods.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface ICommentOrderDetailView: IContract.IMvpView {
}
