/*
 * Pairs a view that renders a maintenance bean or leaves the page with a presenter that starts and
 * stops the periodic status check.
 */
package com.brivevel.life001.mvp.maintenance

import com.brivevel.life001.commonutils.bean.MaintenanceInfoBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface MaintenanceContract {

    interface Presenter {
        // 轮询获取维护状态，维护结束则自动退出
        fun startPolling()
        fun stopPolling()
    }

    interface View : IContract.IMvpView {
        // 展示维护富文本内容
        fun showContent(bean: MaintenanceInfoBean)
        // 维护结束，退回主页
        fun exitMaintenance()
    }
}
