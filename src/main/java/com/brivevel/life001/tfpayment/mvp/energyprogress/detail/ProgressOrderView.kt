/*
 * Marks the detail screen's view as a plain MVP view with no methods.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.detail

import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface ProgressOrderView : IContract.IMvpView
