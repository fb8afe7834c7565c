package com.brivevel.life001.commonutils.common

/**
 * Values shared across parts at run time.
 */
object Constant {
    /**
     * Energy type codes offered in the current city, as last reported by the home page.
     */
    @JvmField
    val supportedEnergy: MutableList<String> = mutableListOf()
}
