package com.brivevel.life001.home.adapter

import com.brivevel.life001.news.adapter.AdBannerAdapter

/**
 * 首页广告轮播页：与资讯频道页相同的广告图片页，圆角为 cornerDp。
 */
typealias HomeAdBannerAdapter = AdBannerAdapter
