package com.example.mylibrary.util;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on a serialized PublishSubject. It is not sticky: a subscriber only gets the events
 * sent after it subscribed. Subscribers pick events by class; the returned Disposable ends the
 * subscription.
 */
public class RxBus {
    private static final String TAG = "RxBus";
    private static volatile RxBus instance;

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * A null event reaches no subscriber, so it is not sent.
     */
    public void send(Object event) {
        if (event != null) {
            mBus.onNext(event);
        }
    }

    /**
     * The consumer runs on the thread that sends the event.
     */
    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> consumer) {
        return mBus.ofType(eventType).subscribe(safe(consumer));
    }

    /**
     * The consumer runs on the main thread.
     */
    public <T> Disposable subscribeOnMainThreed(Class<T> eventType, Consumer<T> consumer) {
        return mBus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(safe(consumer));
    }

    /**
     * An exception in one consumer is logged; it ends neither that subscription nor the bus.
     */
    private static <T> Consumer<T> safe(final Consumer<T> consumer) {
        return new Consumer<T>() {
            @Override
            public void accept(T event) {
                try {
                    consumer.accept(event);
                } catch (Throwable e) {
                    Log.e(TAG, "subscriber of " + event.getClass().getSimpleName() + " failed", e);
                }
            }
        };
    }
}
