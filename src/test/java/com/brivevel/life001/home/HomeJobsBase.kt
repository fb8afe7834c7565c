package com.brivevel.life001.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import com.brivevel.life001.AppTest

/**
 * What the home, news and mall tests share besides [AppTest]'s helpers: users known to the server
 * before the test and pulling a list down.
 */
abstract class HomeJobsBase : AppTest() {

    /** A user known to the server before the test (one who registered earlier). */
    protected fun registered(mobile: String): MutableMap<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return cu.register(mobile) as MutableMap<String, Any?>
    }

    /** Pulls [view] down as a finger does (press, drag 900 px, release). */
    protected fun pullDown(view: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 60..900 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        host.run(500)
    }
}
