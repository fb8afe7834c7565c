/*
 * Immutable event carrying a single Int index, fixed at construction.
 */
package com.brivevel.life001.commonutils.bean.event

/**
 * 切换首页bottom
 */
class MainTabEvent(index: Int) {
    val index: Int
    init {
        this.index = index
    }
}
