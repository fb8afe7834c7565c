/*
 * Base screen for the repair module. It combines a presenter, an optional view binding, a custom
 * action-bar toolbar and a StateLayout that switches between loading, empty, error, no-network and
 * content views. bindContentRes and bindViewBinding pick the root view. initStateLayout then moves
 * the real content inside the state wrapper when needState is true. Taps on the error or empty
 * view, and a restored connection while the no-network view shows, all end in
 * refreshDataWhenError. A connectivity receiver is registered only by showNoNetState and is
 * unregistered in onDestroy.
 */
package com.brivevel.life001.repair.base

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
import com.brivevel.life001.repair.R

abstract class RepairBaseActivity<P : RepairBasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P>(), View.OnClickListener {
    protected var mTbCenterView: TextView? = null
    protected var mTbLeftView: ImageView? = null
    protected var mTbRightView: DrawableCenterTextView? = null
    /**
     * onDestroy reads hasRegister, so the receiver is created there at the latest, even if
     * no-network was never shown.
     */
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }
    private var mToolbar: RelativeLayout? = null
    private var mStateLayout: StateLayout? = null

    private var _binding: VB? = null
    /**
     * Throws if read before bindViewBinding runs, after onDestroy, or when viewBinding returns
     * null.
     */
    protected val binding:VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. The assignment replaces any other system UI flags. The
        // light status bar flag exists only from API 23 on.
        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏黑色字体
        }
        super.onCreate(savedInstanceState)
    }

    fun setTitleName(title: String) {
        if (mTbCenterView != null) {
            mTbCenterView!!.text = title
        }
    }

    override fun bindContentRes(): Int {
        // With needState, the wrapper layout holding root_state_layout is used, and the subclass
        // layout is added into it later. Otherwise the subclass layout is used directly.
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    /**
     * viewBinding is called here, so a subclass binding is created at this point. The result is
     * the wrapper root when needState is true, the binding root when a binding exists, and null
     * otherwise.
     */
    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        val rootView = layoutInflater.inflate(R.layout.base_state_layout, null, false)
        _binding = viewBinding()
        if (needState()) {
            return rootView
        } else {
            if (_binding != null) {
                return _binding!!.root
            }
        }
        return null
    }

    /**
     * Does nothing when the current layout has no root_state_layout. Otherwise it clears the
     * wrapper and adds either the binding root or a freshly inflated content layout.
     */
    override fun initStateLayout() {
        mStateLayout = findViewById(R.id.root_state_layout)
        if (mStateLayout != null) {
            mStateLayout!!.removeAllViews()
            if(_binding?.root!=null){
                mStateLayout!!.addView(_binding?.root)
            }else{
                mStateLayout!!.addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(mStateLayout)
        }
    }

    /**
     * The error and empty views both trigger a manual refresh when tapped.
     */
    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        mStateLayout?.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        mStateLayout?.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
    }

    /**
     * The toolbar is installed only when a support action bar exists. It replaces the default
     * title display with the custom view.
     */
    override fun initToolbar() {
        val toolbar = View.inflate(this, R.layout.toolbar, null)
        if (null != toolbar) {
            mToolbar = toolbar.findViewById(R.id.toolbar) as RelativeLayout
            mTbLeftView = toolbar.findViewById(R.id.toolbar_left)
            mTbCenterView = toolbar.findViewById(R.id.toolbar_center)
            mTbRightView = toolbar.findViewById(R.id.toolbar_right)
        }
        // The centre text starts as the activity title. setTitleName can change it later.
        mTbCenterView?.text=title
        mTbRightView?.setOnClickListener(this)
        if (null != mTbLeftView) {
            // The left icon acts like the system back button.
            mTbLeftView!!.setOnClickListener { onBackPressed() }
        }
        supportActionBar?.let {
            it.setCustomView(toolbar,  ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT))
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    protected open fun needState(): Boolean {
        return false
    }

    protected abstract fun getContentRes(): Int

    protected open fun viewBinding():VB?{
        return null
    }

    /**
     * A null toolbar hides the right view and removes its listener. With isPic, rightResId is
     * drawn on the left of the text, and the text and colour are set only when rightText is
     * non-empty, with 4 dp padding. Otherwise only text and colour are set. Taps go to onClick,
     * which subclasses override.
     */
    fun setTbRightView(toolbar: Toolbar?) {
        if (mTbRightView != null) {
            if (toolbar == null) {
                mTbRightView!!.visibility = View.GONE
                mTbRightView!!.setOnClickListener(null)
            } else {
                mTbRightView!!.visibility = View.VISIBLE
                mTbRightView!!.setOnClickListener(this)
                if (toolbar.isPic) {
                    TextViewDrawableUtils.setDrawable(
                        mTbRightView!!,
                        ResourcesCompat.getDrawable(resources, toolbar.rightResId, null),
                        null,
                        null,
                        null
                    )
                    if (!TextUtils.isEmpty(toolbar.rightText)) {
                        mTbRightView!!.text = toolbar.rightText
                        mTbRightView!!.compoundDrawablePadding = SizeUtils.dp2px(4f)
                        mTbRightView!!.setTextColor(resources.getColor(toolbar.textColor))
                    }
                } else {
                    mTbRightView!!.text = toolbar.rightText
                    mTbRightView!!.setTextColor(resources.getColor(toolbar.textColor))
                }
            }
        }
    }

    /**
     * The dialogs attach to the activity that ActivityTask reports as current, which need not be
     * this one.
     */
    override fun showLoading(msg: String?) {
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            msg,
            true
        )
    }

    override fun showLoading() {
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            true
        )
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            cancelAble
        )
    }

    override fun showMessage(message: String?) {
        if (message != null) {
            ToastUtils.showShortToast(message)
        }
    }

    open fun showEmptyState() {
        if (mStateLayout != null) {
            mStateLayout!!.showEmptyView()
        }
    }

    /**
     * An empty message shows the default error view. Any other text is shown in the error view.
     */
    open fun showErrorState(message: String = "") {
        if (mStateLayout != null) {
            if (TextUtils.isEmpty(message)) {
                mStateLayout!!.showErrorView()
            } else {
                mStateLayout!!.showErrorView(message)
            }
        }
    }

    open fun showLoadingState() {
        if (mStateLayout != null) {
            mStateLayout!!.showLoadingView()
        }
    }


    /**
     * Sets hasRegister so that onDestroy unregisters the receiver.
     */
    open fun showNoNetState() {
        if (mStateLayout != null) {
            mStateLayout!!.showNoNetView()
            registerReceiver(
                mNetWorkStatusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            mNetWorkStatusReceiver.hasRegister = true
        }
    }

    open fun showContentState() {
        if (mStateLayout != null) {
            mStateLayout!!.showContentView()
        }
    }




    override fun onClick(v: View?) {}


    /**
     * The state argument is ignored here. Subclasses can use it to tell a manual tap from a
     * network change.
     */
    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    /**
     * The loading dialog is hidden whether or not the load succeeded.
     */
    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    open fun hasMoreData(hasMore: Boolean) {}
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super has written its state, overwriting the fragments entry in the bundle
        // with null.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when showNoNetState registered the receiver, then resets the flag.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        // After this, reading binding throws.
        _binding=null
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // Refreshes only when the device is connected and the no-network view is showing.
                // A connectivity change while other views show is ignored.
                if (NetWorkUtils.isNetworkConnected(this@RepairBaseActivity)) {
                    // 无网络状态页面正在显示
                    if (mStateLayout != null && mStateLayout!!.showState == StateLayout.STATE_NO_NETWORK) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Values passed to refreshDataWhenError: 1 for a tap on the error or empty view, 2 for a
         * restored connection.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }
}
