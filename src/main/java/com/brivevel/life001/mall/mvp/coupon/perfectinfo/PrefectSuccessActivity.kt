/*
 * Shows the result after the profile has been completed, with no presenter of its own. One button
 * opens the coupon shop route with need_login set to true. The other closes this screen.
 */
package com.brivevel.life001.mall.mvp.coupon.perfectinfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.databinding.ActivityPrefectSuccessBinding

@Route(path = "/mall/PrefectSuccessActivity")
class PrefectSuccessActivity : MallBaseActivity<MallBasePresenter<*>,ActivityPrefectSuccessBinding>() {
    /**
     * Returning null means no presenter is created for this screen.
     */
    override fun injectPresenter(): PrefectPresenter? = null

    override fun getContentRes(): Int = R.layout.activity_prefect_success
    override fun viewBinding(): ActivityPrefectSuccessBinding = ActivityPrefectSuccessBinding.inflate(layoutInflater)

    override fun initVariable() {}
    override fun loadData() {}
    override fun initView() {
        binding.btnMore.setOnClickListener {
            ARouter.getInstance()
                .build("/mall/CouponShopActivity")
                .withBoolean("need_login",true)
                .navigation()
        }
        binding.btnBuy.setOnClickListener {
            finish()
        }
    }
}
