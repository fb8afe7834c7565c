/*
 * Base activity for news screens that can wrap a subclass's view binding or content layout in a
 * StateLayout, installs a custom toolbar as the action bar view, and maps presenter callbacks to a
 * loading dialog, toasts and state views. Subclasses opt into state handling through needState and
 * supply their views through viewBinding or getContentRes. Taps on the error or empty view retry
 * through refreshDataWhenError, which shows the loading view and calls loadData. A connectivity
 * receiver registered while the no-network view shows does the same, and it is unregistered in
 * onDestroy.
 */
package com.brivevel.life001.news.base

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding

import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.optimization.mvp.BaseActivity
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.TextViewDrawableUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.DrawableCenterTextView
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.news.R

abstract class NewsBaseActivity<P : NewsBasePresenter<*>, VB : ViewBinding> : BaseActivity<P>(),
    View.OnClickListener {

    /**
     * Throws if read while viewBinding has returned null, which is the default, or after onDestroy
     * clears it.
     */
    protected val binding get() = _binding!!
    private var _binding: VB? = null

    private var mStateLayout: StateLayout? = null
    protected var mTbLeftView: ImageView? = null
    protected var mTbRightView: DrawableCenterTextView? = null
    protected var mTbCenterView: TextView? = null
    private var mToolbar: RelativeLayout? = null

    /**
     * 监听网络变化
     */
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }

    companion object {
        //手动点击刷新状态
        const val STATE_REFRESH_MANUAL = 1

        //网络变化时刷新状态
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 23 and above, this requests dark status bar icons before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
    }

    fun setTitle(title: String) {
        mTbCenterView?.text = title
    }

    //如果是视图状态，那么绑定到最外层的状态布局
    //正常情况不需要用到状态时，那么绑定到相应布局
    override fun bindContentRes(): Int = if (needState()) R.layout.base_state_layout else getContentRes()

    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        // The state layout is inflated every time but is returned only when needState is true.
        // Otherwise the binding root is returned, which is null if the subclass keeps the default
        // viewBinding.
        val stateLayout = layoutInflater.inflate(R.layout.base_state_layout, null, false)
        _binding = viewBinding()
        return if (needState()) stateLayout else _binding?.root
    }

    override fun initStateLayout() {
        mStateLayout = findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout?.run {
            // put the content view inside the state layout
            removeAllViews()
            // The binding root is preferred. A subclass without a binding falls back to inflating
            // getContentRes.
            val root = _binding?.root
            if (root != null) {
                addView(root)
            } else {
                addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(this)
        }
    }

    /**
     * Subclasses may pass their own StateLayout, which replaces the stored one; a null argument
     * changes nothing. Error and empty taps both retry as a manual refresh.
     */
    protected fun initStateLayout(stateLayout: StateLayout?) {
        stateLayout ?: return
        mStateLayout = stateLayout
        mStateLayout?.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        mStateLayout?.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
    }

    override fun initToolbar() {
        // The toolbar is inflated without a parent and installed as the support action bar's
        // custom view at MATCH_PARENT size (-1, -1). Nothing is shown if supportActionBar is null.
        @SuppressLint("InflateParams") val actionBarView = View.inflate(this, R.layout.toolbar, null)
        actionBarView?.apply {
            mToolbar = findViewById(R.id.toolbar)
            mTbLeftView = findViewById(R.id.toolbar_left)
            mTbCenterView = findViewById(R.id.toolbar_center)
            mTbRightView = findViewById(R.id.toolbar_right)
        }

        // The left icon acts as back, and right taps go to onClick, which is empty here so
        // subclasses can override it.
        mTbCenterView?.text = title
        mTbRightView?.setOnClickListener(this)
        mTbLeftView?.setOnClickListener { onBackPressed() }

        supportActionBar?.run {
            setCustomView(
                actionBarView,
                androidx.appcompat.app.ActionBar.LayoutParams(-1, -1)
            )
            setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    /**
     * A null Toolbar hides the right view and removes its listener. With isPic, rightResId becomes
     * the left compound drawable, and text and color are applied only when rightText is non-empty,
     * spaced 4dp from the icon. Otherwise only the text and textColor are set.
     */
    fun setTbRightView(toolbar: Toolbar?) {
        val rightView = mTbRightView ?: return
        if (toolbar == null) {
            rightView.visibility = View.GONE
            rightView.setOnClickListener(null)
            return
        }
        rightView.visibility = View.VISIBLE
        rightView.setOnClickListener(this)
        if (toolbar.isPic) {
            TextViewDrawableUtils.setDrawable(
                mTbRightView,
                ResourcesCompat.getDrawable(
                    resources,
                    toolbar.rightResId,
                    null
                ),
                null,
                null,
                null
            )
            if (!TextUtils.isEmpty(toolbar.rightText)) {
                rightView.text = toolbar.rightText
                rightView.compoundDrawablePadding = SizeUtils.dp2px(4f)
                rightView.setTextColor(resources.getColor(toolbar.textColor))
            }
        } else {
            rightView.text = toolbar.rightText
            rightView.setTextColor(resources.getColor(toolbar.textColor))
        }
    }

    open fun hasMoreData(hasMore: Boolean) {

    }

    override fun showLoading(msg: String) {
        // The dialog attaches to whichever activity ActivityTask reports as current.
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
        mStateLayout?.run {
            showEmptyView()
        }
    }

    /**
     * An empty message shows the default error view; any other text is passed to the StateLayout.
     */
    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    open fun showLoadingState() {
        mStateLayout?.run {
            showLoadingView()
        }
    }

    /**
     * The receiver is registered only when a StateLayout exists. hasRegister tells onDestroy that
     * it must unregister it.
     */
    open fun showNoNetState() {
        mStateLayout?.run {
            showNoNetView()
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(mNetWorkStatusReceiver, intentFilter)
            mNetWorkStatusReceiver.hasRegister = true
        }
    }

    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    /**
     * The state argument is ignored here, so manual taps and network changes reload the same way
     * unless a subclass overrides this.
     */
    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    override fun onClick(v: View?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the saved fragment state under this key so fragments are not restored from it
        // when the activity is recreated.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        _binding = null
    }

    protected abstract fun getContentRes(): Int

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // show state 3 is the no-network view
                if (NetWorkUtils.isNetworkConnected(this@NewsBaseActivity) && mStateLayout?.showState == 3)
                    refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
            }
        }
    }

    protected open fun viewBinding(): VB? = null
    /**
     * With the default false, the content is used directly, and the state methods act only if the
     * content layout itself contains root_state_layout.
     */
    protected open fun needState(): Boolean = false
}
