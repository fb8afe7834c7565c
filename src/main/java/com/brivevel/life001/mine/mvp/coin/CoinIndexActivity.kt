/*
 * Shows the coin goods area as a two-column staggered grid under a header that holds the user's
 * coin balance and a link to more. The presenter owns the adapter, the page counter and the
 * refresh listener. The activity wires them to the RecyclerView and refresh layout, then renders
 * results through setUserIncome. Goods are loaded through loadData and each later refresh or
 * load-more gesture. The balance is fetched again on every onResume. A running scroll counter
 * decides when the back-to-top button is shown.
 */
package com.brivevel.life001.mine.mvp.coin

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.GridItemDecoration
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseRefreshActivity
import com.brivevel.life001.mine.bean.CoinGoods
import com.brivevel.life001.mine.bean.UserIncome
import com.brivevel.life001.mine.databinding.MineActivityCoinIndexBinding

/**
 * Desc: 碳币商城专区
 */
@Route(path = "/mine/CoinIndexActivity")
class CoinIndexActivity : MineBaseRefreshActivity<CoinIndexPresenter, MineActivityCoinIndexBinding>(), ICoinIndexView {
    /**
     * Total vertical distance scrolled in pixels, summed from onScrolled deltas; reset to 0 when
     * the back-to-top button jumps to the first item.
     */
    private var yScroll = 0
    private lateinit var header: View

    override fun bindRefreshLayout() = findViewById<SmartRefreshLayout>(R.id.srl_data)

    override fun getContentRes() = R.layout.mine_activity_coin_index

    override fun injectPresenter() = CoinIndexPresenter(this)

    override fun initVariable() {
    }

    /**
     * Refetching here keeps the header balance current after returning from the pages this screen
     * opens.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getUserIncome()
    }

    override fun initView() {
        // The header must be inflated here before setHeaderView and before any setUserIncome call,
        // since the lateinit field is read in both.
        header = LayoutInflater.from(this@CoinIndexActivity).inflate(R.layout.mine_layout_coin_index_header, null, false)
        findViewById<RecyclerView>(R.id.rv_data).adapter = mPresenter.coinGoodsAdapter
        val itemDecoration = GridItemDecoration.Builder()
                .color(resources.getColor(R.color.ColorFFFF))
                .spanCount(2)
                .space(SizeUtils.dp2px(9f))
                .startPadding(SizeUtils.dp2px(10f))
                .endPadding(SizeUtils.dp2px(10f))
                .ignoreCount(1)
                .build()
        findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter is bound to the RecyclerView before the header is attached to it.
        mPresenter.coinGoodsAdapter.bindToRecyclerView(findViewById(R.id.rv_data))
        mPresenter.coinGoodsAdapter.setHeaderView(header)
        header.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            ARouter.getInstance().build("/common/piglet/html5")
                    .withString("url", "https://api.app.example/h5/webapp/score-mine.html?")
                    .withBoolean("need_login", true)
                    .navigation()
        }
        findViewById<SmartRefreshLayout>(R.id.srl_data).setOnRefreshLoadMoreListener(mPresenter.loadRefreshListener)
        // The cast to CoinGoods holds because the adapter only holds CoinGoods items; the gift_id
        // goes into the detail page URL.
        mPresenter.coinGoodsAdapter.setOnItemChildClickListener { adapter, _, position ->
            var coinGoods = adapter.getItem(position) as CoinGoods
            ARouter.getInstance().build("/common/piglet/html5")
                    .withString("url", "https://shop.example/wap.php?g=Wap&c=Gift&a=gift_detail&gift_id=${coinGoods.gift_id}")
                    .withBoolean("need_login", true)
                    .navigation()
        }
        findViewById<RecyclerView>(R.id.rv_data).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Downward scrolls add to the total and upward ones subtract from it. With a 1920
                // px screen, the button appears once the sum reaches 1920 and hides again below
                // it.
                yScroll += dy
                if (yScroll >= SizeUtils.getScreenHeight(this@CoinIndexActivity)) {
                    findViewById<ImageView>(R.id.iv_back_top)?.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_back_top)?.visibility = View.GONE
                }
            }
        })
        findViewById<ImageView>(R.id.iv_back_top).setOnClickListener {
            findViewById<RecyclerView>(R.id.rv_data).scrollToPosition(0)
            // The jump to the top is not summed as a delta, so the counter is zeroed by hand to
            // match the new position.
            yScroll = 0
        }
    }

    /**
     * Requests the current page, which is 1 until a refresh or load-more gesture changes it.
     */
    override fun loadData() {
        mPresenter.loadGoods()
    }

    override fun setUserIncome(userIncome: UserIncome) {
        header.findViewById<TextView>(R.id.iv_coin).setText(userIncome.score_count.toString())
    }
}
