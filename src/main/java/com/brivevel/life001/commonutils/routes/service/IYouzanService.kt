/*
 * Declares a routing-provided service that preloads the home page.
 */
package com.brivevel.life001.commonutils.routes.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IYouzanService : IProvider {
    fun preLoadHomePage()
}
