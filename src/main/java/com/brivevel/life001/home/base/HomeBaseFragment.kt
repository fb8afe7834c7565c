/*
 * Provides the fragment counterpart of the home activity base, with the same optional StateLayout
 * wrapper, loading and toast helpers, and a receiver that reloads when connectivity returns. The
 * binding is created in bindViewBinding and released in onDestroyView, while the receiver is
 * registered on the host activity and removed in onDestroy. Unlike the activity,
 * refreshDataWhenError here only calls loadData without showing the loading view first, and
 * showNoNetState registers the receiver even when there is no state layout.
 */
package com.brivevel.life001.home.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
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
import com.brivevel.life001.home.R

abstract class HomeBaseFragment<P : HomeBasePresenter<*>,VB:ViewBinding> : BaseFragment<P>() {

    companion object {
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    /**
     * Abstract here, so every subclass must supply it. It is the root layout when needState is
     * false, and the fallback content when no binding exists.
     */
    protected abstract fun getContentRes(): Int

    private var mStateLayout: StateLayout? = null

    protected open fun viewBinding(inflater: LayoutInflater,container: ViewGroup?): VB? {
        return null
    }

    protected open fun needState()=false

    override fun bindContentRes(): Int {
        return if(needState()) R.layout.base_state_layout else getContentRes()
    }
    private var _binding: VB? = null
    /**
     * Valid only between bindViewBinding and onDestroyView; outside that window the !! throws.
     */
    protected val binding: VB get() = _binding!!

    override fun bindViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed so the layout params resolve, and false keeps the inflater from
        // attaching the view itself.
        val stateView = inflater.inflate(R.layout.base_state_layout, container, false)
        _binding = viewBinding(inflater, container)
        return if(needState()) stateView else _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun showLoading(msg: String) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg)
    }

    override fun showLoading() {
        // With no argument, the loading dialog is cancelable.
        showLoading(true)
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showMessage(msg: String?) {
        if (msg == null) {
            return
        }
        ToastUtils.showShortToast(msg)
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    open fun showErrorState(message: String = "") {
        if (mStateLayout == null) {
            return
        }
        if (TextUtils.isEmpty(message)) {
            mStateLayout!!.showErrorView()
        } else {
            mStateLayout!!.showErrorView(message)
        }
    }

    /**
     * Unlike the other state methods this one is not open, so subclasses cannot override it.
     */
    fun showEmptyState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout!!.showEmptyView()
    }

    open fun showLoadingState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout!!.showLoadingView()
    }

    private val mNetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }
    open fun showNoNetState() {
        // There is no early return here. Without a state layout, the receiver is still registered,
        // but its state check can never match.
        mStateLayout?.showNoNetView()
        // The receiver is registered on the host activity, so it outlives this fragment's view
        // until onDestroy unregisters it.
        activity?.registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout!!.showContentView()
    }

    open fun refreshDataWhenError(state: Int) {
        // The state argument is ignored, and the current error or no-network view stays visible
        // while loadData runs.
        loadData()
    }

    override fun initStateLayout() {
        // The state layout is looked up inside the fragment's contentView, so this finds nothing
        // when needState is false.
        val stateLayout = contentView?.findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout = stateLayout
        if (stateLayout != null) {
            stateLayout.removeAllViews()
            if(_binding?.root !=null)
                stateLayout.addView(_binding?.root)
            else
                stateLayout.addView(layoutInflater.inflate(getContentRes(), null, false))
            initStateLayout(stateLayout)
        }
    }

    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        val onErrorClick = View.OnClickListener {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout!!.setErrorClick(onErrorClick)
        mStateLayout!!.setEmptyClick(onErrorClick)
    }

    open fun hasMoreData(hasMore: Boolean) {
    }


    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // reload once the network is back while the layout shows the no-network state
                if (NetWorkUtils.isNetworkConnected(activity) && mStateLayout?.showState == StateLayout.STATE_NO_NETWORK) {
                    // Uses the activity's constant, which has the same value 2 as this class's own
                    // STATE_REFRESH_NET_CHANGE.
                    refreshDataWhenError(HomeBaseActivity.STATE_REFRESH_NET_CHANGE)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mNetWorkStatusReceiver.hasRegister) {
            // Unregisters from the same host activity that registered the receiver, and only when
            // the flag shows it was registered.
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }
}
