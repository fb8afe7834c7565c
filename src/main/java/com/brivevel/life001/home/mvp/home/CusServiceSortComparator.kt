/*
 * Orders CustomerInfoBean items ascending by sortIndex for list sorting; both arguments are cast
 * to CustomerInfoBean before comparing.
 */
package com.brivevel.life001.home.mvp.home

import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import kotlin.comparisons.compareValues

/**
 * @Description :用于List<CustomerInfoBean>的自定义排序
 */
class CusServiceSortComparator<T> : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val result1 = (item1 as CustomerInfoBean).sortIndex
        val result2 = (item2 as CustomerInfoBean).sortIndex
        // The result is negative when item1 sorts first.
        return compareValues(result1,result2)
    }
}
