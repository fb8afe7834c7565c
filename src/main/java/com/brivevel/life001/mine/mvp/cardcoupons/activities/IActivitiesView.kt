/*
 * Declares optional view callbacks for activity screens, with no-op defaults: ignore apply
 * results, not history.
 */
package com.brivevel.life001.mine.mvp.cardcoupons.activities

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.ApplyResult

interface IActivitiesView : IContract.IBaseNetworkView {

    fun applySuccess(result: ApplyResult) {}

    fun isHistory(): Boolean {
        return false

    }

}
