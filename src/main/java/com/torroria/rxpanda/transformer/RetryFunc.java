package com.torroria.rxpanda.transformer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after each error, waiting delayMillis, up to times retries; the
 * error after the last retry goes on downstream.
 */
public class RetryFunc implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int times;
    private final long delayMillis;
    private int retried;

    public RetryFunc(int times, long delayMillis) {
        this.times = times;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        retried = 0;
        return errors.flatMap(throwable -> {
            if (retried < times) {
                retried++;
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
