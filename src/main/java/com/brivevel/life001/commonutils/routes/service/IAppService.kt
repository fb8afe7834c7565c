package com.brivevel.life001.commonutils.routes.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Fetched through ARouter as an IProvider, so callers depend only on this interface.
 */
interface IAppService : IProvider {
    /**
     * 显示/隐藏商城弹窗背景
     * @param activity 目标Activity
     * @param show true显示，false隐藏
     */
    fun showMallPopBackground(activity: Activity, show: Boolean)
}
