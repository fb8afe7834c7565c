/*
 * Runs a per-second countdown on a TextView with RxJava. The view is disabled and tagged false at
 * the start. Each tick shows the remaining seconds on the main thread. On completion the view
 * shows the finish text and is tagged true. Each subscription is tied to the view's window
 * attachment, so detaching the view disposes the countdown.
 */
package com.brivevel.life001.commonutils.ui.login;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class Tool {



    public static void CountDown(final TextView textView) {
        // A fixed 60-second countdown that ends on the default finish text.
        CountDown(textView, "获取验证码");
    }

    public static void CountDown(final TextView textView, final String finishStr) {
        textView.setEnabled(false);
        // The tag records whether the countdown is idle: false while it runs and true after it
        // completes, so callers can check it through getTag.
        textView.setTag(false);
        // interval fires at once and emits 0, 1, 2, ... each second; take(61) stops after 61 ticks
        // and the map turns them into 60 down to 0, so the view shows "60S" through "0S" before
        // onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@io.reactivex.annotations.NonNull Long elapsed) throws Exception {

                        return 60L - elapsed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposeOnDetach(textView, d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long secondsLeft) {
                        textView.setText(secondsLeft + "S");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the view so it can be tapped again, then restores the finish
                        // text.
                        textView.setEnabled(true);
                        textView.setText(finishStr);
                        textView.setTag(true);
                    }
                });
    }

    public static void CountDown(final TextView textView, final String finishStr,
                                 final long second, final OnCountDownListener onCountDownListener) {
        textView.setEnabled(false);
        textView.setTag(false);
        // Same scheme with a caller-given length: take(second + 1) emits second down to 0, e.g.
        // second = 3 shows 3s, 2s, 1s, 0s.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@io.reactivex.annotations.NonNull Long elapsed) throws Exception {
                        return second - elapsed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposeOnDetach(textView, d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long secondsLeft) {
                        textView.setText(secondsLeft + "s");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Unlike the two-argument form, this does not re-enable the view; the
                        // listener, which must be non-null, is called last.
                        textView.setText(finishStr);
                        textView.setTag(true);
                        onCountDownListener.onComplete();
                    }
                });
    }

    /** Disposes the countdown once its view leaves the window, so it does not outlive its screen. */
    private static void disposeOnDetach(final TextView textView, final Disposable disposable) {
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Disposing stops further ticks so no callback touches a detached view; the
                // listener then removes itself so it runs only once.
                disposable.dispose();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
