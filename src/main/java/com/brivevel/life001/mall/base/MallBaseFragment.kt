/*
 * Base mall fragment that sends presenter view callbacks to a shared loading dialog and to toasts.
 * It can also wrap the subclass layout in a StateLayout that switches between loading, content,
 * empty, error and no-network views. When needState() returns true, bindContentRes supplies the
 * wrapper layout and initStateLayout fills it with getContentRes(). Error and empty taps call
 * refreshDataWhenError, which shows loading and calls loadData. A restored connection calls it
 * too, but only while the no-network view is shown. Showing that view registers a connectivity
 * receiver, which onDestroy unregisters.
 */
package com.brivevel.life001.mall.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseFragment
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.mall.R

abstract class MallBaseFragment<P : MallBasePresenter<*>> : BaseFragment<P>() {

    companion object {
        /**
         * 手动刷新操作
         */
        const val STATE_REFRESH_MANUAL = 0x01

        /**
         * 网络状态改变后的刷新
         */
        const val STATE_REFRESH_NET_CHANGE = 0x02
    }

    /**
     * 网络状态layout
     */
    private var mStateLayout: StateLayout? = null

    /**
     * Created on first use; its hasRegister flag records whether it is currently registered.
     */
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }


    override fun showLoading(msg: String) {
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            msg
        )
    }

    override fun showLoading() {
        // With no argument the dialog is cancelable.
        showLoading(true)
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            cancelAble
        )
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick();
    }

    override fun showMessage(msg: String?) {
        // A null message shows no toast.
        msg?.let {
            ToastUtils.showShortToast(it);
        }
    }

    /**
     * Every finished load closes the loading dialog, whether it succeeded or not; the refresh
     * subclasses extend this.
     */
    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    /**
     * 出现了错误可以调用这个方法,刷新时会调用 {@link #refreshDataWhenError()} 方法
     */
    open fun showErrorState(message: String = "") {
        // The default empty message lets the StateLayout show its own error text.
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    /**
     *如果数据为空可以调用此方法
     */
    fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    /**
     *刷新数据会走这个方法,如果是自定义布局需要手动调用时可以继承重写
     */
    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    /**
     *无网络状态自动显示
     */
    open fun showNoNetState() {
        mStateLayout?.showNoNetView()
        // Registers on the host activity so connectivity broadcasts arrive while the no-network
        // view is up; onDestroy unregisters through the same activity.
        activity?.apply {
            registerReceiver(
                mNetWorkStatusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
        mNetWorkStatusReceiver.hasRegister = true;
    }

    /**
     *如果数据都加载完成,并且没有问题,会调用显示此View
     */
    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    /**
     * 如果出错需要重新加载调用
     */
    open fun refreshDataWhenError(state: Int) {
        // The manual and network-change paths both end here; this base version ignores state, so
        // subclasses can override it to tell them apart.
        showLoadingState()
        loadData()
    }

    /**
     * 用于填充具体业务的Fragment布局
     *
     * @return 布局ID
     */
    protected abstract fun getContentRes(): Int

    override fun initStateLayout() {
        // The layout is only found when bindContentRes returned the wrapper. With needState()
        // false, mStateLayout stays null and every show*State call does nothing.
        var layout: StateLayout? = contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout = layout
        layout?.apply {
            // Clears the wrapper's existing children before adding the subclass content.
            this.removeAllViews()
            mStateLayout?.addView(layoutInflater.inflate(getContentRes(), null, false))
            initStateLayout(this)
        }
    }


    /**
     * Stores the given StateLayout and wires both error and empty taps to a manual refresh; a null
     * argument changes nothing.
     */
    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) return
        mStateLayout = stateLayout
        mStateLayout?.setErrorClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout?.setEmptyClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
    }

    override fun bindContentRes(): Int {
        return if (needState()) {
            R.layout.base_state_layout
        } else {
            getContentRes()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag guards the call because unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    /**
     * Does nothing here; the refresh subclasses override it to remember whether more pages exist.
     */
    open fun hasMoreData(hasMore: Boolean) {

    }

    /**
     * 是否需要初始化StateLayout
     */
    protected open fun needState(): Boolean {
        // Subclasses return true to get the state wrapper.
        return false
    }


    inner class NetWorkStatusReceiver : BroadcastReceiver() {

        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Only a connected network triggers a reload, so a lost connection changes nothing
                // here.
                if (NetWorkUtils.isNetworkConnected(activity)) {
                    // 3 = 无网络状态
                    if (mStateLayout != null && mStateLayout!!.showState == 3) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }
}
