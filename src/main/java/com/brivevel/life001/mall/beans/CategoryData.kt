/*
 * Pairs a banner list with a slider list, and either one may be null.
 */
package com.brivevel.life001.mall.beans

data  class CategoryData(
        val banner_list  : List<CategoryBanner>?,
        val slider_list  :List<CategorySlider>?
)
