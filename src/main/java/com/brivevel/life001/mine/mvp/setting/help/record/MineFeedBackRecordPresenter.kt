/*
 * Fetches the user's feedback records ten per page and binds them into a list adapter. The
 * activity takes the lazily built adapter and the refresh listener. Refresh resets pageNum to 1
 * before fetching, while load-more fetches with the current pageNum. Each successful response
 * either replaces the list (page 1) or appends to it. It then advances pageNum when hasNextPage is
 * present and switches the view between the empty and content states.
 */
package com.brivevel.life001.mine.mvp.setting.help.record

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.FeedBackRecord
import com.brivevel.life001.mine.bean.FeedBackRecordBeans

class MineFeedBackRecordPresenter(view: MineFeedBackRecordContract.IView) : MineBasePresenter<MineFeedBackRecordContract.IView>(view), MineFeedBackRecordContract.IPresenter {
    val recordsAdapter: BaseQuickAdapter<FeedBackRecord, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<FeedBackRecord, BaseViewHolder>(R.layout.item_feedback_record) {

            /**
             * Text colour and the circle marker depend on one exact status string. A match gets
             * blue text and the blue circle; any other value, including a null item, gets red.
             */
            protected override fun convert(helper: BaseViewHolder, item: FeedBackRecord?) {
                helper.setText(R.id.feedback_state, item?.status)
                helper.getView<TextView>(R.id.feedback_state).setTextColor(Color.parseColor(if ("已处理" == item?.status) "#216EC6" else "#E70F0F"))
                helper.getView<View>(R.id.top_circle).setBackgroundResource(if ("已处理" == item?.status) R.drawable.line_top_circle_blue else R.drawable.line_top_circle_red)
                // With a null item, the prefix is followed by the text "null", because Kotlin
                // string concatenation prints nulls.
                helper.setText(R.id.feedback_time, "反馈时间：" + item?.createTime)
                helper.setText(R.id.question_type, item?.idType)
                helper.setText(R.id.question_dec, item?.feedbackMsgDetails)
                helper.setText(R.id.answer_content, item?.replyContent)
                helper.setText(R.id.answer_time, "处理时间：" + item?.updateTime)
                // The reply block is hidden when replyContent is null or empty, so feedback
                // without a reply shows only the question part.
                helper.getView<View>(R.id.answer_layout)
                    .visibility = if (TextUtils.isEmpty(item?.replyContent)) View.GONE else View.VISIBLE
            }
        }
    }
    val refreshLoadMoreListener: OnRefreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next success replace the adapter data instead of
                // appending to it.
                pageNum = 1
                getRecords()
            }

        }
    }

    /**
     * The page to request next. It starts at 1 and is raised only by a successful response that
     * has a non-null hasNextPage.
     */
    private var pageNum = 1

    override fun getRecords() {
        // Requests page pageNum, with page size 10, for the stored user id. The subscription is
        // handed to addDisposable as soon as it is subscribed.
        mineApi.getFeedbackRecords(Data.getUserId(), pageNum, 10).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<FeedBackRecordBeans>() {
                override fun onFail(e: ApiException?) {
                    // On the first page the failure goes to the base handleError. On later pages
                    // the rows already loaded stay, and only an error toast is shown.
                    if (pageNum == 1) handleError(e) else ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(t: FeedBackRecordBeans) {
                    if (pageNum == 1) {
                        // Page 1 replaces all rows. Later pages append, and a null list on a later
                        // page adds nothing.
                        recordsAdapter.setNewData(t.list)
                    } else {
                        t.list?.let { recordsAdapter.addData(it) }
                    }
                    // Example: page 1 returns hasNextPage true, so pageNum becomes 2 and the next
                    // load-more asks for page 2. Whenever hasNextPage is non-null, pageNum goes up
                    // by one and the value is passed to hasMoreData. A null value leaves both
                    // untouched.
                    t.hasNextPage?.let {
                        pageNum ++
                        mView?.hasMoreData(it)
                    }
                    // The empty state is judged on the whole adapter contents, not on this page
                    // alone.
                    if(recordsAdapter.data == null || recordsAdapter.data.isEmpty()) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                }

                // Receives the success flag after either outcome and forwards it to onLoadFinish.
                override fun finished(success: Boolean) {
                    mView?.onLoadFinish(success)
                }

            })
    }

}
