/*
 * Fragment counterpart of the activity base, with loading dialogs, toasts and StateLayout
 * switching but no view binding or toolbar. initStateLayout inflates getContentRes() into the
 * root_state_layout found in contentView and wires retry clicks. showNoNetState registers a
 * connectivity receiver on the host activity, and that receiver calls refreshDataWhenError once
 * the network is back. onDestroy unregisters it through the same activity.
 */
package com.brivevel.life001.commonutils.optimization.base.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseFragment
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.StateLayout

abstract class CommonBaseFragment<P : CommonBasePresenter<*>> : BaseFragment<P>() {

    private var mStateLayout: StateLayout? = null
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy {
        return@lazy NetWorkStatusReceiver()
    }

    override fun showLoading(msg: String) {
        // Unlike the other overloads, this passes no cancel flag, so LoadingDialogUtil decides
        // whether the dialog can be cancelled.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg)
    }

    override fun showLoading() {
        // With no argument, the dialog is cancelable.
        showLoading(true)
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showMessage(msg: String?) {
        if (msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    protected open fun needState(): Boolean {
        return false
    }

    fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) mStateLayout?.showErrorView() else mStateLayout?.showErrorView(
            message)
    }

    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    /**
     * Registration goes through the host activity and is skipped when the fragment has no
     * activity; the no-network view is shown only if mStateLayout exists.
     */
    open fun showNoNetState() {
        mStateLayout?.showNoNetView()
        activity?.registerReceiver(mNetWorkStatusReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    open fun hasMoreData(moreData: Boolean) {}

    /**
     * 触发重新请求数据
     * @param state 状态
     */
    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must unregister through the same activity the receiver was registered on.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    override fun initStateLayout() {
        // Looks inside contentView from BaseFragment and always adds a fresh inflation of
        // getContentRes(); if no root_state_layout is found, mStateLayout stays null.
        val v = contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout = v
        if (v != null) {
            mStateLayout?.removeAllViews()
            mStateLayout?.addView(layoutInflater.inflate(getContentRes(), null, false))
            initStateLayout(v)
        }
    }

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

    /**
     * Returns null until initStateLayout has found a state layout.
     */
    fun getStateLayout(): StateLayout? {
        return mStateLayout
    }

    protected abstract fun getContentRes(): Int

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // Uses the same test as the activity: connected and still showing the no-network
                // view. The connectivity check is made against the host activity.
                if (NetWorkUtils.isNetworkConnected(activity)) {
                    // 3 为无网络状态
                    if (mStateLayout != null && mStateLayout?.showState == 3) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }

    companion object {
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }
}
