/*
 * Base fragment that shows a view-binding layout, optionally wrapped in a StateLayout that
 * switches between loading, error, empty, no-network and content pages. needState() decides the
 * path: bindViewBinding and bindContentRes both return the state wrapper when it is true and the
 * plain content otherwise. initStateLayout then moves the content into the wrapper and wires retry
 * taps to refreshDataWhenError. showNoNetState registers a connectivity receiver that reloads when
 * the network returns, and onDestroy unregisters it. Loading dialogs and toasts go through shared
 * utilities.
 */
package com.brivevel.life001.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseFragment
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.tfpayment.R

abstract class TfBaseFragment<P : TfBasePresenter<*>,VB : ViewBinding> : BaseFragment<P>() {
    companion object {
        /**
         * Trigger codes passed to refreshDataWhenError: 1 comes from a tap on the error or empty
         * page, 2 from the receiver after the network reconnects.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    /**
     * Stays null when no view with id root_state_layout is found, and then every show*State call
     * does nothing.
     */
    protected var mStateLayout: StateLayout? = null
    private var _binding: VB? = null
    /**
     * Throws if read before bindViewBinding, after onDestroyView, or when viewBinding() is not
     * overridden and returns null.
     */
    protected val binding: VB get() = _binding!!

    /**
     * Override to return true to wrap the content in base_state_layout; bindContentRes and
     * bindViewBinding both read it so the two choices match.
     */
    protected open fun needState(): Boolean {
        return false
    }

    /**
     * The dialog attaches to the activity ActivityTask reports as current, which is not
     * necessarily this fragment's host.
     */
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
     * A null message is dropped without a toast.
     */
    override fun showMessage(msg: String?) {
        if (msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Hides the dialog on both success and failure; subclasses call super so this still runs.
     */
    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    /**
     * An empty message shows the layout's default error view; any other text replaces the error
     * text.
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

    private val mNetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }

    /**
     * Besides showing the no-network page, starts listening for connectivity broadcasts and sets
     * the flag that onDestroy checks.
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
     * Default retry switches to the loading page and calls loadData again; the state argument lets
     * overrides treat manual and network-triggered retries differently.
     */
    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only when the flag is set avoids the IllegalArgumentException Android
        // throws for a receiver that was never registered.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    /**
     * Clears the wrapper, then adds the binding root if viewBinding supplied one, or else inflates
     * getContentRes, before wiring the retry taps.
     */
    override fun initStateLayout() {
        mStateLayout = contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        if (mStateLayout != null) {
            mStateLayout?.removeAllViews()
            if (_binding?.root != null) {
                mStateLayout?.addView(_binding?.root)
            } else {
                // With a null parent, the layout params of the inflated root are not generated.
                mStateLayout?.addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(mStateLayout)
        }
    }

    fun setEmptyResource(@DrawableRes resource: Int) {
        mStateLayout?.setEmptyImageRes(resource)
    }

    fun setEmptyText(emptyText: String) {
        mStateLayout?.setEmptyHintText(emptyText)
    }

    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) return
        this.mStateLayout = stateLayout
        // Taps on the error page and on the empty page both retry with STATE_REFRESH_MANUAL.
        stateLayout.setErrorClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        this.mStateLayout?.setEmptyClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
    }

    /**
     * No-op hook; refresh subclasses override it to store the flag used in onLoadFinish.
     */
    open fun hasMoreData(hasMore: Boolean) {}

    override fun bindContentRes(): Int {
        return if (needState()) {
            R.layout.base_state_layout
        } else {
            getContentRes()
        }
    }

    protected abstract fun getContentRes(): Int

    protected open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null

    override fun bindViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The wrapper is inflated on every call but returned only when needState() is true.
        val baseView = inflater.inflate(R.layout.base_state_layout, container, false)
        _binding = viewBinding(inflater, container)
        return if (needState()) {
            baseView
        } else {
            // Null if viewBinding() is not overridden.
            _binding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held until the fragment
        // itself is destroyed.
        _binding = null
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister: Boolean = false
        override fun onReceive(context: Context, intent: Intent) {
            //网络切换，如果是没有网络-->有网络：更新UI，简单重新请求网络数据
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action && NetWorkUtils.isNetworkConnected(
                    activity
                ) && mStateLayout?.showState == StateLayout.STATE_NO_NETWORK
            ) {
                // Reloads only on a connectivity change where the network is now connected and the
                // state layout shows the no-network page.
                refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
            }
        }
    }
}
