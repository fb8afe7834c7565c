/*
 * Shows one combined business order passed in as the "data" extra. Text fields fall back to "--",
 * and its detail list goes into the presenter's adapter. The close header and the toolbar's
 * close-reason action are shown only when ddzfyy is set, and that toolbar button opens
 * CancelReasonActivity with ddzfsj and ddzfyy. The review block is shown for orders where
 * hasDone() is true. Its action opens the review detail when hasComment() is true and
 * MakeCommentActivity otherwise.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessOrder
import com.brivevel.life001.tfpayment.databinding.ActivityProgressDetailBinding
import java.io.Serializable

/**
 * <p>Description: 综合业务订单详情<p>
 *
 */
@Route(path = "/tfpayment/ProgressOrderDetailActivity")
class ProgressOrderDetailActivity : TfBaseActivity<ProgressOrderDetailPresenter, ActivityProgressDetailBinding>(), ProgressOrderView {
    /**
     * This is set in initVariable, and the cast throws if "data" is missing or has another type.
     */
    private lateinit var order:EnergyBusinessOrder

    override fun getContentRes(): Int = R.layout.activity_progress_detail

    override fun viewBinding(): ActivityProgressDetailBinding = ActivityProgressDetailBinding.inflate(layoutInflater)

    override fun injectPresenter(): ProgressOrderDetailPresenter = ProgressOrderDetailPresenter(this)

    override fun initVariable() {
        order = intent.getSerializableExtra("data") as EnergyBusinessOrder
    }

    override fun initView() {
        binding.rvProgress.isFocusable = false
        binding.rvProgress.layoutManager = LinearLayoutManager(this)
        // The presenter owns the adapter, so its rows outlive this call. setNewData replaces any
        // earlier rows with order.detailList.
        binding.rvProgress.adapter = mPresenter.progressAdapter
        mPresenter.progressAdapter.setNewData(order.detailList)

        if (order.ddzfyy.isNullOrEmpty()){
            binding.clCloseHeader.visibility = View.GONE
        }else{
            binding.clCloseHeader.visibility = View.VISIBLE
            // The toolbar action is added only in this branch, and onClick handles its
            // toolbar_right click.
            setTbRightView(Toolbar(false,"关闭原因", R.color.Color216E))
        }

        binding.tvOrderNo.text = order.gdbh//订单号
        initStatus()

        binding.tvOrderType.text = order.orderType ?: "--"
        binding.tvBusinessType.text = order.businessType ?: "--"//业务类型
        binding.tvApplyHh.text = order.getYhmcStr()
        binding.tvUserAddress.text = order.yhdz ?: "--"
        binding.tvMsg.text = order.bz ?: "--"
        binding.tvOperatorName.text = order.lxr ?: "--"
        binding.tvExpectTime.text = "订单预计完成时间 ${order.getWishDate()}"

        binding.tvOperatorPhone.text = order.lxrdh ?: "--"
        binding.tvCardType.text = order.getCardType()
        binding.tvCardNumber.text = order.zjhm ?: "--"

        // The block's visibility only depends on hasDone(), but the action listener below is set
        // in every case.
        if (order.hasDone()){
            binding.clComment.visibility = View.VISIBLE
        }else{
            binding.clComment.visibility = View.GONE
        }

        if (order.hasComment()){
            binding.tvAction.text = "查看更多 >"
            binding.tvAction.setOnClickListener {
                // These extra keys match the ones CommentDetailActivity reads in initVariable. The
                // "--" fallbacks keep the string extras non-null.
                ARouter.getInstance().build("/tfpayment/energyprogress/CommentDetailActivity")
                    .withSerializable("comment",order.ywjdPjModel as Serializable?)
                    .withString("gdbh",order.gdbh ?: "--")
                    .withString("orderType",order.orderType ?: "--")
                    .withString("businessType",order.businessType ?: "--")
                    .withString("address",order.yhdz ?: "--")
                    .navigation()
            }
        }else{
            binding.tvAction.text = "去评价"
            binding.tvAction.setOnClickListener {
                // The whole order is passed on, so the review form gets the same serialized object
                // this screen received.
                ARouter.getInstance().build("/tfpayment/energyprogress/MakeCommentActivity")
                    .withSerializable("order",order as Serializable)
                    .navigation()

            }
        }

        order.imgList

        // The overall rating is set only when both ywjdPjModel and ztpj are non-null; otherwise
        // rbTotal keeps its layout value.
        order.ywjdPjModel?.let {
            it.ztpj?.let {
                binding.rbTotal.rating = it.toFloat()
            }
        }
    }

    private fun initStatus(){
        // The tag and the status text are hidden or shown together. A null or empty xsjdmc hides
        // both.
        if(order.xsjdmc.isNullOrEmpty()){
            binding.viewTag.visibility = View.GONE
            binding.tvStatus.visibility = View.GONE
        }else{
            binding.viewTag.visibility = View.VISIBLE
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.text = order.xsjdmc
        }
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        // The base handling runs first, and then only the toolbar_right id is handled here. Any
        // other id does nothing more.
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                ARouter.getInstance().build("/tfpayment/CancelReasonActivity")
                    .withString("time", order.ddzfsj)
                    .withString("reason", order.ddzfyy)
                    .navigation()
            }
        }
    }

}
