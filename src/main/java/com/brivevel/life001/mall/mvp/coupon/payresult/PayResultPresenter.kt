/*
 * Shows a recommended-goods list after payment and polls the order's payment status until it gets
 * an answer or two minutes pass. getGuessGoods fetches goods for the current user and hands them
 * to couponGoodsAdapter, whose rows use getTags to build coupon chips and keep an expand flag on
 * each item. The timer calls getOrderPayResult every 3 seconds. The first successful response
 * cancels the timer and passes the status to the view, and if time runs out the view gets false.
 * Nothing here starts the timer, so the view must call getTimer().start().
 */
package com.brivevel.life001.mall.mvp.coupon.payresult

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.FlowLayout
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.CouponGoods

class PayResultPresenter(view: IPayResultView) :
    MallBasePresenter<IPayResultView>(view) {

    /**
     * The adapter is created lazily on first use. convert rebinds every part of a row because rows
     * are recycled between items.
     */
    val couponGoodsAdapter: BaseQuickAdapter<CouponGoods, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<CouponGoods, BaseViewHolder>(R.layout.item_coupon_goods) {
            override fun convert(helper: BaseViewHolder, item: CouponGoods) {
                helper.itemView.apply {
                    findViewById<TextView>(R.id.tv_title).text = item.productName
                    findViewById<TextView>(R.id.tv_price).text =
                        "¥" + MoneyUtils.getMoney(item.productPrice)

                    // Old chips are removed first because a recycled row may still hold another
                    // item's tags, which would otherwise pile up.
                    findViewById<FlowLayout>(R.id.ll_tags).removeAllViews()
                    // A null couponLimitList leaves the row with no chips.
                    item.couponLimitList?.forEach {
                        context.apply {
                            findViewById<FlowLayout>(R.id.ll_tags)
                                .addView(getTags(this, it.couponName))
                        }
                    }
                    // post runs the check later on the main thread, after the chips just added
                    // have been laid out, so isMultiLine sees the wrapped result.
                    findViewById<ImageView>(R.id.iv_toggle).post {
                        findViewById<ImageView>(R.id.iv_toggle)
                            .visibility = if (
                            findViewById<FlowLayout>(R.id.ll_tags).isMultiLine()
                        )
                            // INVISIBLE rather than GONE keeps the arrow's space, so the row
                            // layout does not shift.
                            View.VISIBLE else View.INVISIBLE
                    }

                    //展开控制
                    if (item.isExpand) {
                        // The expanded state is stored on the CouponGoods item, so it survives
                        // scrolling and rebinding.
                        findViewById<FlowLayout>(R.id.ll_tags).show()
                        findViewById<ImageView>(R.id.iv_toggle)
                            .setImageResource(R.drawable.icon_arrow_down)
                    } else {
                        findViewById<FlowLayout>(R.id.ll_tags).close()
                        findViewById<ImageView>(R.id.iv_toggle)
                            .setImageResource(R.drawable.icon_arrow_right)
                    }
                    // Clicking flips the flag and redraws the whole list, which runs this branch
                    // again with the new state.
                    findViewById<ImageView>(R.id.iv_toggle).setOnClickListener {
                        item.isExpand = !item.isExpand
                        notifyDataSetChanged()
                    }
                    // This opens product detail with the item id as a string and need_login set to
                    // true.
                    findViewById<TextView>(R.id.btn_buy).setOnClickListener {
                        ARouter.getInstance()
                            .build("/mall/ProductDetailActivity")
                            .withBoolean("need_login", true)
                            .withString("id", item.id.toString())
                            .navigation()
                    }
                }
                // Clicks on cl_container go to the adapter's child-click listener, which is set
                // outside this class.
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    /**
     * Builds one coupon chip that is 24dp tall, as wide as its text, with brown 11sp centred text.
     * A null content gives an empty chip.
     */
    internal fun getTags(context: Context, content: String?): TextView {
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(24f)
            )
        return TextView(context).apply {
            setBackgroundResource(R.drawable.bg_coupon_tag)
            setTextColor(Color.parseColor("#7A492F"))
            textSize = 11f
            gravity = Gravity.CENTER
            setPadding(
                SizeUtils.dp2px(5f), SizeUtils.dp2px(4f),
                SizeUtils.dp2px(5f), SizeUtils.dp2px(4f)
            )
            layoutParams = params
            text = content
        }
    }

    /**
     * The user id comes from Data. Success replaces all adapter data. Failure shows a toast with
     * the exception message, which may be null.
     */
    fun getGuessGoods() {
        apiService.getGuessGoods(Data.getUserId())
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<CouponGoods>>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: List<CouponGoods>) {
                    couponGoodsAdapter.setNewData(data)
                }

                override fun finished(result: Boolean) {
                }

            })
    }

    /**
     * The timer runs for 120000 ms with a 3000 ms interval, so there are about 40 polls at most if
     * nothing cancels it.
     */
    private val timer: CountDownTimer =
        object : CountDownTimer(2 * 60 * 1000, 3 * 1000) {
            override fun onFinish() {
                // When no successful response has arrived within two minutes, the view is told the
                // payment failed.
                mView?.showOrderStatus(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                getOrderPayResult()
            }
        }

    fun getTimer(): CountDownTimer = timer

    fun getOrderPayResult() {
        // If the view or its order id is null, this tick sends nothing and the next tick tries
        // again.
        mView?.getOrderId()?.let {
            apiService.getOrderPayResult(it)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        // Any successful answer, true or false, stops polling. Failed requests are
                        // ignored, so the next tick retries them.
                        getTimer().cancel()
                        mView?.showOrderStatus(data)
                    }

                    override fun onFail(e: ApiException?) {
                    }

                    override fun finished(result: Boolean) {
                    }
                })
        }
    }
}
