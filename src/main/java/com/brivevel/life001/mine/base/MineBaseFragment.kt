/*
 * Fragment version of the mine module's base screen, which optionally places the page content
 * inside a StateLayout and switches among loading, empty, error, no-network and content views.
 * bindViewBinding creates the ViewBinding and picks either its root or the state container as the
 * fragment view. initStateLayout then finds the StateLayout in contentView, adds the content to it
 * and routes error and empty taps to refreshDataWhenError, which shows loading and calls loadData.
 * showNoNetState registers a connectivity receiver on the host activity, which onDestroy
 * unregisters. onDestroyView drops the binding and the StateLayout.
 */
package com.brivevel.life001.mine.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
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
import com.brivevel.life001.mine.R

abstract class MineBaseFragment<P : MineBasePresenter<*>, VB : ViewBinding> : BaseFragment<P>() {

    /**
     * UI状态布局控制器
     */
    private var mStateLayout: StateLayout? = null

    private var _binding: VB? = null
    /**
     * Valid from bindViewBinding until onDestroyView nulls _binding, and reading it outside that
     * window throws.
     */
    protected val binding get() = _binding!!
    override fun showLoading(msg: String?) {
        // Uses the LoadingDialogUtil overload without a cancel flag, on ActivityTask's current
        // activity.
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), msg)
    }

    override fun showLoading() {
        // The no-argument form delegates with cancelable set to true.
        showLoading(true)
    }

    override fun showLoading(cancelAble: Boolean) {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity(), cancelAble)
    }

    override fun hideLoading() {
        LoadingDialogUtil.hideProgressQuick()
    }

    override fun showMessage(msg: String?) {
        msg?.apply {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun onLoadFinish(success: Boolean) {
        hideLoading()
    }

    /**
     * 分页加载不能加载更多数据的时候，显示结束
     */
    open fun hasMoreData(hasMore: Boolean) {
    }


    /**
     * 错误时展示Error
     */
    open fun showErrorState(message: String = "") {
        // An empty message falls back to the StateLayout's default error view.
        if (message.isEmpty()) {
            mStateLayout?.showErrorView()
        } else {
            mStateLayout?.showErrorView(message)
        }
    }

    /**
     * 设置空态展示的message
     */
    protected fun setEmptyMsg(message: String?) {
        message?.let { mStateLayout?.setEmptyHintText(it) }
    }

    /**
     * 空数据处理
     */
    fun showEmptyState() {
        mStateLayout?.showEmptyView()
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
        mStateLayout?.showNoNetView()
        // The receiver is registered on the host activity, so it has to be unregistered through
        // that same activity.
        activity?.registerReceiver(
            mNetWorkStatusReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        mNetWorkStatusReceiver.hasRegister = true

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
        // The state argument is ignored by default; overrides can tell STATE_REFRESH_MANUAL apart
        // from STATE_REFRESH_NET_CHANGE.
        showLoadingState()
        loadData()
    }

    private val mNetWorkStatusReceiver: NetWorkStatusReceiver by lazy {
        NetWorkStatusReceiver()
    }

    inner class NetWorkStatusReceiver : BroadcastReceiver() {
        var hasRegister = false
        override fun onReceive(context: Context, intent: Intent) {
            // Retries only when a connectivity broadcast arrives with the network connected and
            // the layout still in state 3.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action && NetWorkUtils.isNetworkConnected(
                    activity
                )
            ) {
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

    override fun onDestroy() {
        super.onDestroy()
        // hasRegister prevents unregistering a receiver that was never registered, which would
        // throw.
        if (mNetWorkStatusReceiver.hasRegister) {
            activity?.unregisterReceiver(mNetWorkStatusReceiver)
            mNetWorkStatusReceiver.hasRegister = false
        }
    }

    companion object {
        const val STATE_REFRESH_MANUAL = 1
        const val STATE_REFRESH_NET_CHANGE = 2
    }

    override fun initStateLayout() {
        // Looks the StateLayout up inside contentView, so it is found only when base_state_layout
        // was used as the fragment view.
        mStateLayout = contentView?.findViewById<StateLayout>(
            R.id.root_state_layout
        )
        //业务代码初始化
        //1.显示基于activity的布局
        //2.五大状态的初始化
        mStateLayout?.let {
            // Replaces the container's children with the binding root, or with a fresh inflation
            // of getContentRes() when there is no binding.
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

    protected fun initStateLayout(stateLayout: StateLayout?) {
        // A null layout is ignored and the current mStateLayout is kept.
        if (stateLayout == null) {
            return
        }
        mStateLayout = stateLayout
        // 增加view的事件

        mStateLayout?.setErrorClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }
        mStateLayout?.setEmptyClick {
            refreshDataWhenError(STATE_REFRESH_MANUAL)
        }


    }

    /**
     * 子类实现此方法，返回布局id。框架中做布局初始化操作。
     */
    protected abstract fun getContentRes(): Int

    override fun bindContentRes(): Int {
        // For example, needState() true gives every subclass base_state_layout, and false gives
        // its own getContentRes().
        return if (needState()) R.layout.base_state_layout else getContentRes()
    }

    override fun bindViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 先构建容器布局
        val containerView = inflater.inflate(R.layout.base_state_layout, container, false)
        // The binding is created on every call, and the state container is returned only when
        // needState() is true.
        _binding =  viewBinding(inflater, container)

        return if (!needState()) _binding?.root else containerView
    }

    /**
     * Returning null makes initStateLayout inflate getContentRes() instead.
     */
    protected open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null

    /**
     * 是否需要进行状态切换
     */
    protected open fun needState(): Boolean = false

    // 在Fragment销毁时清除binding引用
    override fun onDestroyView() {
        super.onDestroyView()
        // Once these are null, the state methods do nothing until the view is created again; the
        // network receiver stays registered until onDestroy.
        _binding = null
        mStateLayout = null
    }

}
