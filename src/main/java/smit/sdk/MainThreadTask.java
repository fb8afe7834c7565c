/*
 * Runs runInBackground on whichever thread calls run, then posts the task to a Handler on the main
 * Looper, which calls onPostExecute there. state moves from 1 (new) to 2 (running) to 4
 * (finished). The compare-and-set lets each task run only once, and a state of 8 reads as
 * cancelled.
 */
package smit.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MainThreadTask implements Runnable {

    private static MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    private Thread workerThread;
    private AtomicInteger state = new AtomicInteger(1);

    @Override
    public void run() { // 工作线程
        if (!state.compareAndSet(1, 2)) return;
        workerThread = Thread.currentThread();
        runInBackground();
        MainThreadTask.mainHandler.obtainMessage(1, this).sendToTarget();
    }

    public boolean isCancelled() {
        return this.state.get() == 8;
    }

    public abstract void runInBackground();

    public abstract void onPostExecute(boolean cancel);

    static class MainHandler extends Handler { // 主线程
        MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            MainThreadTask task = (MainThreadTask) msg.obj;
            switch (msg.what) {
                case 1:
                    // The cancel flag is read before state is set to 4, which would overwrite it.
                    boolean cancel = task.isCancelled();
                    task.state.set(4);
                    task.onPostExecute(cancel);
            }
        }
    }
}
