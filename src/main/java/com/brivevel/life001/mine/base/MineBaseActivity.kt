/*
 * Base screen for the mine module that, when needState() is true, wraps the page content in a
 * StateLayout able to show loading, empty, error, no-network or content views, and installs a
 * custom toolbar as the ActionBar. The ViewBinding from viewBinding() is kept in _binding;
 * initStateLayout puts its root, or the inflated getContentRes() layout, inside the StateLayout
 * and routes error and empty taps to refreshDataWhenError. refreshDataWhenError shows the loading
 * view and calls loadData. showNoNetState registers a connectivity receiver that retries once the
 * network returns while the no-network view is showing. onDestroy unregisters that receiver and
 * drops the binding.
 */
package com.brivevel.life001.mine.base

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
import com.brivevel.life001.mine.R

/**
 * P must be a MineBasePresenter and VB is the binding type that subclasses return from
 * viewBinding(); the activity is its own click listener so that taps on the right toolbar view
 * reach onClick.
 */
abstract class MineBaseActivity<P : MineBasePresenter<*>, VB : ViewBinding> : BaseActivity<P>(), View.OnClickListener {


    private var _binding: VB? = null
    /**
     * Throws if read while viewBinding() returned null or after onDestroy has cleared _binding.
     */
    protected val binding get() = _binding!!

    private var mStateLayout: StateLayout? = null
    protected var mTbLeftView: ImageView? = null
    protected var mTbCenterView: TextView? = null
    protected var mTbRightView: DrawableCenterTextView? = null
    private var mToolbar: RelativeLayout? = null

    /**
     * Built on first access; the hasRegister check in onDestroy creates it even when
     * showNoNetState never ran.
     */
    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 23 and above the light status bar flag is set on the decor view before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
    }

    fun setTitle(title: String) {
        mTbCenterView?.text = title
    }

    override fun bindContentRes(): Int {
        // For example, with needState() false a subclass returning its own layout id gets that id
        // back; with true every subclass shares base_state_layout.
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    @SuppressLint("MissingInflatedId")
    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        // The state container is always inflated, but it is returned only when needState() is
        // true; otherwise the binding root is returned, which is null when viewBinding() is not
        // overridden.
        val contentView = layoutInflater.inflate(R.layout.base_state_layout, null, false)

        // 创建自己的ViewBinding实例
        _binding = viewBinding()

        return if (needState()) contentView else _binding?.root
    }

    override fun initStateLayout() {

        mStateLayout = findViewById(R.id.root_state_layout)
        //业务代码初始化
        //1.显示基于activity的布局
        //2.五大状态的初始化
        mStateLayout?.let {
            // Clears the container's existing children so that the page content becomes its only
            // child, with the binding root preferred over a fresh inflation of getContentRes().
            it.removeAllViews()
            if(_binding != null){
                mStateLayout?.addView(binding.root)
            }else{
                val contentView = layoutInflater.inflate(getContentRes(), null, false)
                mStateLayout?.addView(contentView)
            }
            initStateLayout(it)
        }
    }

    @SuppressLint("MissingInflatedId")
    protected fun initStateLayout(stateLayout: StateLayout?) {
        // Accepts a StateLayout from elsewhere, and a null one leaves mStateLayout unchanged.
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        // 增加view的事件

        mStateLayout?.setErrorClick {
            // Tapping the error view or the empty view both trigger a retry marked
            // STATE_REFRESH_MANUAL.
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout?.setEmptyClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }


    }


    /**
     * 设置空态展示的message
     */
    protected fun setEmptyMsg(message: String?) {
        // A null message keeps the current empty hint.
        message?.let { mStateLayout?.setEmptyHintText(it) }
    }

    /**
     * 设置空态展示的image
     */
    protected fun setEmptyImage(images: Int?) {
        images?.let { mStateLayout?.setEmptyImageRes(it) }
    }


    protected abstract fun getContentRes(): Int

    /**
     * The default null makes initStateLayout fall back to inflating getContentRes().
     */
    protected open fun viewBinding(): VB? = null

    /**
     * 是否需要进行状态切换
     */
    protected open fun needState(): Boolean = false

    @SuppressLint("InflateParams")
    override fun initToolbar() {
        // The toolbar is inflated without a parent and then handed to the ActionBar as its custom
        // view, so nothing appears if supportActionBar is null.
        val toolBar: View? = View.inflate(this, R.layout.toolbar, null)
        toolBar?.run {
            mToolbar = findViewById(R.id.toolbar)
            mTbLeftView = findViewById<ImageView>(R.id.toolbar_left)
            mTbCenterView = findViewById<TextView>(R.id.toolbar_center)
            mTbRightView = findViewById<DrawableCenterTextView>(R.id.toolbar_right)
        }
        // Starts with the activity's own title; setTitle(String) changes only this text view
        // afterwards.
        mTbCenterView?.text = title
        mTbRightView?.setOnClickListener(this)
        mTbLeftView?.setOnClickListener { onBackPressed() }
        supportActionBar?.run {
            setCustomView(
                toolBar, ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
            )
            // Shows only the custom view, which turns off the ActionBar's default title and home
            // display.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    /**
     * Empty by default; subclasses override it to handle taps on the right toolbar view.
     */
    override fun onClick(v: View?) {
    }

    /**
     * A null toolbar hides the right view and removes its listener. When isPic is true it shows
     * the rightResId drawable, plus text with 4dp padding only if rightText is non-empty.
     * Otherwise it shows rightText in textColor.
     */
    fun setTbRightView(toolbar: Toolbar?) {
        if (mTbRightView == null) {
            return
        }
        mTbRightView?.run {
            if (toolbar == null) {
                visibility = View.GONE
                setOnClickListener(null)
                // This return leaves setTbRightView, not just the run block, because run is
                // inline.
                return
            }
            visibility = View.VISIBLE
            setOnClickListener(this@MineBaseActivity)
        }
        if (toolbar?.isPic == true) {
            TextViewDrawableUtils.setDrawable(
                mTbRightView,
                ResourcesCompat.getDrawable(resources, toolbar.rightResId, null),
                null,
                null,
                null
            )
            if (!TextUtils.isEmpty(toolbar.rightText)) {
                mTbRightView?.text = toolbar.rightText
                mTbRightView?.compoundDrawablePadding = SizeUtils.dp2px(4f)
                mTbRightView?.setTextColor(resources.getColor(toolbar.textColor))
            }
        } else {
            mTbRightView?.text = toolbar?.rightText
            mTbRightView?.setTextColor(resources.getColor(toolbar?.textColor!!))
        }
    }

    override fun showLoading(msg: String?) {
        // The dialog is attached to whatever activity ActivityTask reports as current, which may
        // differ from this one, and it is cancelable.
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
        // A null message shows no toast.
        message?.apply {
            ToastUtils.showShortToast(this)
        }
    }

    /**
     * 分页加载不能加载更多数据的时候，显示结束
     */
    open fun hasMoreData(hasMore: Boolean) {
    }

    override fun onLoadFinish(success: Boolean) {
        // Every finish, successful or not, hides the loading dialog, and the StateLayout view is
        // left as it is.
        hideLoading()
    }


    /**
     * 空数据处理
     */
    open fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    /**
     * 错误时展示Error
     */
    open fun showErrorState(message: String = "") {
        // An empty message uses the StateLayout's default error view.
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    /**
     * 加载网络接口过程中展示loading
     */
    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    /**
     * 显示暂无网络
     */
    open fun showNoNetState() {
        // Registration happens only when a StateLayout exists, and hasRegister records it so that
        // onDestroy unregisters it.
        mStateLayout?.let {
            it.showNoNetView()
            registerReceiver(mNetWorkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            mNetWorkStatusReceiver.hasRegister = true
        }
    }

    /**
     * 显示具体的内容体
     */
    open fun showContentState() {
        mStateLayout?.showContentView()
    }

    /**
     * showError时，点击刷新按钮的回调
     */
    open fun refreshDataWhenError(state: Int) {
        // The default ignores state; overrides can tell a manual retry (1) from a network recovery
        // (2).
        showLoadingState()
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops the support library's saved fragment state, so the FragmentManager does not
        // restore old fragments when the activity is recreated.
        outState.putParcelable("android:support:fragments", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag guards the call, because unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        // 清除ViewBinding引用，避免内存泄漏
        _binding = null
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            // Reacts only to connectivity broadcasts received while a connection is present, and
            // it retries only if the layout is still in state 3.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action && NetWorkUtils.isNetworkConnected(this@MineBaseActivity)) {
                //网络状态刚发生改变的时候，回掉下
                mStateLayout?.let {
                    // 3: 无网络状态
                    if (it.showState == 3) {
                        //如果原来的状态是没有网，恢复网络的时候，需要把网络状态置为Loading，并且回调网络重连
                        refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Values passed to refreshDataWhenError to say what caused the reload.
         */
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

}
