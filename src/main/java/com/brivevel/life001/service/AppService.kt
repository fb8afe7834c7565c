/*
 * Routed IAppService implementation whose init does nothing; its only working method forwards the
 * mall popup background toggle to MainActivity.
 */
package com.brivevel.life001.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.routes.RoutePath
import com.brivevel.life001.commonutils.routes.service.IAppService
import com.brivevel.life001.mvp.main.MainActivity

@Route(path = RoutePath.APP_MAIN_SERVICE)
class AppService :IAppService{
    override fun init(context: Context?) {
    }

    /**
     * Only a MainActivity reacts. Any other activity is ignored.
     */
    override fun showMallPopBackground(activity: Activity, show: Boolean) {
            // The safe cast gives null instead of throwing ClassCastException, so the call is
            // skipped.
            var mainActivity = activity as? MainActivity
            mainActivity?.showMallPopupBackground(show)

    }
}
