/*
 * Base fragment for news screens. Loading dialogs and toasts go through shared utilities. When
 * needState() is true, the content is wrapped in a StateLayout that switches between loading,
 * error, empty, no-network and content views. bindViewBinding stores the binding, and
 * initStateLayout then moves its root into the state layout and wires retry taps. The no-network
 * state registers a connectivity receiver that retries when the network returns, and onDestroy
 * unregisters it.
 */
package com.brivevel.life001.news.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseFragment
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.news.R

abstract class NewsBaseFragment<P : NewsBasePresenter<*>, VB : ViewBinding> : BaseFragment<P>() {
    private var _binding: VB? = null
    private var mStateLayout: StateLayout? = null
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }

    /**
     * Throws if read before bindViewBinding, after onDestroyView, or when viewBinding() returned
     * null.
     */
    protected val binding: VB
        get() = _binding!!

    override fun showLoading(msg: String?) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg)
    }

    override fun showLoading() {
        showLoading(true)
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    /**
     * A null message shows nothing.
     */
    override fun showMessage(msg: String?) {
        msg?.apply {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }



    /**
     * An empty message keeps the state layout's default error text.
     */
    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    /**
     * Besides showing the no-network view, this registers the receiver for connectivity changes
     * and flags it so that onDestroy unregisters it.
     */
    open fun showNoNetState() {
        mStateLayout?.showNoNetView()
        activity?.registerReceiver(
                mNetWorkStatusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    /**
     * 数据加载错误重试
     */
    open fun refreshDataWhenError(state: Int) {
        // state is STATE_REFRESH_MANUAL or STATE_REFRESH_NET_CHANGE; the base version ignores it,
        // shows the loading view and then calls loadData().
        showLoadingState()
        loadData()
    }

    /**
     * Empties root_state_layout and puts the stored binding root in it, or a fresh inflate of
     * getContentRes() when there is no binding root. Without that view, mStateLayout stays null
     * and every state call is skipped.
     */
    override fun initStateLayout() {
        mStateLayout =
                contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout?.let { layout ->
                    layout.removeAllViews()
                    if (_binding?.root != null) {
                        mStateLayout?.addView(_binding?.root)
                    } else {
                        mStateLayout?.addView(
                                layoutInflater.inflate(
                                        getContentRes(),
                                        null,
                                        false
                                )
                        )
                    }
                    initStateLayout(layout)
                }
    }

    /**
     * A null layout is ignored and leaves mStateLayout as it was; otherwise, error and empty taps
     * both retry with STATE_REFRESH_MANUAL.
     */
    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        mStateLayout?.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        mStateLayout?.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
    }

    override fun bindContentRes(): Int {
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    override fun bindViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The state layout is always inflated, and it is returned when needState() is true;
        // otherwise the binding's root is returned, which is null if viewBinding() was not
        // overridden.
        var v = inflater
                .inflate(R.layout.base_state_layout, container, false)
        _binding = viewBinding(inflater, container)
        if (!needState()) {
            v = _binding?.root
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, since unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    open fun hasMoreData(hasMore: Boolean) {
    }

    protected open fun needState(): Boolean = false

    protected abstract fun getContentRes(): Int

    protected open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister: Boolean = false
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Retries only when the broadcast is a connectivity change and the network is
            // connected again, and only while the state layout's showState equals 3.
            if (action == ConnectivityManager.CONNECTIVITY_ACTION && NetWorkUtils.isNetworkConnected(
                            activity
                    )
            ) {
                if (mStateLayout != null && mStateLayout?.showState == 3) {
                    refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to refreshDataWhenError to tell a tap on the error or empty view (1) from a retry
         * after the network returns (2).
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }
}
