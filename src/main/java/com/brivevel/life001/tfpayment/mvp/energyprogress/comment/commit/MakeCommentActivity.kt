/*
 * Lets a user rate an energy business order on four star bars and write a comment, then submits it
 * through MakeCommentPresenter. The order arrives as the serializable "order" extra. initView
 * fills the header fields and wires the text watcher and rating listeners; every text or rating
 * change reruns checkEnable to gate the submit button. On success the screen routes to
 * CommentDetailActivity with the returned Comment and the order fields, then finishes.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.comment.commit

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.util.EmojiFilter
import com.brivevel.life001.commonutils.util.LengthFilter
import com.brivevel.life001.commonutils.util.getChinesByteCount
import com.brivevel.life001.commonutils.util.matchKeyword
import com.brivevel.life001.commonutils.view.StarRatingBar
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.post.EnergyCommentBody
import com.brivevel.life001.tfpayment.bean.response.Comment
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessOrder
import com.brivevel.life001.tfpayment.databinding.ActivityEnergyMakeCommentBinding

@Route(path = "/tfpayment/energyprogress/MakeCommentActivity")
class MakeCommentActivity:TfBaseActivity<MakeCommentPresenter, ActivityEnergyMakeCommentBinding>(),IMakeCommentView, StarRatingBar.RatingChangeListener {

    private lateinit var order: EnergyBusinessOrder

    override fun getContentRes() = R.layout.activity_energy_make_comment

    override fun viewBinding() = ActivityEnergyMakeCommentBinding.inflate(layoutInflater)

    override fun injectPresenter() = MakeCommentPresenter(this)

    override fun initVariable() {
        // The caller must pass an EnergyBusinessOrder under "order", otherwise the cast fails;
        // order is later read by initView, getBody and commentSuccess.
        order = intent.getSerializableExtra("order") as EnergyBusinessOrder
    }

    override fun initView() {
        binding.orderNo.text = order.gdbh?:"--"
        binding.orderType.text = order.orderType?:"--"
        binding.orderBusinessType.text = order.businessType?:"--"
        binding.userAddress.text = order.yhdz?:"--"

        binding.tvDes.text = "满意请给5星好评噢～".matchKeyword("5",Color.parseColor("#F2624C"))

        // The counter below measures with getChinesByteCount rather than character length, so it
        // is checked against 400 separately from this filter.
        binding.etComment.filters = arrayOf<InputFilter>(LengthFilter(400),EmojiFilter())
        binding.etComment.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.tvCommentCount.text = "${binding.etComment.text?.toString()?.getChinesByteCount()}/400"
                // Above 400 turns the counter red; exactly 400 stays grey, matching the <= 400
                // test in checkEnable.
                if(binding.etComment.text?.toString()?.getChinesByteCount()!! > 400){
                    binding.tvCommentCount.setTextColor(resources.getColor(R.color.redF2624C))
                }else{
                    binding.tvCommentCount.setTextColor(resources.getColor(R.color.ColorCCCC))
                }
                // The edit icon shows only while the box is empty.
                binding.ivEdit.visibility = if(binding.etComment.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                checkEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvSubmit.setOnClickListener {
            mPresenter.submitComment()
        }

        binding.rbJob.setRatingChangeListener(this)
        binding.rbSpeed.setRatingChangeListener(this)
        binding.rbTotal.setRatingChangeListener(this)
        binding.rbService.setRatingChangeListener(this)

    }

    override fun loadData() {

    }

    override fun getBody(): EnergyCommentBody {
        // Argument order must match EnergyCommentBody's constructor: service, gdbh, job, text,
        // speed, total. Ratings go as Float strings, e.g. 4.0f becomes "4.0".
        return EnergyCommentBody(
            binding.rbService.rating.toString(),
            order.gdbh,binding.rbJob.rating.toString(),
            binding.etComment.text.toString(),
            binding.rbSpeed.rating.toString(),
            binding.rbTotal.rating.toString())
    }

    override fun commentSuccess(comment: Comment) {
        // The same "--" fallbacks as the header are sent, so the detail screen receives matching
        // placeholders.
        ARouter.getInstance().build("/tfpayment/energyprogress/CommentDetailActivity").withSerializable("comment",comment).withString("gdbh",order.gdbh?:"--")
            .withString("orderType",order.orderType?:"--").withString("businessType",order.businessType?:"--").withString("address",order.yhdz?:"--").navigation()
        // Finishing removes the submitted form, so going back from the detail screen does not
        // return to it.
        finish()
    }

    private fun checkEnable(){
        // All four ratings must exceed 0.5 and the counted text must be at most 400. For example,
        // ratings 5, 5, 5, 0.5 keep submit off, as do ratings 5, 5, 5, 5 with a count of 401.
        binding.tvSubmit.isEnabled = if(binding.rbJob.rating > 0.5f && binding.rbSpeed.rating > 0.5f
            && binding.rbTotal.rating > 0.5f && binding.rbService.rating > 0.5f){
            binding.etComment.text?.toString()?.getChinesByteCount()!! <= 400
        }else{
            false
        }
    }

    /**
     * Any of the four bars changing rechecks the submit state.
     */
    override fun onRatingChanged(newRating: Float, bar: StarRatingBar) {
        checkEnable()
    }
}
