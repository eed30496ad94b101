package com.quaronia.accurate.weather.rx;

import g.a.b0;
import g.a.e1.e_2;
import g.a.e1.i_2;

/**
 * Process-wide bus. Every poster and subscriber shares the single subject created with the
 * instance.
 */
public class RxBus {
    /**
     * Volatile is required for the double-checked locking in getInstance().
     */
    private static volatile RxBus instance;

    private final i_2<Object> subject = e_2.f();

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

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> b0<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
