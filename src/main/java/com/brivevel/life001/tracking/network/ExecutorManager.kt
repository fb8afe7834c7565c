/*
 * Supplies one tracking thread pool that all requests share. The companion getter reads it from
 * Holder, which is created on first access.
 */
package com.brivevel.life001.tracking.network

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 线程管理类
 */
class ExecutorManager {

    //单例对象
    companion object {
        val executor: ThreadPoolExecutor get() = Holder.executor
    }

    object Holder {
        private const val MAX_POOL_SIZE = 2
        /**
         * Core and maximum size are both 2 and the queue is unbounded, so at most two requests run
         * at once and the rest wait in FIFO order.
         */
        val executor: ThreadPoolExecutor =  ThreadPoolExecutor(MAX_POOL_SIZE,MAX_POOL_SIZE,0,TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), ThreadFactoryWithName("TIAN_FU_TRACK_THREAD"))
    }

    class ThreadFactoryWithName(private val name:String):ThreadFactory{
        override fun newThread(r: Runnable): Thread {
            return  Thread(r,name)
        }
    }
}
