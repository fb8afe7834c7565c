/*
 * Shows a refreshable, paged list of coupon goods. The list's adapter, its refresh listener and
 * its loading all come from CouponShopPresenter. initView wires up the list and the toolbar, and
 * loadData asks the presenter for the first page. The presenter reports back through the
 * ICouponShopView empty, content, has-more and load-finished callbacks. Row container taps and the
 * toolbar's right button each route to another mall screen, and both routes are flagged as needing
 * login.
 */
package com.brivevel.life001.mall.mvp.coupon

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseRefreshActivity
import com.brivevel.life001.mall.beans.CouponGoods
import com.brivevel.life001.mall.databinding.ActivityCouponBinding

@Route(path = "/mall/CouponShopActivity")
class CouponShopActivity :
    MallBaseRefreshActivity<CouponShopPresenter, ActivityCouponBinding>(),
    ICouponShopView {

    override fun getContentRes() = R.layout.activity_coupon

    override fun viewBinding(): ActivityCouponBinding {
        return ActivityCouponBinding.inflate(layoutInflater)
    }

    override fun injectPresenter() = CouponShopPresenter(this)

    override fun initView() {
        // needState returns true, so the state layout is enabled and this text is what
        // showEmptyState displays when the list has no rows.
        getStateLayout()?.setEmptyHintText("Sorry~ 暂时没有活动啦")
        binding.rvSalePackages.layoutManager = LinearLayoutManager(this)
        binding.rvSalePackages.adapter = mPresenter.couponGoodsAdapter
        binding.srlRefresh.setOnRefreshLoadMoreListener(mPresenter?.refreshLoadListener)
        setTbRightView(
            Toolbar(
                false,
                "购买记录",
                R.color.Color216E
            )
        )

        // Fires for the row container because the adapter registers cl_container as a child click
        // in convert; position indexes the adapter's current data.
        mPresenter.couponGoodsAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as CouponGoods
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                .withBoolean("need_login", true)
                .withString("id", item.id)
                .navigation()
        }
    }

    override fun initVariable() {
    }

    override fun needState(): Boolean {
        return true
    }

    override fun loadData() {
        mPresenter?.getCouponGoods()
    }

    /**
     * Gives the base class the same layout that the presenter's refresh and load-more listener is
     * attached to.
     */
    override fun bindRefreshLayout(): SmartRefreshLayout {
        return binding.srlRefresh
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                ARouter.getInstance().build("/mall/CouponOrdersActivity")
                    .withBoolean("need_login", true)
                    .navigation()
            }
        }

    }

}
