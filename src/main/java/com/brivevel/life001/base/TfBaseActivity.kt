/*
 * Base activity that builds the page either from a subclass view binding or a layout resource,
 * optionally placing it inside a StateLayout that switches between content, empty, error, loading
 * and no-network views. bindContentRes and bindViewBinding pick the root. initStateLayout then
 * moves the page content into the StateLayout, so it expects bindViewBinding to have already
 * stored the binding. Retry clicks and a connectivity receiver both lead to refreshDataWhenError,
 * which shows the loading view and calls loadData. It also installs a custom toolbar as the action
 * bar view and routes loading dialogs and toasts through shared utilities.
 */
package com.brivevel.life001.base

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
import com.brivevel.life001.commonutils.util.CareUiUtils
import com.brivevel.life001.commonutils.util.NetWorkUtils
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.util.TextViewDrawableUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.DrawableCenterTextView
import com.brivevel.life001.commonutils.view.StateLayout
import com.brivevel.life001.tfpayment.R

abstract class TfBaseActivity<P : TfBasePresenter<*>,VB : ViewBinding> : BaseActivity<P>(), View.OnClickListener {
    /**
     * Used only when viewBinding() returns null, so such subclasses must override it: 0 is not a
     * valid layout and inflating it throws.
     */
    protected open fun getContentRes(): Int = 0


    private var _binding: VB? = null
    /**
     * Throws if read while viewBinding() returned null or before bindViewBinding has run.
     */
    protected val binding get() = _binding!!

    protected var mStateLayout: StateLayout? = null
    protected var mTbLeftView: ImageView? = null
    protected var mTbCenterView: TextView? = null
    protected var mTbRightView: DrawableCenterTextView? = null
    protected var mTbBottomLine: View? = null
    private var mToolbar: RelativeLayout? = null

    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }

    /**
     * 是否添加状态管理，需要时手动改变
     */
    protected open fun needState(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置状态栏字体颜色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The plain assignment replaces any other system UI flags already set on the decor
            // view, leaving dark status bar icons.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so it applies to whatever views the decor view holds at that
        // point.
        CareUiUtils.applyButtonTextSize(window.decorView)
    }

    /**
     * 设置标题
     * @param title 标题
     */
    fun setTitleName(title: String) {
        mTbCenterView?.text = title
    }

    /**
     * 设置标题颜色
     * @param color 颜色
     */
    fun setToolbarColor(color: Int) {
        mToolbar?.setBackgroundColor(color)
    }

    // 如果需要显示缺省页布局和toolbar,添加base_state_layout
    override fun bindContentRes(): Int {
        return if (needState()) {
            R.layout.base_state_layout
        } else {
            getContentRes()
        }
    }

    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        // The wrapper is inflated without a parent and returned only in state mode; otherwise the
        // binding root is returned, which is null if viewBinding() is not overridden.
        var view = layoutInflater.inflate(R.layout.base_state_layout, null, false)
        // Kept even in state mode, so initStateLayout can later move the binding root into the
        // StateLayout.
        _binding = viewBinding()
        return if (needState()) {
            view
        } else {
            _binding?.root
        }
    }
protected open fun viewBinding() : VB? {
    return null
}
    open override fun initStateLayout() {
        // Null when the content view has no root_state_layout (needState() false), and then all
        // state wiring is skipped.
        var stateLayout = findViewById<StateLayout>(R.id.root_state_layout)
        this.mStateLayout = stateLayout
        if (mStateLayout != null) {
            // Clears the wrapper so that, at this point, the page content is its only child.
            stateLayout!!.removeAllViews()
            if(_binding?.root != null){
                mStateLayout?.addView(_binding?.root)
            }else {
                // Fallback when there is no binding; getContentRes() must name a real layout here.
                val content = layoutInflater.inflate(getContentRes(), null, false)
                mStateLayout?.addView(content)
            }

            initStateLayout(stateLayout)
        }

    }


    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) return
        mStateLayout = stateLayout
        // Both empty and error retries go through refreshDataWhenError with STATE_REFRESH_MANUAL.
        stateLayout.setErrorClick(View.OnClickListener { refreshDataWhenError(STATE_REFRESH_MANUAL) })
        mStateLayout?.setEmptyClick(View.OnClickListener { refreshDataWhenError(STATE_REFRESH_MANUAL) })
    }

    override fun initToolbar() {
        // If an id below is missing, that field stays null and the matching setters quietly do
        // nothing.
        val toolbar = View.inflate(this, R.layout.toolbar, null)
        if (toolbar != null) {
            mToolbar = toolbar.findViewById(R.id.toolbar)
            mTbLeftView = toolbar.findViewById(R.id.toolbar_left)
            mTbCenterView = toolbar.findViewById(R.id.toolbar_center)
            mTbRightView = toolbar.findViewById(R.id.toolbar_right)
            mTbBottomLine = toolbar.findViewById(R.id.bottom_line)
        }
        // Starts with the activity's current title; setTitleName overwrites it later.
        mTbCenterView?.setText(title)
        // Right-side clicks reach this activity's onClick, which does nothing unless a subclass
        // overrides it.
        mTbRightView?.setOnClickListener(this)
        mTbLeftView?.setOnClickListener { onBackPressed() }
        // With a theme that has no support action bar this is null, and the toolbar is never
        // shown.
        supportActionBar?.apply {
            this.setCustomView(toolbar, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            ))
            // Passing only DISPLAY_SHOW_CUSTOM clears the other display flags, so the default
            // title and home views are hidden.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }

    }

    /**
     * 设置标题背景
     * @param bgColor 背景色
     * @param showLine 是否显示分割线
     */
    fun setTabViewBg(bgColor: Int, showLine: Boolean = true) {
        mToolbar?.setBackgroundColor(bgColor)
        // INVISIBLE hides the line but keeps its space, so the toolbar height does not change.
        mTbBottomLine?.visibility = if (showLine) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 右侧显示文字
     * @param toolbar
     */
    fun setTbRightView(toolbar: Toolbar?) {
        // Nothing to do before initToolbar has found the right view.
        if (mTbRightView == null) {
            return
        }
        // A null config hides the view and removes its click listener.
        if (toolbar == null) {
            mTbRightView?.visibility = View.GONE
            mTbRightView?.setOnClickListener(null)
            return
        }
        mTbRightView?.visibility = View.VISIBLE
        mTbRightView?.setOnClickListener(this)
        // In picture mode, text, a 4dp drawable gap and color are applied only when rightText is
        // non-empty; text mode leaves any earlier drawable in place.
        if (toolbar.isPic) {
            TextViewDrawableUtils.setDrawable(
                mTbRightView, ResourcesCompat.getDrawable(
                    resources, toolbar.rightResId,
                    null
                ), null, null, null
            )
            if (!TextUtils.isEmpty(toolbar.rightText)) {
                mTbRightView?.text = toolbar.rightText
                mTbRightView?.compoundDrawablePadding = SizeUtils.dp2px(4f)
                mTbRightView?.setTextColor(
                    resources.getColor(toolbar.textColor)
                )
            }
        } else {
            mTbRightView?.text = toolbar.rightText
            mTbRightView?.setTextColor(
                resources.getColor(toolbar.textColor)
            )
        }
    }

    override fun showLoading(msg: String?) {
        // The dialog attaches to whichever activity ActivityTask reports as current, which may not
        // be this one.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg,
            true)
    }

    override fun showLoading() {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(),true)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }
    override fun showMessage(message: String?) {
        // Null messages are dropped without a toast.
        message?.let { ToastUtils.showShortToast(it) }
    }

    /**
     * 显示空缺省页
     */
    open fun showEmptyState() {
        if (mStateLayout != null) {
            mStateLayout!!.setEmptyHintText("暂无数据")
            mStateLayout!!.showEmptyView()
        }
    }

    /**
     * 显示空缺省页
     * @param message 描述
     */
    open fun showEmptyState(message: String?) {
        if (mStateLayout != null) {
            mStateLayout!!.setEmptyHintText(message)
            mStateLayout!!.showEmptyView()
        }

    }

    /**
     * 显示错误缺省页
     */
    open fun showErrorState(message: String = "") {

        // An empty message, which is also the default, shows the StateLayout's own error text.
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    /**
     * 显示加载中缺省页
     */
    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    /**
     * 显示无网络缺省页
     */
    open fun showNoNetState() {
        if (mStateLayout != null) {
            mStateLayout!!.showNoNetView()
            // The receiver stays registered after the network returns, until onDestroy;
            // hasRegister is how onDestroy knows to unregister it.
            registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            mNetWorkStatusReceiver.hasRegister = true
        }
    }



    /**
     * 显示内容缺省页
     */
    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    /**
     * 刷新数据
     * @param state 刷新类型
     */
    open fun refreshDataWhenError(state: Int) {
        // Both retry paths end here: show the loading view, then reload through loadData.
        showLoadingState()
        loadData()
    }







    /**
     * 无更多数据
     */
    open fun hasMoreData(hasMore: Boolean) {
    }

    override fun onLoadFinish(success: Boolean) {
        // Hides the dialog whether or not loading succeeded; state views are left for subclasses
        // to switch.
        hideLoading()
    }



    override fun onClick(v: View?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Putting null under the AndroidX fragment state key stops fragments being restored when
        // the activity is recreated.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws for a receiver that is not registered, hence the flag; reading
        // it also creates the lazy receiver if it never existed.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    companion object {
        /**
         * 缺省页类型：手动刷新
         */
        const val STATE_REFRESH_MANUAL = 1

        /**
         * 缺省页类型：网络状态改变刷新
         */
        const val STATE_REFRESH_NET_CHANGE: Int = 2
    }

    /**
     * 网络变化的广播接收者
     */
    inner class NetWorkStatusReceiver : BroadcastReceiver() {

        /**
         * Set by showNoNetState and cleared by onDestroy; the receiver does not change it itself.
         */
        var hasRegister: Boolean = false

        override fun onReceive(context: Context, intent: Intent) {
            // 如果相等的话就说明网络状态发生了变化
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // Checks live connectivity rather than the broadcast extras, so a broadcast
                // reporting disconnection does nothing.
                val netWorkState = NetWorkUtils.isNetworkConnected(this@TfBaseActivity)
                // 网络恢复且当前显示无网络缺省页（showState 3）时刷新
                if (netWorkState && mStateLayout?.showState == StateLayout.STATE_NO_NETWORK) {
                    refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                }
            }
        }
    }
}
