package com.brivevel.life001.commonutils

import com.brivevel.life001.AppTest

/**
 * What the commonutils tests share besides [AppTest]'s helpers: waiting for a toast.
 */
abstract class CommonutilsTestBase : AppTest() {

    protected fun toastShows(part: String): Boolean = host.runUntil(10_000) { toastText()?.contains(part) == true }
}
