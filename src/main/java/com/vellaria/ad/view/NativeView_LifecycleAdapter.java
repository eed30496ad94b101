/*
 * Routes lifecycle events to the NativeView it holds. ON_START restarts the view's refresh timer,
 * ON_STOP stops it, and every other event, including the pass made for ON_ANY handlers, does
 * nothing.
 */
package com.vellaria.ad.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NativeView_LifecycleAdapter implements GeneratedAdapter {
    final NativeView nativeView;

    NativeView_LifecycleAdapter(NativeView nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, approveCall decides whether the handler may run for this
            // event, so the same method is not invoked twice for one dispatch.
            if (!hasLogger || logger.approveCall("onLifecycleStart", 1)) {
                nativeView.onLifecycleStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
                nativeView.onLifecycleStop();
            }
        }
    }
}
