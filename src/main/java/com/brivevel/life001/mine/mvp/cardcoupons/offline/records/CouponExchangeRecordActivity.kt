/*
 * Shows the current user's coupon exchange records as a paged list inside a pull-to-refresh
 * layout. Pull-to-refresh and the first load ask the presenter for the first page, and load-more
 * asks for the next one. The presenter sends each page back through showExchangeRecord, which
 * replaces or extends the shared list before the adapter is told to redraw. After an error, the
 * base class handles the state and loadData then starts again from the first page.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.offline.records

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevel.life001.commonutils.base.BaseAdapterHelper
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp
import com.brivevel.life001.commonutils.bean.UserCoupon
import com.brivevel.life001.commonutils.view.RecycleViewDivider
import com.brivevel.life001.commonutils.photo.tools.ScreenUtils
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.databinding.ActivityCouponExchangeRecordBinding
import java.text.SimpleDateFormat

@Route(path = "/mine/couponExchangeRecordActivity")
class CouponExchangeRecordActivity : MineBaseRefreshActivity<CouponExchangeRecordPresenter, ActivityCouponExchangeRecordBinding>(), CouponExchangeRecordContract.IView, OnRefreshLoadMoreListener {

    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned;
     * otherwise the adapter would keep showing the old rows.
     */
    private val list = ArrayList<UserCoupon>()
    private var itemAdapter: CommonRecyclerAdp<UserCoupon>?= null
    /**
     * Set in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var format: SimpleDateFormat


    override fun getContentRes(): Int = R.layout.activity_coupon_exchange_record

    override fun viewBinding(): ActivityCouponExchangeRecordBinding {
        return ActivityCouponExchangeRecordBinding.inflate(
            layoutInflater
        )
    }

    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun injectPresenter(): CouponExchangeRecordPresenter = CouponExchangeRecordPresenter(this)


    override fun initVariable() {
    }

    override fun initView() {
        // The pattern puts the date and the time on separate lines, matching how the list rows
        // show times.
        format = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss")


        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        val context: Context = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is 0.5dp, converted to pixels for this screen's density, in a light grey.
        binding.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL,
                ScreenUtils.dip2px(context, 0.5f), Color.parseColor("#EDEDED"))
        )

        itemAdapter = object : CommonRecyclerAdp<UserCoupon>(this, list, R.layout.coupon_exchange_record_item) {
            override fun convert(helper: BaseAdapterHelper, item: UserCoupon, position: Int) {
                // Each space in the server's time text becomes a line break, so "yyyy-MM-dd
                // HH:mm:ss" shows as a date line over a time line; a null time is passed through
                // as null.
                helper.setText(R.id.exchange_time, item.verificationTime?.replace(" ", "\n"))
                // Shows the coupon name, a "*", then the count; a coupon "A" with number 2 shows
                // "A*2".
                helper.setText(R.id.exchange_count, "${item.couponName}*${item.number}")
                helper.setText(R.id.exchange_name, item.giftName)
            }
        }
        binding.recyclerView.adapter = itemAdapter
    }

    override fun loadData() {
        // Initial load is a refresh, so the presenter resets paging and the list gets replaced.
        mPresenter?.getExchangeRecord(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // false makes the presenter ask for the next page and the view append it.
        mPresenter?.getExchangeRecord(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getExchangeRecord(true)
    }

    override fun showExchangeRecord(CouponExchangeRecords: ArrayList<UserCoupon>, isRefresh: Boolean) {
        // A refresh page replaces everything; a load-more page (isRefresh false) is added after
        // the rows already shown.
        if (isRefresh) {
            this.list.clear()
        }
        this.list.addAll(CouponExchangeRecords)
        itemAdapter?.notifyDataSetChanged()
    }

    override fun refreshDataWhenError(state: Int) {
        super.refreshDataWhenError(state)
        // After the base class has handled the error state, retry from the first page.
        loadData()
    }

    override fun needState(): Boolean = true
}
