/*
 * Drives a LifecycleRegistry for a given owner by posting each lifecycle event to the front of a
 * Handler queue instead of handling it inline. At most one event is pending at a time. Dispatching
 * a new event first runs the pending one synchronously, so events reach the registry in the order
 * they were called.
 */
package com.quaronia.accurate.weather.ui.common;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

final class LifecycleDispatcher {

    private final LifecycleRegistry registry;
    private final Handler handler;
    private DispatchRunnable pendingDispatch;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this object must be
     * created on a thread that has one.
     */
    public LifecycleDispatcher(@NonNull LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        handler = new Handler();
    }

    private void dispatch(Lifecycle.Event event) {
        if (pendingDispatch != null) pendingDispatch.run();
        pendingDispatch = new DispatchRunnable(registry, event);
        handler.postAtFrontOfQueue(pendingDispatch);
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void onStart() {
        dispatch(Lifecycle.Event.ON_START);
    }

    public void onCreate() {
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Emits ON_STOP before ON_DESTROY; the second dispatch runs the pending ON_STOP at once, so
     * the registry receives both, in order.
     */
    public void onDestroy() {
        dispatch(Lifecycle.Event.ON_STOP);
        dispatch(Lifecycle.Event.ON_DESTROY);
    }

    public void onStop() {
        dispatch(Lifecycle.Event.ON_STOP);
    }

    public void onPause() {
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    public void onResume() {
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    static class DispatchRunnable implements Runnable {
        final Lifecycle.Event event;
        private final LifecycleRegistry registry;
        /**
         * Stops the event being handled twice, because dispatch can run a runnable inline and the
         * Handler can run the same runnable again later.
         */
        private boolean dispatched = false;

        DispatchRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!dispatched) {
                registry.handleLifecycleEvent(event);
                dispatched = true;
            }
        }
    }
}
