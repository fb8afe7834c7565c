/*
 * Static factories build RxJava transformers that choose the threads an Observable subscribes and
 * emits on. Some also retry failed streams or dispose the subscription on completion, using retry
 * settings from RxHttp's global config.
 */
package com.torroria.rxpanda.transformer;

import com.torroria.rxpanda.RxHttp;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {

    public static <T> ObservableTransformer<T, T> retrySync() {
        return retrySync(RxHttp.globalConfig().getRetryCount());
    }

    /**
     * No observeOn is applied, so emissions stay on the io scheduler. The retry delay is read from
     * the global config when the transformer is built.
     */
    public static <T> ObservableTransformer<T, T> retrySync(int times) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryFunc(times, RxHttp.globalConfig().getRetryDelayMillis()));
    }

    public static <T> ObservableTransformer<T, T> sync() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both subscription and emission run on the io scheduler, so downstream code must not touch
     * views.
     */
    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> autoDispose() {
        // Each autoDispose call creates one array slot. It captures the Disposable at subscribe
        // time so the completion callback can dispose it, and every stream this transformer is
        // applied to shares the slot.
        Disposable[] sub = new Disposable[1];
        return upstream -> upstream
                .doOnSubscribe(disposable -> sub[0] = disposable)
                .doOnComplete(() -> {
                    if (sub[0] != null) {
                        sub[0].dispose();
                    }
                });
    }
}
