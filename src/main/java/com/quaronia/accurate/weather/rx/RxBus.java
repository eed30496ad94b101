/*
 * Process-wide event bus: post pushes any object into one serialized PublishSubject, safe to call
 * from several threads, and toObservable gives each subscriber only later events of the requested
 * class.
 */
package com.quaronia.accurate.weather.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance;

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
