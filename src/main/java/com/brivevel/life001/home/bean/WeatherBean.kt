package com.brivevel.life001.home.bean

/**
 * 当前城市天气（HomeApiService.getCurrentCityWeather 的返回；首页未展示其字段）
 */
class WeatherBean
