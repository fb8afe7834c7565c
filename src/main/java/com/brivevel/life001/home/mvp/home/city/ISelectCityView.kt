/*
 * Declares the callbacks the presenter uses to show loaded cities, search results and a picked
 * city.
 */
package com.brivevel.life001.home.mvp.home.city

import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.optimization.mvp.IContract

/**
 * 选择城市页面的视图接口
 */
interface ISelectCityView : IContract.IBaseNetworkView {
    fun showCity(cityList: List<OpenCity>)

    fun selectCity(city: OpenCity)

    fun showSearchResult(auto: Boolean = false)
}
