/*
 * Shows the news home screen: a themed header with a search button, and tabs bound to a pager with
 * one NewsClassifiedFragment per channel. The fragment builds NewsIndexPresenter, whose
 * getChannels call returns channels through showChannels. It registers with EventBus in
 * initVariable and unregisters in onDestroy. City changes reload the channels, and
 * TabThemeUpdatedEvent, which the presenter also posts, reapplies colors and images from
 * TabThemeManager. The search icon switches between a remote image and a bundled one tinted black.
 */
package com.brivevel.life001.news

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.ChangeCityEvent
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent
import com.brivevel.life001.commonutils.theme.TabThemeManager
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.news.adapter.NewsChannelAdapter
import com.brivevel.life001.news.base.NewsBaseFragment
import com.brivevel.life001.news.beans.NewsChannel
import com.brivevel.life001.news.classified.NewsClassifiedFragment
import com.brivevel.life001.news.databinding.FragmentNewsIndexBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:新闻首页
 */
@Route(path = "/news/NewsIndexFragment")
class NewsIndexFragment : NewsBaseFragment<NewsIndexPresenter, FragmentNewsIndexBinding>(),
    INewsIndexView {

    override fun getContentRes(): Int = R.layout.fragment_news_index

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewsIndexBinding {
        return FragmentNewsIndexBinding.inflate(inflater, container, false)
    }

    /**
     * Default header text, replaced only when the "title" argument is present.
     */
    private var title = "资 讯"

    override fun injectPresenter(): NewsIndexPresenter {
        return NewsIndexPresenter(this)
    }

    override fun initVariable() {
        EventBus.getDefault().register(this)
        // With no arguments or no "title" key, apply runs on null and the default stays.
        arguments?.getString("title").apply {
            title = this ?: title
        }
    }

    override fun initView(rootView: View) {
        binding.tvTitle.text = title
        binding.ivSearch.setOnClickListener {
            ARouter.getInstance()
                .build("/news/NewsSearchActivity")
                .navigation()
        }
        applyNewsTheme()
    }

    /**
     * Called for the first load and again on every city change, so each call rebuilds the whole
     * pager.
     */
    override fun loadData() {
        mPresenter.getChannels()
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCity(event: ChangeCityEvent) {
        // Reload only while attached with a view, because the results write into binding views.
        if (view != null && isAdded) {
            loadData()
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabThemeUpdated(event: TabThemeUpdatedEvent) {
        if (view != null && isAdded) {
            applyNewsTheme()
        }
    }

    /**
     * Unregister here to match the registration in initVariable; otherwise the bus would keep
     * delivering events to a destroyed fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun applyNewsTheme() {
        binding.root.setBackgroundColor(TabThemeManager.getNewsPageBgColor())
        TabThemeManager.applyTopBg(
            binding.vNewsTopBg,
            TabThemeManager.getNewsTopBg(),
            R.drawable.news_index_background
        )
        val iconUrl = TabThemeManager.getNewsSearchIconUrl()
        // A remote icon clears the tint so its own colors show; an empty URL falls back to the
        // bundled icon tinted black.
        if (iconUrl.isNotEmpty()) {
            GlideUtil.getInstance().loadUrlNoDefault(binding.ivSearch, iconUrl)
            binding.ivSearch.imageTintList = null
        } else {
            binding.ivSearch.setImageResource(R.drawable.icon_search_news)
            binding.ivSearch.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
        }
        binding.slTabs.setTextSelectColor(TabThemeManager.getNewsTabSelectedFontColor())
        binding.slTabs.setTextUnselectColor(TabThemeManager.getNewsTabFontColor())
        // A null or empty color array leaves the current indicator colors unchanged.
        TabThemeManager.newsTabIndicatorColors()?.let {
            if (it.isNotEmpty()) {
                binding.slTabs.setIndicatorColors(*it)
            }
        }
    }

    override fun showChannels(data: List<NewsChannel>) {
        // Titles and fragments share indexes: for 3 channels, titles[0..2] pair with pages 0..2.
        val titles = arrayOfNulls<String>(data.size)
        val adapter = NewsChannelAdapter(childFragmentManager)
        val list: MutableList< NewsClassifiedFragment> = ArrayList<NewsClassifiedFragment>()
        data.forEachIndexed { index, channel ->
            titles[index] = channel.channelName
            list.add(NewsClassifiedFragment.get(channel.id))
        }
        adapter.setFragments(list)
        binding.viewPager.adapter = adapter
        // The adapter is set before the tab strip is attached, so tab titles line up with pages by
        // position.
        binding.slTabs.setViewPager(
            binding.viewPager,
            titles
        )
        //定位到第一个tab
        binding.slTabs.setCurrentTab(0,false)
    }

}
