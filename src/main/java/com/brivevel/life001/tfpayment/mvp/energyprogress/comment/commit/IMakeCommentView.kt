/*
 * Defines the contract for the comment screen: the presenter pulls the request via getBody and
 * hands back the saved Comment through commentSuccess.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.commit

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.tfpayment.bean.post.EnergyCommentBody
import com.brivevel.life001.tfpayment.bean.response.Comment

interface IMakeCommentView:IContract.IMvpView {

    fun getBody():EnergyCommentBody

    fun commentSuccess(comment:Comment)
}
