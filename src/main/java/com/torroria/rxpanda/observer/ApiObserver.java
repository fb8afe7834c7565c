package com.torroria.rxpanda.observer;

import com.torroria.rxpanda.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request: onSuccess with the payload, onError with the failure turned into an
 * ApiException, then finished(true) after success or finished(false) after a failure.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.handle(e));
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(true);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(ApiException e);

    /**
     * The failure as callbacks handle it; AppCallBack calls it for every error.
     */
    protected void onFail(ApiException e) {
    }

    protected void finished(boolean success) {
    }
}
