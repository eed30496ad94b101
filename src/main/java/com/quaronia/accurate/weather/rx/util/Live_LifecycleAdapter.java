/*
 * Lifecycle adapter that forwards events to Live.onStateChange.
 */
package com.quaronia.accurate.weather.rx.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live live;

    Live_LifecycleAdapter(Live live) {
        this.live = live;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only onAny dispatches reach Live. When a logger is supplied, the call runs only if the
        // logger approves it. Every other event does nothing.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onStateChange", 1)) {
                this.live.onStateChange();
            }
            return;
        }
    }

}
