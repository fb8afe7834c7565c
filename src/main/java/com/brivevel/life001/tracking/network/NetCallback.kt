/*
 * Result callbacks of a tracking request: failure with its IOException, then completion with a
 * success flag.
 */
package com.brivevel.life001.tracking.network

import java.io.IOException

/**
 * 埋点请求结果回调
 */
interface NetCallback<T> {
    fun fail(e: IOException)

    fun finish(success: Boolean)
}
