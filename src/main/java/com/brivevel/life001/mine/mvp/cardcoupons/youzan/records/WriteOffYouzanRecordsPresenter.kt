/*
 * Shows a paged list of coupon write-off records, with two single-choice filter lists for product
 * names and applicants. getOptions loads the filter choices and passes them to the view. refresh
 * and the pull-to-refresh listener reset pageBean before calling getRecords, while load-more calls
 * getRecords with pageBean as it stands. getRecords reads the filters and dates from the view and
 * asks for the page from pageBean.next(). It then replaces or appends the adapter data based on
 * the returned pageNo and keeps the returned page as the new pageBean.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.youzan.records

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.ApplyUser
import com.brivevel.life001.mine.bean.ProductName
import com.brivevel.life001.mine.bean.YouzanCouponRecord
import com.brivevel.life001.mine.bean.YouzanRecordsOptions
import kotlinx.android.synthetic.main.item_youzan_option_manager.view.*
import kotlinx.android.synthetic.main.item_youzan_option_name.view.*
import kotlinx.android.synthetic.main.item_youzan_records.view.*

class WriteOffYouzanRecordsPresenter(view: IWriteOffYouzanRecordsView): MineBasePresenter<IWriteOffYouzanRecordsView>(view) {

    // Holds the last page returned by the server. getRecords reads next() and pageSize from it,
    // and each success replaces it, so load-more continues from whatever page arrived last.
    private var pageBean: PageBean<YouzanCouponRecord> = PageBean()

    val refreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the fetch restarts the paging. onSuccess replaces the list
                // instead of appending only when the returned pageNo is 1.
                pageBean.init()
                getRecords()
            }
        }
    }

    val nameAdapter by lazy {
        object : BaseQuickAdapter<ProductName, BaseViewHolder>(R.layout.item_youzan_option_name) {
            override fun convert(helper: BaseViewHolder, item: ProductName) {
                helper.itemView.apply {
                    tv_coupon_name.text = item.name.toString()
                    // Both branches set both text color and background because rows are recycled.
                    // If one were skipped, a row could keep the previous item's style.
                    if (item.checked) {
                        tv_coupon_name.setTextColor(resources.getColor(R.color.Color216E))
                        tv_coupon_name.setBackgroundResource(R.drawable.bg_blue_stoke)
                    } else {
                        tv_coupon_name.setTextColor(resources.getColor(R.color.Color3333))
                        tv_coupon_name.setBackgroundResource(R.drawable.btn_grey_selector)
                    }

                }
                // Registers the name view as a child click target, so taps reach the adapter's
                // item-child click listener instead of its item click listener.
                helper.addOnClickListener(R.id.tv_coupon_name)
            }
        }
    }

    val managerAdapter by lazy {
        object : BaseQuickAdapter<ApplyUser, BaseViewHolder>(R.layout.item_youzan_option_manager) {
            override fun convert(helper: BaseViewHolder, item: ApplyUser) {
                helper.itemView.apply {
                    tv_manager_name.text = item.name.toString()
                    // Uses the same checked and unchecked styling as the product name list, for
                    // the same recycling reason.
                    if (item.checked) {
                        tv_manager_name.setTextColor(resources.getColor(R.color.Color216E))
                        tv_manager_name.setBackgroundResource(R.drawable.bg_blue_stoke)
                    } else {
                        tv_manager_name.setTextColor(resources.getColor(R.color.Color3333))
                        tv_manager_name.setBackgroundResource(R.drawable.btn_grey_selector)
                    }
                }
                helper.addOnClickListener(R.id.tv_manager_name)
            }
        }
    }

    val recordAdapter by lazy {
        object : BaseQuickAdapter<YouzanCouponRecord, BaseViewHolder>(R.layout.item_youzan_records) {
            override fun convert(helper: BaseViewHolder, item: YouzanCouponRecord) {
                helper.itemView.apply {
                    tv_product_name.text = item.productName
                    // The quantity gets an "x " prefix, so a num of 3 shows as "x 3".
                    tv_count.text = "x ${item.num}"
                    tv_date.text = item.applyDate
                    tv_manager.text = item.applyUserName
                }
            }

        }
    }

    // Single selection: only the item at position stays checked
    fun checkProduct(position: Int) {
        // If item 1 is checked and position is 3, item 1 is cleared and item 3 is checked, which
        // leaves one selection. A position outside the list clears every item and checks none.
        nameAdapter.data.forEachIndexed { index, productName ->
            if (productName.checked && index != position) {
                productName.checked = false
            }
            if (index == position){
                productName.checked = true
            }
        }
        // The whole list is redrawn because up to two rows change, the old selection and the new
        // one.
        nameAdapter.notifyDataSetChanged()
    }

    fun checkManager(position: Int) {
        // Keeps the same single-choice rule as checkProduct, here for the applicant list.
        managerAdapter.data.forEachIndexed { index, manager ->
            if (manager.checked && index != position) {
                manager.checked = false
            }
            if (index == position){
                manager.checked = true
            }
        }
        managerAdapter.notifyDataSetChanged()
    }

    fun getOptions() {
        mineApi.getYouzanRecordsOptions(Data.getUserId())
            .doOnSubscribe{addDisposable(it)}
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<YouzanRecordsOptions>(){
                override fun onSuccess(options: YouzanRecordsOptions) {
                    // The options go straight to the view, which fills the two filter lists.
                    mView?.showOptions(options)
                }

                override fun finished(success: Boolean) {

                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

            })
    }

    fun refresh() {
        // Only this path shows the loading indicator; the listener's refresh relies on the refresh
        // layout's own animation.
        mView?.showLoading()
        pageBean.init()
        getRecords()
    }

    fun getRecords() {
        // Filters and dates are read from the view at request time. If mView is null, each of them
        // is sent as null.
        mineApi.getYouzanWriteOffRecords(Data.getUserId(), mView?.getProductId(), mView?.getApplyUserId() , mView?.getStartTime(), mView?.getEndTime() , pageBean.next(), pageBean.pageSize)
            .doOnSubscribe{addDisposable(it)}
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<YouzanCouponRecord>>(){
                override fun onSuccess(page: PageBean<YouzanCouponRecord>) {
                    // Page 1 replaces the adapter contents and later pages are appended. The page
                    // number comes from the response, not from the request.
                    if (page.pageNo == 1) {
                        recordAdapter.setNewData(page.list)
                    } else {
                        recordAdapter.addData(page.list)
                    }
                    mView?.hasMoreData(page.hasNext())
                    // Checks all loaded rows, not just this page. An empty later page therefore
                    // keeps the earlier rows on screen.
                    if (recordAdapter.data.isNullOrEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                    pageBean = page
                }

                override fun finished(success: Boolean) {
                    // Passes the success flag so the view can stop its refresh or load-more state
                    // either way.
                    mView?.onLoadFinish(success)
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)

                }

            })
    }


}
