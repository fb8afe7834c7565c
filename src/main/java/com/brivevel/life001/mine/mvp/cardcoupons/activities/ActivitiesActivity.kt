/*
 * Shows a pull-to-refresh list of coupon activities, taking its adapter, its refresh and load-more
 * listener and its data loading from an ActivitiesPresenter that is built with this activity as
 * its view. The base class drives setup through initView, loadData and bindRefreshLayout. The
 * presenter reports a claim outcome through applySuccess, which may show a success overlay and
 * then fetches the list again.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.activities

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.bean.ApplyResult
import com.brivevel.life001.mine.databinding.ActivityActivitiesCenterBinding
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

@Route(path = "/mine/ActivitiesActivity")
class ActivitiesActivity :
    MineBaseRefreshActivity<ActivitiesPresenter, ActivityActivitiesCenterBinding>(),
    IActivitiesView {
    /**
     * Holds the last claim outcome so the overlay's check button can read the coupon counts after
     * applySuccess returns. It is null until the first claim.
     */
    private var result:ApplyResult? = null
    override fun isHistory(): Boolean {
        return super.isHistory()
    }

    override fun getContentRes(): Int {
        return R.layout.activity_activities_center
    }

    override fun injectPresenter(): ActivitiesPresenter {
        return ActivitiesPresenter(this)
    }

    override fun initVariable() {

    }

    override fun initView() {
        initStateLayout(findViewById<StateLayout>(R.id.state_layout))
        findViewById<RecyclerView>(R.id.rv_coupons).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_coupons).adapter =
            mPresenter.couponsAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_data).setOnRefreshLoadMoreListener(
            mPresenter.refreshLoadListener
        )
        (findViewById<RecyclerView>(R.id.rv_coupons).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<ImageView>(R.id.iv_back_top).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            ARouter.getInstance()
                .build("/mine/ActivitiesHistoryActivity")
                .navigation()
        }
    }

    override fun loadData() {
        mPresenter.getActivities(true)
    }

    private fun getApplySuccessView() {
        // Nothing is built when isHistory reports true. Otherwise the layout goes to coverView,
        // and both the close and continue buttons just clear it.
        if (isHistory()) return
        val layout =
            LayoutInflater.from(this)
                .inflate(R.layout.layout_apply_activity_coupon_success, null)
        coverView.setGuideView(layout)
        layout.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            clearCoverView()
        }
        layout.findViewById<TextView>(R.id.btn_continue).setOnClickListener {
            clearCoverView()
        }
        (layout.findViewById<TextView>(R.id.btn_check)).setOnClickListener {
            // Open the coupon list that matches the kinds of coupons received
            result?.let {
                // The three branches are exclusive. Any online coupon opens the online list; only
                // offline coupons open the offline list, so offline 2 and online 0 opens
                // OfflineCouponActivity. With both counts at 0 nothing happens and the overlay
                // stays. Each branch that navigates also finishes this activity.
                if(it.offLineCouponSize >0 && it.onLineCouponSize >0)
                {
                    ARouter.getInstance().build("/mine/OnlineCouponActivity")
                        .withBoolean(
                            "need_login",
                            true
                        )
                        .navigation()
                    this@ActivitiesActivity.finish()
                    return@setOnClickListener
                }
                if(it.offLineCouponSize == 0 && it.onLineCouponSize >0){
                    ARouter.getInstance().build("/mine/OnlineCouponActivity")
                        .withBoolean(
                            "need_login",
                            true
                        )
                        .navigation()
                    this@ActivitiesActivity.finish()
                    return@setOnClickListener
                }
                if(it.offLineCouponSize >0 && it.onLineCouponSize ==0){
                    ARouter.getInstance().build("/mine/OfflineCouponActivity")
                        .withBoolean(
                            "need_login",
                            true
                        )
                        .navigation()
                    this@ActivitiesActivity.finish()
                }
            }

        }
    }

    override fun applySuccess(result: ApplyResult) {
        this.result = result;
        // The overlay appears only if at least one coupon was claimed, and partial failures add a
        // warning. For example, success 3 and fail 1 shows the overlay plus a warning toast with
        // the count 1.
        if (result.success > 0) {
            //领取成功
            getApplySuccessView()
            showCoverView()
            if (result.fail > 0) {
                ToastUtils.showWarningToast(result.fail.toString() + " 张领取失败")
            }
        } else {
            ToastUtils.showErrorToast("领取失败")
        }
        // The list is fetched again whatever the outcome.
        mPresenter.getActivities(true)
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.srl_data)
    }
}
