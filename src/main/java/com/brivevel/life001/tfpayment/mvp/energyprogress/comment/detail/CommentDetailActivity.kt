/*
 * Shows a saved order review, read entirely from intent extras with no network load. initVariable
 * must run before initView because initView only copies those lateinit fields into the bound
 * views. The order fields come in as strings, and ProgressOrderDetailActivity sends "--" in place
 * of missing values. The four star bars show the review scores ztpj, sdpj, fwzlpj and gzzlpj, and
 * the text block plk is shown only when it has content.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.Comment
import com.brivevel.life001.tfpayment.databinding.ActivityEnergyCommentDetailBinding

/**
 * <p>Description: 订单评价详情页面<p>
 *
 */
@Route(path = "/tfpayment/energyprogress/CommentDetailActivity")
class CommentDetailActivity : TfBaseActivity<CommentOrderDetailPresenter, ActivityEnergyCommentDetailBinding>(), ICommentOrderDetailView {
    /**
     * This is filled from the "comment" extra, and the cast throws if that extra is missing or is
     * not a Comment.
     */
    private lateinit var comment: Comment
    private lateinit var gdbh: String
    private lateinit var orderType: String
    private lateinit var businessType: String
    private lateinit var address: String

    override fun getContentRes(): Int = R.layout.activity_energy_comment_detail

    override fun viewBinding(): ActivityEnergyCommentDetailBinding = ActivityEnergyCommentDetailBinding.inflate(layoutInflater)

    override fun injectPresenter(): CommentOrderDetailPresenter = CommentOrderDetailPresenter(this)

    override fun initVariable() {
        comment = intent.getSerializableExtra("comment") as Comment
        // toString() on a missing extra gives the text "null", so these fields are never Kotlin
        // null.
        gdbh = intent.getStringExtra("gdbh").toString()
        orderType = intent.getStringExtra("orderType").toString()
        businessType = intent.getStringExtra("businessType").toString()
        address = intent.getStringExtra("address").toString()
    }

    override fun initView() {
        binding.orderNo.text = gdbh
        binding.orderType.text = orderType
        binding.orderBusinessType.text = businessType
        binding.userAddress.text = address

        // If a score is null, its bar shows 0 stars.
        binding.rbTotal.rating = comment.ztpj?.toFloat() ?: 0f
        binding.rbSpeed.rating = comment.sdpj?.toFloat() ?: 0f
        binding.rbService.rating = comment.fwzlpj?.toFloat() ?: 0f
        binding.rbJob.rating = comment.gzzlpj?.toFloat() ?: 0f

        // If plk is null or "", the whole review text block is collapsed, not just left blank.
        if (comment.plk.isNullOrEmpty()) {
            binding.clComment.visibility = View.GONE
        } else {
            binding.clComment.visibility = View.VISIBLE
            binding.tvComment.text = comment.plk
        }
        // replace removes every ".0" in czsj, not only a trailing one, so "12:30:45.0" becomes
        // "12:30:45". A null czsj leaves only the label.
        binding.tvCommentTime.text = "评价时间：" + (comment.czsj?.replace(".0","") ?: "")
    }

    override fun loadData() {

    }

}
