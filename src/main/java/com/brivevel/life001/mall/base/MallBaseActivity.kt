/*
 * Supplies a base for mall activities. It chooses between a StateLayout wrapper and the plain
 * content, builds a custom action-bar toolbar, shows loading dialogs and switches state pages.
 * BaseActivity calls the overridden hooks for content, binding, state layout and toolbar. When
 * needState is true, the content sits inside base_state_layout. Empty and error clicks, and a
 * reconnect while the no-network page shows, all lead to refreshDataWhenError, which shows loading
 * and calls loadData. The network receiver is registered only by showNoNetState. onDestroy
 * unregisters it and clears the binding.
 */
package com.brivevel.life001.mall.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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
import com.brivevel.life001.mall.R

abstract class MallBaseActivity<P : MallBasePresenter<*>, VB : ViewBinding> : BaseActivity<P>(),
    View.OnClickListener {
    companion object {
        /**
         * Values passed to refreshDataWhenError to tell a manual retry (1) from a network-change
         * retry (2).
         */
        const val STATE_REFRESH_MANUAL = 0x01
        const val STATE_REFRESH_NET_CHANGE = 0x02
    }

    /**
     * 子类重写 viewBinding() 返回对应的 ViewBinding 实例，例如：
     * override fun viewBinding(): ActivityAVB = ActivityAVB.inflate(layoutInflater)
     */

    protected abstract fun getContentRes(): Int

    /**
     * Drives both bindContentRes and bindViewBinding, so both hooks agree on whether content is
     * wrapped.
     */
    protected open fun needState(): Boolean {
        return false
    }

    /**
     * A null result leaves content to come from getContentRes, and binding is then unusable.
     */
    protected open fun viewBinding(): VB? = null
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if viewBinding returned null or after onDestroy has cleared
     * _binding.
     */
    protected val binding
        get() = _binding!!

    private var mToolbar: RelativeLayout? = null
    private var mTbLeftView: ImageView? = null
    private var mTbCenterView: TextView? = null
    private var mTbRightView: DrawableCenterTextView? = null
    private var mStateLayout: StateLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigns the whole flag set before super.onCreate, so any other system UI flags are
        // replaced. Below API 23 the step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//黑色的字体
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Sets only the toolbar text and does not change the activity's own title. It does nothing
     * until initToolbar has found the center view.
     */
    fun setTitle(title: String) {
        if (mTbCenterView != null) {
            mTbCenterView!!.text = title
        }
    }

    /**
     * Lazy, so the instance is created on first access, including the hasRegister check in
     * onDestroy.
     */
    private val mNetWorkStatusReceiver by lazy { NetWorkStatusReceiver() }
    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        /**
         * Guards unregisterReceiver, which throws IllegalArgumentException for a receiver that is
         * not registered.
         */
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // The broadcast fires on every connectivity change, including loss, so
                // connectivity is checked again here.
                if (NetWorkUtils.isNetworkConnected(this@MallBaseActivity)) { //网络可用
                    mStateLayout?.let {
                        // 3：无网络状态
                        if (it.showState == 3) {
                            // Content and error pages are never reloaded by connectivity changes.
                            // The receiver stays registered after this refresh, so later changes
                            // check the state again.
                            refreshDataWhenError(STATE_REFRESH_NET_CHANGE)
                        }
                    }
                }
            }
        }
    }

    override fun bindContentRes(): Int {
        // With needState true, the wrapper layout is used and the real content is added inside it
        // later by initStateLayout.
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    override fun bindViewBinding(savedInstanceState: Bundle?): View? {
        //实现这里，子类就可以继承viewbinding了
        val v = layoutInflater.inflate(R.layout.base_state_layout, null, false)

        _binding = viewBinding()
        // The wrapper is inflated on every call, but it is returned only when needState is true.
        // Otherwise the binding root, which may be null, is returned.
        return if (needState()) v else _binding?.root
    }

    override fun initStateLayout() {
        // Returns null when the content is not the wrapper layout, so nothing below runs.
        mStateLayout = findViewById(R.id.root_state_layout)
        mStateLayout?.let {
            // Clears the wrapper's XML children first. The binding root is preferred; otherwise
            // getContentRes is inflated with no parent, which drops its root layout params.
            it.removeAllViews()
            if (_binding?.root != null) {
                mStateLayout!!.addView(_binding?.root)
            } else {
                mStateLayout!!.addView(layoutInflater.inflate(getContentRes(), null, false))
            }
            initStateLayout(it)
        }
    }

    /**
     * Lets a subclass hand over its own StateLayout. This replaces mStateLayout and wires both
     * error and empty clicks to a manual refresh.
     */
    protected fun initStateLayout(stateLayout: StateLayout?) {
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        mStateLayout!!.setErrorClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout!!.setEmptyClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
    }

    fun getStateLayout(): StateLayout? {
        return mStateLayout
    }

    override fun initToolbar() {
        // If the layout lacks an id, the matching field stays null and later toolbar calls skip
        // it.
        val toolbarView = View.inflate(this, R.layout.toolbar, null)
        if (toolbarView != null) {
            mToolbar = toolbarView.findViewById(R.id.toolbar)
            mTbLeftView = toolbarView.findViewById(R.id.toolbar_left)
            mTbCenterView = toolbarView.findViewById(R.id.toolbar_center)
            mTbRightView = toolbarView.findViewById(R.id.toolbar_right)
        }
        // 自定义 TitleBar
        if (mTbCenterView != null) {
            // Uses the Activity title, which comes from the manifest label or
            // setTitle(CharSequence), not the String setTitle above.
            mTbCenterView!!.text = title
        }
        if (mTbRightView != null) {
            mTbRightView!!.setOnClickListener(this)
        }

        // 左边的图标点击返回
        if (mTbLeftView != null) {
            mTbLeftView!!.setOnClickListener { onBackPressed() }
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            val layoutParams: ActionBar.LayoutParams =
                ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // The toolbar is shown only when a support action bar exists. Without one, the fields
            // are still set but nothing appears.
            actionBar.setCustomView(toolbarView, layoutParams)
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        }
    }

    /**
     * A null toolbar hides the right view and removes its listener. A non-null toolbar shows it
     * and routes clicks to onClick.
     */
    fun setTbRightView(toolbar: Toolbar?) {
        if (mTbRightView != null) {
            if (toolbar == null) {
                mTbRightView!!.visibility = View.GONE
                // 还原默认的按钮样式
                mTbRightView!!.setOnClickListener(null)
                return
            }
            mTbRightView!!.visibility = View.VISIBLE
            mTbRightView!!.setOnClickListener(this)
            if (toolbar.isPic) {
                // Picture mode places the rightResId drawable, and it adds text with 4dp drawable
                // padding only when rightText is not empty.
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
                    // textColor is a color resource id, which getColor resolves.
                    mTbRightView!!.setTextColor(this.resources.getColor(toolbar.textColor))
                }
            } else {
                mTbRightView!!.text = toolbar.rightText
                mTbRightView!!.setTextColor(this.resources.getColor(toolbar.textColor))
            }
        }
    }

    override fun showLoading(msg: String) {
        // The dialog attaches to ActivityTask's current activity, which need not be this one.
        LoadingDialogUtil.show(
            ActivityTask.getInstance().currentActivity(),
            msg,
            true
        )
    }

    override fun showLoading() {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), true);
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
        // A null message shows no toast.
        message?.let { ToastUtils.showShortToast(it) };
    }

    override fun onClick(v: View?) {
        // 子类按需重写
    }


    open fun showEmptyState() {
        mStateLayout?.showEmptyView()
    }

    open fun showErrorState(message: String = "") {
        // The empty-string default picks StateLayout's no-argument error view.
        if (message.isNotEmpty()) {
            mStateLayout?.showErrorView(message)
        } else {
            mStateLayout?.showErrorView()
        }
    }

    open fun showLoadingState() {
        mStateLayout?.showLoadingView()
    }

    open fun showNoNetState() {
        // Does nothing without a state layout. Otherwise the receiver stays registered until
        // onDestroy.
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
        mStateLayout?.showContentView()
    }

    /**
     * 刷新数据
     *
     * @param state 刷新类型：1 手动刷新 2 网络变化自动刷新
     */
    open fun refreshDataWhenError(state: Int) {
        // This default ignores state; an override can use it to tell a manual retry from a network
        // retry.
        showLoadingState()
        loadData()
    }

    override fun onLoadFinish(success: Boolean) {
        // Ignores success and only hides the dialog; the state page is left as it is.
        hideLoading()
    }

    open fun hasMoreData(hasMore: Boolean) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, so the null written next overwrites whatever super stored under this
        // key.
        super.onSaveInstanceState(outState)
        // 不保存 Fragment 状态
        outState.putParcelable(
            "android:support:fragments", null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when showNoNetState registered the receiver, then resets the flag.
        if (mNetWorkStatusReceiver.hasRegister) {
            unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
        // Releases the views held by the binding; binding throws if read after this.
        _binding = null
    }
}
