/*
 * Defines the callbacks the invite presenter reports to: success with the reply bean, or failed
 * with a message that may be null.
 */
package com.brivevel.life001.mine.mvp.invite

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.mine.bean.InviteBackBean

interface InviteMinePeopleContract {
    interface IView : IContract.IBaseNetworkView{
        fun success(t :InviteBackBean)
        fun failed(msg :String?)
    }
}
