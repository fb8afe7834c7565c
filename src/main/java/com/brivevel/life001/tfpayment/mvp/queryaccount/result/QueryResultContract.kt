/*
 * Declares the view side of the query-result screen: a network view that can open one account's
 * detail screen.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.result

import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface QueryResultContract {
    interface View: IContract.IBaseNetworkView {
        fun toAccountDetailActivity(item: AccountInfo?)
    }
}
