/*
 * Builds an abstract activity whose content is either a view binding or a layout resource, shown
 * directly or wrapped in a StateLayout that switches between content, loading, empty, error and
 * no-network views. bindContentRes and bindViewBinding choose the root view and store the binding,
 * which initStateLayout later moves into the state layout; if the binding has not been created by
 * then, the content is inflated from getContentRes instead. initToolbar inflates a separate
 * toolbar layout and installs it as the action bar's custom view. Taps on the error or empty view,
 * and connectivity returning while the no-network view is showing, all lead to
 * refreshDataWhenError, which shows the loading view and calls loadData. The connectivity receiver
 * is registered when the no-network view appears and is unregistered in onDestroy.
 */
package com.brivevel.life001.home.base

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

import androidx.appcompat.app.ActionBar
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
import com.brivevel.life001.home.R

/**
 * Subclasses supply content by overriding viewBinding or getContentRes, and turn on the state
 * wrapper by returning true from needState.
 */
abstract class HomeBaseActivity<P : HomeBasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P>(), View.OnClickListener {
    companion object {
        /**
         * Passed to refreshDataWhenError when the user taps the error or empty view;
         * STATE_REFRESH_NET_CHANGE comes from the connectivity receiver. The default
         * refreshDataWhenError ignores the value, so it matters only to overrides.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    /**
     * The toolbar layout
     */
    private var mToolbar: RelativeLayout? = null

    protected var mTbLeftView: ImageView? = null

    protected var mTbCenterView: TextView? = null

    protected var mTbRightView: DrawableCenterTextView? = null

    protected var mTbBottomLine: View? = null

    private var mStateLayout: StateLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // On API 23 and above this gives dark status bar icons; the assignment replaces any other
        // visibility flags already set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        super.onCreate(savedInstanceState)
    }

    fun setTitle(title: String) {
        mTbCenterView?.text = title
    }

    override fun bindContentRes(): Int {
        // With needState the state layout becomes the root and the real content is added inside it
        // later; getContentRes returns 0 unless it is overridden.
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if viewBinding was not overridden, or after onDestroy has
     * cleared the binding.
     */
    protected val binding: VB get() = _binding!!

    protected open fun viewBinding(): VB? {
        return null
    }

    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        val viewState = layoutInflater.inflate(R.layout.base_state_layout,null,false)
        _binding = viewBinding()
        // Returns null when needState is false and viewBinding is not overridden.
        return if(needState()) viewState else _binding?.root
    }

    override fun initStateLayout() {
        // Finds nothing when needState is false, so the state logic stays off and every show*State
        // call returns early.
        val stateLayout = findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout = stateLayout
        if (stateLayout != null) {
            // Clears the layout's existing children before adding the content. A binding root
            // takes priority, and the content resource is inflated only when there is no binding.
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
        // The same listener serves both the error view and the empty view, so a tap on either one
        // reloads through refreshDataWhenError.
        val onErrorClick = View.OnClickListener {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout?.setErrorClick(onErrorClick)
        mStateLayout?.setEmptyClick(onErrorClick)
    }

    protected open fun needState() = false

    protected open fun getContentRes() = 0

    override fun initToolbar() {
        // The toolbar is inflated without a parent; it is only shown if the activity has a support
        // action bar.
        val toolbar = View.inflate(this, R.layout.toolbar, null)
        if (toolbar != null) {
            mToolbar = toolbar.findViewById(R.id.toolbar)
            mTbLeftView = toolbar.findViewById(R.id.toolbar_left)
            mTbCenterView = toolbar.findViewById(R.id.toolbar_center)
            mTbRightView = toolbar.findViewById(R.id.toolbar_right)
            mTbBottomLine = toolbar.findViewById(R.id.bottom_line)
        }
        // This is the activity's own title at this point; the String overload setTitle above only
        // changes this text view.
        mTbCenterView?.text = title
        mTbRightView?.setOnClickListener(this)
        mTbLeftView?.setOnClickListener {
            onBackPressed()
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            // show the custom toolbar view in place of the default action bar content
            val lp = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            actionBar.setCustomView(toolbar, lp)
            // Because DISPLAY_SHOW_CUSTOM is the only option set, the default title and home views
            // are hidden.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    fun setTabViewBg(bgColor: Int, showLine: Boolean = true) {
        mToolbar?.setBackgroundColor(bgColor)
        // INVISIBLE keeps the space the line takes up, so the toolbar height stays the same either
        // way.
        mTbBottomLine?.visibility = if (showLine) View.VISIBLE else View.INVISIBLE
    }

    fun setTbRightView(toolbar: Toolbar?) {
        // The local copy lets the nullable field be used without repeated null checks.
        val mTbRightView = this.mTbRightView ?: return
        if (toolbar == null) {
            mTbRightView.visibility = View.GONE
            mTbRightView.setOnClickListener(null)
            return
        }
        mTbRightView.visibility = View.VISIBLE
        mTbRightView.setOnClickListener(this)
        // A picture goes in the left compound-drawable slot. Text is added next to it with 4dp
        // padding only when rightText is not empty.
        if (toolbar.isPic) {
            TextViewDrawableUtils.setDrawable(
                mTbRightView,
                ResourcesCompat.getDrawable(resources, toolbar.rightResId, null),
                null, null, null
            )
            if (!TextUtils.isEmpty(toolbar.rightText)) {
                mTbRightView.text = toolbar.rightText
                mTbRightView.compoundDrawablePadding = SizeUtils.dp2px(4f)
                mTbRightView.setTextColor(resources.getColor(toolbar.textColor))
            }
        } else {
            mTbRightView.text = toolbar.rightText
            mTbRightView.setTextColor(resources.getColor(toolbar.textColor))
        }
    }


    /**
     * Taps on the toolbar's right view arrive here; subclasses override this to handle them.
     */
    override fun onClick(v: View?) {

    }


    override fun showLoading(msg: String) {
        // The dialog is attached to whatever ActivityTask reports as the current activity, which
        // is not necessarily this one.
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
        if (message == null) {
            return
        }
        ToastUtils.showShortToast(message)
    }

    open fun showEmptyState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout?.showEmptyView()
    }

    open fun showErrorState(message: String = "") {
        if (mStateLayout == null) {
            return
        }
        if (TextUtils.isEmpty(message)) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    open fun showLoadingState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout?.showLoadingView()
    }

    private val mNetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }

    /**
     * Each call registers the lazily created receiver for CONNECTIVITY_ACTION broadcasts and
     * records this in hasRegister so that onDestroy can unregister it.
     */
    open fun showNoNetState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout?.showNoNetView()
        registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        mNetWorkStatusReceiver.hasRegister = true
    }

    open fun showContentState() {
        if (mStateLayout == null) {
            return
        }
        mStateLayout?.showContentView()
    }

    open fun refreshDataWhenError(state: Int) {
        // Shows the loading view first so the error or no-network view does not stay on screen
        // while loadData runs.
        showLoadingState()
        loadData()
    }

    open fun hasMoreData(hasMore: Boolean) {
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // reload once the network is back while the layout shows the no-network state
                if (NetWorkUtils.isNetworkConnected(this@HomeBaseActivity) && mStateLayout?.showState == StateLayout.STATE_NO_NETWORK) {
                    refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is why the flag is checked first.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }

        //置空
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // discard the saved fragment state
        val FRAGMENTS_TAG = "android:support:fragments"
        // Overwriting this key with null after super has written it leaves no saved fragment state
        // to restore when the activity is recreated.
        outState.putParcelable(FRAGMENTS_TAG, null)
    }
}
