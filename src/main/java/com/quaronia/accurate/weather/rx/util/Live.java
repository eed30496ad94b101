/*
 * Each Live instance registers itself on one owner's lifecycle when it is constructed. It shares
 * its destroyed subject with every stream it is applied to, so one instance can bind several
 * streams. The three static factories all build the same thing.
 */
package com.quaronia.accurate.weather.rx.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Binds a stream to a lifecycle: items pass until the owner is destroyed, then the stream ends and
 * its upstream is disposed. Live_LifecycleAdapter calls onStateChange for every lifecycle event.
 */
public class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {
    private final LifecycleOwner owner;
    private final PublishSubject<Boolean> destroyed = PublishSubject.create();

    private Live(LifecycleOwner owner) {
        this.owner = owner;
        owner.getLifecycle().addObserver(this);
    }

    public static <T> Live<T> bindToLifecycle(LifecycleOwner owner) {
        return new Live<>(owner);
    }

    public static <T> Live<T> bindLifecycle(LifecycleOwner owner) {
        return bindToLifecycle(owner);
    }

    public static <T> Live<T> bindTo(LifecycleOwner owner) {
        return bindToLifecycle(owner);
    }

    /**
     * This check runs on every lifecycle event. The observer is removed before the subject is
     * signalled, so the subject fires at most once per instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            owner.getLifecycle().removeObserver(this);
            destroyed.onNext(true);
        }
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The subject does not replay, so a stream bound after destruction would never end. Such a
        // stream gets an empty stream instead, and its upstream is never subscribed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.empty();
        }
        return upstream.takeUntil(destroyed);
    }
}
