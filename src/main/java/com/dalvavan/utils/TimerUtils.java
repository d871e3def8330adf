/*
 * Wraps RxJava timers so a TimerCallback runs on the Android main thread: delay fires once and
 * interval fires repeatedly. Each method returns its Subscription, which the caller keeps and
 * unsubscribes to stop an interval or drop a pending delay; nothing in this class stops them.
 */
package com.dalvavan.utils;

import com.dalvavan.listener.TimerCallback;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 定时工具类；回调在主线程执行，取消用 RxBus.cancelSubscription
 */
public class TimerUtils {

    /**
     * Calls back once after the delay.
     */
    public static Subscription delay(long millis, final TimerCallback callback) {
        // Observable.timer emits a single tick after the delay; its value is ignored, only its
        // arrival matters.
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        callback.onTimerEnd();
                    }
                });
    }

    /**
     * Calls back every period, the first time one period from now, until unsubscribed.
     */
    public static Subscription interval(long millis, final TimerCallback callback) {
        // The tick count is not passed on, so the callback cannot tell which period fired.
        return Observable.interval(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        callback.onTimerEnd();
                    }
                });
    }
}
