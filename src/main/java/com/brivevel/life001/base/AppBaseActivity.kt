/*
 * Base screen for presenter-backed activities that holds a view binding, a custom action-bar
 * toolbar and an optional StateLayout, which switches between content, loading, empty, error and
 * no-network views. When needState() is true, the content view is the shared state layout, and
 * initStateLayout later places the subclass's binding root (or its contentRes layout) inside it;
 * otherwise the binding root is the content. Retry taps on the error or empty view call
 * refreshDataWhenError, which shows the loading view and reruns loadData. A connection regained
 * while the no-network view shows does the same. The binding is valid from bindViewBinding until
 * onDestroy, and loading dialogs are hidden on stop.
 */
package com.brivevel.life001.base

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBar.LayoutParams
import androidx.viewbinding.ViewBinding

import com.brivevel.life001.R
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseActivity
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.DrawableCenterTextView
import com.brivevel.life001.commonutils.view.StateLayout

abstract class AppBaseActivity<P : AppBasePresenter<*>, VB : ViewBinding> : BaseActivity<P>(), View.OnClickListener {


    companion object {
        /**
         * Passed to refreshDataWhenError to tell a user retry tap (1) from a reload driven by
         * reconnection (2); the base implementation ignores the value.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before bindViewBinding sets _binding, after onDestroy
     * clears it, or when viewBinding() returns null.
     */
    protected val binding: VB get() = _binding!!
    private var mStateLayout: StateLayout? = null
    protected var mTbLeftView: ImageView? = null
    protected var mTbCenterView: TextView? = null
    protected var mTbRightView: DrawableCenterTextView? = null
    private var mToolbar: RelativeLayout? = null
    /**
     * Lazy, but onDestroy reads it, so it is created by then even if showNoNetState never ran.
     */
    private val mNetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning rather than or-ing replaces any other system UI flags on the decor view
            // with the light status bar flag alone.
            window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
    }

    fun setTitle(title: String) {
        if (mTbCenterView != null) {
            mTbCenterView!!.text = title
        }
    }

    protected open fun needState(): Boolean {
        return false
    }

    override fun bindContentRes(): Int {
        return if (needState()) R.layout.base_state_layout else contentRes
    }

    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        val viewRoot = layoutInflater.inflate(R.layout.base_state_layout, null, false)
        _binding = viewBinding()
        return if (needState()) {
            viewRoot
        } else {
            _binding?.root
        }
    }

    override fun initStateLayout() {
        mStateLayout = findViewById(R.id.root_state_layout)
        mStateLayout?.apply {
            removeAllViews()
            // Falls back to inflating contentRes when the subclass supplies no binding.
            if (_binding != null) {
                mStateLayout!!.addView(binding.root)
            } else {
                mStateLayout!!.addView(layoutInflater.inflate(contentRes, null, false))
            }
            initStateLayout(this)
        }
    }

    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        mStateLayout!!.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        mStateLayout!!.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
    }

    @SuppressLint("InflateParams")
    override fun initToolbar() {
        val tbContent = View.inflate(this, R.layout.toolbar, null)
        if (tbContent != null) {
            mToolbar = tbContent.findViewById(R.id.toolbar)
            mTbLeftView = tbContent.findViewById(R.id.toolbar_left)
            mTbCenterView = tbContent.findViewById(R.id.toolbar_center)
            mTbRightView = tbContent.findViewById(R.id.toolbar_right)
        }
        if (mTbCenterView != null) {
            // Uses the Activity title, so it shows the manifest label or a title set through
            // setTitle(CharSequence) before this runs.
            mTbCenterView!!.text = title
        }
        mTbRightView?.setOnClickListener(this)
        mTbLeftView?.setOnClickListener { onBackPressed() }

        supportActionBar?.apply {
            this.setCustomView(tbContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // DISPLAY_SHOW_CUSTOM alone turns off the default title and home views, leaving only
            // the inflated toolbar.
            this.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }

    }

    override fun showLoading(msg: String?) {
        // The dialog is shown over whatever activity ActivityTask reports as current, which need
        // not be this one.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg, true)
    }

    override fun showLoading() {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), true)
    }


    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun showMessage(message: String?) {
        message?.let {
            ToastUtils.showShortToast(message)
        }

    }

    open fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    /**
     * An empty message shows the state layout's default error text.
     */
    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    open fun showNoNetState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout!!.showNoNetView()
        // Each call registers for connectivity broadcasts. The flag lets onDestroy unregister,
        // since unregistering a receiver that was never registered throws.
        registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    open fun hasMoreData(hasMore: Boolean) {}

    protected abstract val contentRes: Int

    protected open fun viewBinding(): VB? = null

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                if (NetWorkUtils.isNetworkConnected(this@AppBaseActivity)) {
                    // Reloads only while the no-network view is still showing, so reconnects
                    // during other states are ignored.
                    if (mStateLayout != null && mStateLayout!!.showState == StateLayout.STATE_NO_NETWORK) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    override fun onClick(v: View) {

    }

    /**
     * 该方法解决因为app长时间退至后台导致大量fragment被销毁和恢复时可能出现重叠和显示异常的情况
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must follow super, which writes this key; storing null over it drops the saved fragment
        // state.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        _binding = null
    }


}
