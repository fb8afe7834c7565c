/*
 * Adapts the routing library's NavigationCallback to one boolean callback: a lost route reports
 * false, an arrival reports true, and found or interrupted routes report nothing.
 */
package com.brivevel.life001.commonutils.routes

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NavigationArriveCallback(private val callback: ArriveCallback?) : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    } //成功找到路由

    override fun onLost(postcard: Postcard?) {
        callback?.onArrival(false)
    } //未找到

    override fun onArrival(postcard: Postcard?) {
        callback?.onArrival(true)
    } //到达

    override fun onInterrupt(postcard: Postcard?) {
    } //被拦截

    interface ArriveCallback {
        fun onArrival(arrival: Boolean)
    }
}
