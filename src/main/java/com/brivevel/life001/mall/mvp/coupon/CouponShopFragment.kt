/*
 * Embeds a short coupon-goods list that shares CouponShopPresenter and its adapter type with the
 * activity but requests a single page of four items. No refresh listener or row click handler is
 * attached here, so the adapter's own buy-button navigation is the only tap action that applies.
 */
package com.brivevel.life001.mall.mvp.coupon

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseFragment
import kotlinx.android.synthetic.main.fragment_coupon.*

@Route(path = "/mall/CouponShopFragment")
class CouponShopFragment : MallBaseFragment<CouponShopPresenter>(), ICouponShopView {

    override fun getContentRes() = R.layout.fragment_coupon

    override fun injectPresenter() = CouponShopPresenter(this)

    override fun initView(rootView: View) {
        rv_sale_packages.layoutManager = LinearLayoutManager(requireContext())
        rv_sale_packages.adapter = mPresenter.couponGoodsAdapter
    }

    override fun initVariable() {
    }

    override fun loadData() {
        mPresenter?.getCouponGoods(4)
    }
}
