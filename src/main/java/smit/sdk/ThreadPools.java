/*
 * Hands out a shared ThreadPool that runs Runnables on a ThreadPoolExecutor built on first use.
 * getDefaultPool creates that pool once under poolLock, with 5 core threads, 5 at most, and a 5 ms
 * keep-alive.
 */
package smit.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {

    private static ThreadPool pool;
    private static Object poolLock = new Object();
    private static ThreadPool backgroundPool;
    private static Object backgroundLock = new Object();
    private static ThreadPool ioPool;
    private static Object ioLock = new Object();
    private static Map<String, ThreadPool> poolsByName = new HashMap();
    private static Object lock = new Object();

    public static ThreadPool getDefaultPool() {
        synchronized (poolLock) {
            if (pool == null) pool = new ThreadPool(5, 5, 5);
            return pool;
        }
    }

    public static class ThreadPool {
        private ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        private ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void execute(Runnable runnable) {
            if (runnable != null) {
                // Builds the executor lazily and rebuilds it after a shutdown; execute is
                // synchronized so two callers cannot both build one. Null runnables are ignored.
                if (executor == null || executor.isShutdown()) {
                    // With an unbounded queue, tasks beyond 5 busy threads wait in line instead of
                    // adding threads, and AbortPolicy rejects only once the executor is shutting
                    // down.
                    executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
                this.executor.execute(runnable);
            }
        }
    }

}
