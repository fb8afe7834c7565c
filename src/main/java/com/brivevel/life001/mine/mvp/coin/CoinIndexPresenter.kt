/*
 * Fetches coin goods page by page and the user's income, and pushes results to the view and to the
 * adapter it owns. The adapter and the refresh listener are created lazily and shared with the
 * activity. The listener sets page before each loadGoods call, so page decides whether a response
 * replaces the list or is appended to it. Subscriptions are registered through addDisposable so
 * the base presenter can dispose of them. Each goods load ends with onLoadFinish, whether it
 * worked or not.
 */
package com.brivevel.life001.mine.mvp.coin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.CoinGoods
import com.brivevel.life001.mine.bean.CoinIndexGoodsData
import com.brivevel.life001.mine.bean.UserIncome

class CoinIndexPresenter(view: ICoinIndexView) : MineBasePresenter<ICoinIndexView>(view) {

    val loadRefreshListener: OnRefreshLoadMoreListener by lazy {
        LoadRefreshListener(this)
    }

    /**
     * 1-based page of goods to fetch. Refresh resets it to 1; load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    var page: Int = 1

    val coinGoodsAdapter: BaseQuickAdapter<CoinGoods, BaseViewHolder> by lazy {
        CoinGoodsAdapter(this, R.layout.item_coin_goods)
    }

    /**
     * Uses the current page value when the request is built, so callers must set page before
     * calling.
     */
    fun loadGoods() {
        mineApi.getCoinGoods(page).doOnSubscribe { disposable ->
            addDisposable(disposable)
        }.compose(RxScheduler.sync()).subscribe(object : AppCallBack<CoinIndexGoodsData>() {

            override fun onFail(e: ApiException?) {
                // Undoes the load-more increment so the next load-more retries the same page; a
                // failed refresh leaves page at 1.
                if (page > 1) page--
                handleError(e)
            }

            override fun onSuccess(data: CoinIndexGoodsData) {
                // Page 1 replaces the whole list (refresh or first load), and any later page is
                // appended.
                if (page > 1) {
                    coinGoodsAdapter.addData(data.list)
                } else {
                    coinGoodsAdapter.setNewData(data.list)
                }
                // More pages remain only while page is below totalPage. For example, page 2 of 3
                // gives true, and page 3 of 3 gives false, which stops further load-more.
                val hasMore: Boolean = if (page >= data.totalPage) {
                    false
                } else {
                    true
                }
                mView?.hasMoreData(hasMore)
            }

            override fun finished(success: Boolean) {
                mView?.onLoadFinish(success)
            }
        })
    }

    /**
     * Builds a small outlined label with 2 dp padding, a 4 dp right margin and rounded corners.
     * Text and stroke share one of two colours picked by isNew; true gives the new-item label and
     * false the recommend label.
     */
    internal fun getTagView(context: Context, isNew: Boolean): TextView {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
        val textView = TextView(context)
        textView.setTextSize(11f)
        textView.layoutParams = lp
        textView.setPadding(SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), SizeUtils.dp2px(2f))
        textView.text = if (isNew) "新品" else "热门"
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
        val parseColor: Int = if (isNew) Color.parseColor("#E37500") else Color.parseColor("#E83C35")
        drawable.setStroke(1, parseColor)
        textView.setTextColor(parseColor)
        textView.setBackgroundDrawable(drawable)
        return textView
    }

    fun getUserIncome() {
        // The token comes from the stored user and is null when no user is stored.
        mineApi.getUserIncome(Data.getUser()?.pigToken).doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<UserIncome>() {

                    override fun onSuccess(userIncome: UserIncome) {
                        mView?.setUserIncome(userIncome)
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    // Nothing to end here, because this request drives no loading indicator.
                    override fun finished(success: Boolean) {}
                })
    }
}
