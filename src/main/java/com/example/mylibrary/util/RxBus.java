package com.example.mylibrary.util;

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
        return mBus.ofType(eventType).subscribe(consumer);
    }

    /**
     * The consumer runs on the main thread.
     */
    public <T> Disposable subscribeOnMainThreed(Class<T> eventType, Consumer<T> consumer) {
        return mBus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
