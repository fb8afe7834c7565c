/*
 * Fills HomeSearchActivity.searchHint from the launch intent's "searchHint" string extra. The
 * field keeps its current value when there are no extras or when that key is absent.
 */
package com.brivevel.life001.home.mvp.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeSearchActivity
        val extras = substitute.intent.extras
        substitute.searchHint = if (extras == null) substitute.searchHint else extras.getString("searchHint", substitute.searchHint)
    }
}
