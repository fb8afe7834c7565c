/*
 * Shows one coupon's usage explanation in one of two layouts, chosen by the "isActivityCoupon"
 * intent extra. getContentRes reads that flag, so initVariable must set it before the layout is
 * picked. initView finds the same set of ids whichever layout is used. loadData asks the presenter
 * for the explanation, and the contract's getCouponId and showInfo carry the id out and the result
 * back. showInfo fills the header text and either shows a single normal-limit row or builds one
 * inflated row per usage-limit entry.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.online.explain

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.common.ExpandTextView
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.bean.OnlineCouponExplain

@Route(path = "/mine/OnlineCouponUseExplainActivity")
class OnlineCouponUseExplainActivity :
    MineBaseActivity<OnlineCouponUseExplainPresenter, ViewBinding>(),
    IOnlineCouponUseExplainView {
    /**
     * String interpolation turns a missing extra into the text "null" rather than a null value, so
     * this is always initialised after initVariable.
     */
    private lateinit var couponId: String
    /**
     * Passed as the default to getBooleanExtra, so an absent extra leaves it false.
     */
    private var isActivityCoupon = false
    override fun needState(): Boolean {
        return true
    }

    override fun getContentRes(): Int {
        return if (isActivityCoupon) R.layout.activity_activity_coupon_detail else R.layout.activity_online_coupon_explain
    }

    override fun injectPresenter(): OnlineCouponUseExplainPresenter {
        return OnlineCouponUseExplainPresenter(this)
    }

    override fun initVariable() {
        couponId = "${intent.getStringExtra("couponId")}"
        isActivityCoupon = intent.getBooleanExtra("isActivityCoupon", isActivityCoupon)
    }

    /**
     * Both layouts must provide every id looked up in initView, because the lookups run whichever
     * layout was inflated.
     */
    lateinit var tvCouponTitle: TextView
    lateinit var tvCouponTime: TextView
    lateinit var tvTime: TextView
    lateinit var tvGroupUse: TextView
    lateinit var tvAddUse: TextView

    lateinit var tvNormalTitle: TextView
    lateinit var tvNormalValue: TextView
    lateinit var llUseLimit: LinearLayout


    override fun initView() {
        tvCouponTitle = findViewById(R.id.tv_coupon_title)
        tvCouponTime = findViewById(R.id.tv_coupon_time)
        tvTime = findViewById(R.id.tv_time)
        tvGroupUse = findViewById(R.id.tv_group_use)
        tvAddUse = findViewById(R.id.tv_add_use)

        tvNormalTitle = findViewById(R.id.tv_normal_title)
        tvNormalValue = findViewById(R.id.tv_normal_value)
        llUseLimit = findViewById(R.id.ll_use_limit)
    }

    override fun loadData() {
        mPresenter.getExplainInfo()
    }

    override fun getCouponId(): String {
        return couponId
    }

    override fun showInfo(info: OnlineCouponExplain) {
        tvCouponTitle.text = info.couponName
        // Activity coupons show their type name in the time slot; other coupons show the startDate
        // - endDate range.
        if (isActivityCoupon) {
            tvCouponTime.text = info.couponTypeName
        } else {
            tvCouponTime.text = "${info.startDate} - ${info.endDate}"
        }
        tvTime.text = info.createTime
        tvGroupUse.text = info.canCompositeName
        tvAddUse.text = info.canOverlayName
        // A limit type of "1" shows only the normal title and value; any other value, including
        // null, shows the built list instead.
        if (info.useLimitType == "1") {
            tvNormalTitle.visibility = View.VISIBLE
            tvNormalValue.visibility = View.VISIBLE
            llUseLimit.visibility = View.GONE
        } else {
            tvNormalTitle.visibility = View.GONE
            tvNormalValue.visibility = View.GONE
            llUseLimit.visibility = View.VISIBLE
            // Clearing the container first stops repeated showInfo calls from stacking duplicate
            // rows.
            llUseLimit.removeAllViews()
            // A null list leaves the container empty. Each row is inflated without a parent, so
            // the container's addView gives it default layout params.
            info.list?.forEach { bean ->
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.layout_coupon_use_limit, null, false)
                inflate.findViewById<TextView>(R.id.tv_title).text = bean.name
                inflate.findViewById<ExpandTextView>(R.id.tv_value).text = bean.nameList
                llUseLimit.addView(inflate)
            }
        }
    }
}
