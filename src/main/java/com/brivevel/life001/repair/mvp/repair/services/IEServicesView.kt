/*
 * Contract for the services screen: the presenter pushes sectioned service items with an index,
 * and the list of service titles.
 */
package com.brivevel.life001.repair.mvp.repair.services

import com.brivevel.life001.commonutils.optimization.mvp.IContract
import com.brivevel.life001.repair.bean.EServiceAllTitle
import com.brivevel.life001.repair.bean.ServiceItemSection

interface IEServicesView : IContract.IBaseNetworkView {
    fun showData(list: ArrayList<ServiceItemSection>, index: Int)
    fun showTitle(list: ArrayList<EServiceAllTitle>)
}
