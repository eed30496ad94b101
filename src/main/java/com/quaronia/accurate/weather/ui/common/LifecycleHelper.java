/*
 * Drives a LifecycleRegistry for one owner by posting each event to the front of the calling
 * thread's Handler queue. Before a new event is posted, the one still pending is run
 * synchronously. Each EventRunnable applies its event at most once, so events reach the registry
 * in call order whether the handler or the next post delivers them.
 */
package com.quaronia.accurate.weather.ui.common;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

final class LifecycleHelper {
    private LifecycleHelper.EventRunnable pendingRunnable;
    private final Handler handler;
    private final LifecycleRegistry registry;

    public LifecycleHelper(@NonNull LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
        // The no-argument Handler binds to the Looper of the constructing thread, so this must be
        // created on a thread that has one.
        this.handler = new Handler();
    }

    private void postEvent(Lifecycle.Event event) {
        // deliver the previous event first so events stay in order
        if (this.pendingRunnable != null) {
            this.pendingRunnable.run();
        }

        this.pendingRunnable = new LifecycleHelper.EventRunnable(this.registry, event);
        this.handler.postAtFrontOfQueue(this.pendingRunnable);
    }

    public void dispatchStart() {
        this.postEvent(Lifecycle.Event.ON_START);
    }

    public void dispatchCreate() {
        this.postEvent(Lifecycle.Event.ON_CREATE);
    }

    public void dispatchDestroy() {
        // Example: ON_STOP is posted, then posting ON_DESTROY runs ON_STOP at once; when the
        // handler later reaches the ON_STOP runnable, it is already handled and does nothing.
        this.postEvent(Lifecycle.Event.ON_STOP);
        this.postEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void dispatchStop() {
        this.postEvent(Lifecycle.Event.ON_STOP);
    }

    public void dispatchPause() {
        this.postEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void dispatchResume() {
        this.postEvent(Lifecycle.Event.ON_RESUME);
    }

    public Lifecycle getLifecycle() {
        return this.registry;
    }

    static class EventRunnable implements Runnable {
        final Lifecycle.Event event;
        private final LifecycleRegistry registry;
        private boolean handled = false;

        EventRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!this.handled) {
                this.registry.handleLifecycleEvent(this.event);
                this.handled = true;
            }

        }
    }
}
