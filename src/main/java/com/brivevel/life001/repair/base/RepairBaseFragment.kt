/*
 * Base fragment for repair screens that either shows its content directly or wraps it in a
 * StateLayout, and sends loading, message and state calls to shared helpers. When needState() is
 * true, bindViewBinding returns the base_state_layout shell and keeps the subclass binding.
 * initStateLayout then moves that binding's root, or an inflated getContentRes layout, into the
 * StateLayout and wires its error and empty taps to refreshDataWhenError. showNoNetState registers
 * a connectivity receiver that reloads once the network is back, and onDestroy unregisters it.
 */
package com.brivevel.life001.repair.base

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
import com.brivevel.life001.repair.R

abstract class RepairBaseFragment<P: RepairBasePresenter<*>, VB: ViewBinding> : BaseFragment<P>() {

    private var _binding: VB? = null
    /**
     * Throws if read before bindViewBinding sets _binding, after onDestroyView clears it, or when
     * viewBinding returns null.
     */
    protected val binding get() = _binding!!
    private var mStateLayout: StateLayout? = null
    /**
     * Created on first use; its hasRegister flag decides whether onDestroy must unregister it.
     */
    private val mNetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }

    override fun showLoading(msg: String) {
        // The dialog goes on the activity returned by ActivityTask rather than on this fragment's
        // own activity.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg)
    }

    override fun showLoading() {
        // The no-argument form shows a cancellable dialog.
        showLoading(true);
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick();
    }

    override fun showMessage(msg: String?) {
        // A null message shows no toast.
        msg?.let {
            ToastUtils.showShortToast(msg)
        }
    }

    /*
    * 当任务完成之后说要做的事情（只和loading有关）
    * */
    override fun onLoadFinish(success: Boolean){
        // The base version only hides the dialog; the refresh subclasses add their own finishing
        // steps after calling this.
        hideLoading()
    }

    protected abstract fun getContentRes(): Int

    /**
     * The default empty message shows the StateLayout's own error text. Every state method does
     * nothing while mStateLayout is null, for example when no root_state_layout was found or after
     * onDestroyView.
     */
    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    open fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    open fun showNoNetState() {
        mStateLayout?.showNoNetView()
        // Registers on each call, and hasRegister only records that a registration took place.
        activity?.registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    open fun refreshDataWhenError(state: Int) {
        // The base version ignores state and reloads the same way whether a tap or a network
        // change triggered it.
        showLoadingState()
        loadData()
    }

    //根据是否有更多的数据来设置LoadMore的情况
    open fun hasMoreData(hasMore: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips unregisterReceiver when the receiver was never registered, because that
        // call throws IllegalArgumentException.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    override fun initStateLayout() {
        // If contentView has no root_state_layout, mStateLayout stays null and nothing is added.
        val stateLayout = contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        this.mStateLayout = stateLayout
        if (stateLayout != null) {
            // Clears the shell's children so that the StateLayout holds only the real content.
            stateLayout.removeAllViews()
            // The binding root is preferred, and getContentRes is inflated only when viewBinding
            // returned null.
            if (_binding?.root != null) {
                mStateLayout?.addView(_binding?.root)
            } else {
                mStateLayout?.addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(stateLayout)
        }
    }

    protected fun initStateLayout(stateLayout: StateLayout?) {
        // A null layout is ignored, so callers can pass an unchecked lookup.
        stateLayout ?: return
        mStateLayout = stateLayout
        mStateLayout?.let {
            it.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
            it.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        }
    }

    /**
     * Subclasses return true to have their content wrapped in base_state_layout.
     */
    protected open fun needState() = false

    protected open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        return null
    }

    override fun bindContentRes(): Int {
        // Must make the same choice as bindViewBinding, since both pick the shell when needState()
        // is true.
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    override fun bindViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (needState()) {
            val stateView = inflater.inflate(R.layout.base_state_layout, container, false)
            // The binding root is not returned here; initStateLayout later adds it into the
            // StateLayout.
            _binding = viewBinding(inflater, container)
            return stateView
        } else {
            _binding = viewBinding(inflater, container)
            // Null when viewBinding is not overridden.
            return _binding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mStateLayout = null
    }

    companion object {
        /**
         * Passed to refreshDataWhenError: 1 for an error or empty tap, 2 for a network change.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    /**
     * An inner class, so that it can read mStateLayout and call refreshDataWhenError on this
     * fragment.
     */
    inner class NetWorkStatusReceiver : BroadcastReceiver() {

        var hasRegister = false

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                if (NetWorkUtils.isNetworkConnected(activity)) {
                    //刷新数据
                    if (mStateLayout?.showState == StateLayout.STATE_NO_NETWORK) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }
}
