/*
 * Base activity for screens that use a presenter and view binding. It supplies the content view
 * either as is or wrapped in a StateLayout when needState() is true, puts a custom toolbar into
 * the action bar, and shows loading dialogs and toasts. bindViewBinding stores the binding that
 * initStateLayout later moves into the state layout. The show*State methods switch the visible
 * view. showNoNetState also registers a connectivity receiver, which calls refreshDataWhenError
 * once the network returns; onDestroy unregisters it.
 */
package com.brivevel.life001.commonutils.optimization.base.base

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
import com.brivevel.life001.commonutils.R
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

abstract class CommonBaseActivity<P : CommonBasePresenter<*>, VB : ViewBinding> : BaseActivity<P>(),
    View.OnClickListener {
    /**
     * Stays null unless the content has a view with id root_state_layout; while it is null, every
     * show*State call does nothing.
     */
    private var mStateLayout: StateLayout? = null
    protected var mTbCenterView//标题
            : TextView? = null
    protected var mTbLeftView//左边view
            : ImageView? = null
    protected var mTbRightView//右边view
            : DrawableCenterTextView? = null
    private var mToolbar//头部
            : RelativeLayout? = null
    /**
     * Created on first access, which includes the check in onDestroy even if it was never
     * registered; hasRegister records whether registration happened.
     */
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy {
        return@lazy NetWorkStatusReceiver()
    }
    private var _binding: VB? = null

    /**
     * Throws NullPointerException when viewBinding() returned null or after onDestroy has cleared
     * _binding.
     */
    protected val binding: VB get() = _binding!!

    /**
     * 浅色状态栏
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The light status bar flag needs API 23 and is set before super.onCreate; the plain
        // assignment replaces any other system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
    }

    fun setTitle(title: String) {
        if (mTbCenterView != null) mTbCenterView!!.text = title
    }

    override fun bindContentRes(): Int {
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    /**
     * Always inflates base_state_layout but returns it only when needState() is true; otherwise it
     * returns the binding root, which is null when viewBinding() is not overridden. _binding is
     * kept so initStateLayout can reuse it.
     */
    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        val root = layoutInflater.inflate(R.layout.base_state_layout, null, false)
        _binding = viewBinding()
        return if (needState()) {
            root
        } else _binding?.root
    }

    /**
     * Clears the state layout and adds the real content: the binding root, or, with no binding, a
     * fresh inflation of getContentRes(). If no root_state_layout view exists, mStateLayout is
     * left null.
     */
    override fun initStateLayout() {
        val v = findViewById<StateLayout>(R.id.root_state_layout)
        mStateLayout = v
        if (v != null) {
            mStateLayout!!.removeAllViews()
            if (_binding?.root!=null) {
                mStateLayout!!.addView(_binding?.root)
            } else {
                mStateLayout!!.addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(v)
        }
    }

    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        // Tapping either the error view or the empty view retries with STATE_REFRESH_MANUAL.
        mStateLayout!!.setErrorClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
        mStateLayout!!.setEmptyClick { refreshDataWhenError(STATE_REFRESH_MANUAL) }
    }

    /**
     * The centre view takes the activity title as it is at this moment. Right-view taps go to
     * onClick, which is empty here and meant for subclasses. The left view runs onBackPressed.
     * Without a supportActionBar, the views are still looked up but never shown.
     */
    override fun initToolbar() {
        val view = View.inflate(this, R.layout.toolbar, null)
        if (null != view) {
            mToolbar = view.findViewById<View>(R.id.toolbar) as RelativeLayout?
            mTbLeftView = view.findViewById<View>(R.id.toolbar_left) as ImageView?
            mTbCenterView = view.findViewById<View>(R.id.toolbar_center) as TextView?
            mTbRightView = view.findViewById<View>(R.id.toolbar_right) as DrawableCenterTextView?
        }
        if (null != mTbCenterView) {
            mTbCenterView!!.text = this.title
        }
        if (null != mTbRightView) {
            mTbRightView!!.setOnClickListener(this)
        }
        if (null != mTbLeftView) {
            mTbLeftView!!.setOnClickListener { onBackPressed() }
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The custom toolbar fills the action bar in both directions.
            actionBar.setCustomView(view, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT))
            /** 等效于 actionBar设置titlleEnable(false)。actionBar本身会有一个title，当然这个title不是你看到的Toolbar中
             * 视图中的title，设置这个属性会取消默认title。
             */
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    override fun onClick(v: View) {}
    /**
     * Passing null hides the right view and removes its listener. Otherwise the view is shown and
     * its taps go to onClick. With isPic, the drawable from rightResId is set, and text, colour
     * and a 4dp drawable gap are added only when rightText is non-empty; without isPic, only text
     * and colour are set.
     */
    fun setTbRightView(tb: Toolbar?) {
        mTbRightView?.apply {
            if (tb == null) {
                visibility = View.GONE
                setOnClickListener(null)
                return
            } else {
                visibility = View.VISIBLE
                setOnClickListener(this@CommonBaseActivity)
            }
            if (tb!!.isPic) {
                TextViewDrawableUtils.setDrawable(
                    this,
                    ResourcesCompat.getDrawable(resources, tb.rightResId, null),
                    null,
                    null,
                    null
                )
                if (!TextUtils.isEmpty(tb.rightText)) {
                    text = tb.rightText
                    compoundDrawablePadding = SizeUtils.dp2px(4f)
                    setTextColor(resources.getColor(tb.textColor))
                }
            } else {
                text = tb.rightText
                setTextColor(resources.getColor(tb.textColor))
            }
        }
    }

    protected abstract fun getContentRes(): Int
    override fun showLoading(msg: String) {
        // The dialog is shown on whatever ActivityTask reports as the current activity, which need
        // not be this one, and it is always cancelable.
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
        if (message != null) {
            ToastUtils.showShortToast(message)
        }
    }

    protected open fun needState(): Boolean {
        return false
    }

    open fun showEmptyState() {
        if (mStateLayout != null) {
            mStateLayout!!.showEmptyView()
        }
    }

    /**
     * An empty message shows the StateLayout's default error view.
     */
    open fun showErrorState(message: String = "") {
        if (message.isEmpty()) mStateLayout?.showErrorView() else mStateLayout?.showErrorView(
            message)
    }

    open fun showLoadingState() {
        if (mStateLayout != null) {
            mStateLayout!!.showLoadingView()
        }
    }

    /**
     * Each call registers the receiver and sets the flag that onDestroy checks; nothing happens
     * while mStateLayout is null.
     */
    open fun showNoNetState() {
        if (mStateLayout != null) {
            mStateLayout!!.showNoNetView()
            registerReceiver(mNetWorkStatusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            mNetWorkStatusReceiver.hasRegister = true
        }
    }

    open fun showContentState() {
        if (mStateLayout != null) {
            mStateLayout!!.showContentView()
        }
    }

    open fun hasMoreData(moreData: Boolean) {}
    /**
     * The default ignores state (1 manual, 2 network change), switches to the loading view and
     * then calls loadData.
     */
    open fun refreshDataWhenError(state: Int) {
        showLoadingState()
        loadData()
    }

    override fun onLoadFinish(isSuccess: Boolean) {
        hideLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super has saved state and overwrites that key with null, so fragment state
        // saved under it is not handed back when the activity is recreated.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when flagged, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        // From here on, any access to binding throws.
        _binding = null
    }

    protected open fun viewBinding(): VB? {
        return null
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        /**
         * A refresh runs only when a connectivity broadcast arrives, the device is connected and
         * the state layout still shows the no-network view. After content has been shown, later
         * broadcasts do nothing, and the receiver stays registered until onDestroy.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                if (NetWorkUtils.isNetworkConnected(this@CommonBaseActivity)) {
                    // 3 为无网络状态
                    if (mStateLayout != null && mStateLayout!!.showState == 3) {
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to refreshDataWhenError to tell a retry the user tapped from one started by
         * network recovery.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }
}
