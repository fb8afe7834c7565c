/*
 * Empty view contract for the second-level services screen, beyond the base network view.
 */
package com.brivevel.life001.repair.mvp.repair.services

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface ISencondEServicesView : IContract.IBaseNetworkView {

}
