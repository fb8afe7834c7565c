/*
 * Extends the base network view with a callback that receives fetched user income.
 */
package com.brivevel.life001.mine.mvp.coin

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.UserIncome

interface ICoinIndexView : IContract.IBaseNetworkView {
    fun setUserIncome(userIncome: UserIncome)
}
