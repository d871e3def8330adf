/*
 * An event bus on a single RxJava subject. Subscribers pick events by type through toObservable,
 * and post sends an event to those currently subscribed. The instance is created lazily and shared
 * by the whole app.
 */
package com.dalvavan.utils;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 的事件交给当时已订阅该类型的订阅者，在 post 的线程上执行
 */
public class RxBus {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RxBus sInstance;

    /**
     * SerializedSubject orders concurrent onNext calls, so subscribers get one event at a time.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        // A PublishSubject keeps no history, so an event posted while no one is subscribed is
        // lost.
        mBus.onNext(event);
    }

    /**
     * Events of the given type (subclasses included) posted from now on.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters and casts; other event types are skipped.
        return mBus.ofType(eventType);
    }

    /**
     * Null-safe unsubscribe.
     */
    public static void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
