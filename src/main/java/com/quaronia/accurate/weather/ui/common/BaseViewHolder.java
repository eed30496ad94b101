/*
 * Makes each ViewHolder a LifecycleOwner whose Lifecycle comes from a LifecycleDispatcher built
 * around the holder, with dispatch methods the adapter calls to drive it. The method names map to
 * dispatcher calls as written: dispatchCreate calls onStart, dispatchStart calls onCreate,
 * dispatchStop calls onDestroy, and dispatchDestroy pauses and then calls onStop.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

    private final LifecycleDispatcher lifecycleDispatcher;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Built in the constructor so getLifecycle works as soon as the holder exists.
        lifecycleDispatcher = new LifecycleDispatcher(this);
    }

    public final Lifecycle.State getCurrentState() {
        return getLifecycle().getCurrentState();
    }

    /**
     * Overrides must call super, or the dispatcher never receives the event.
     */
    @CallSuper
    protected void dispatchCreate() {
        lifecycleDispatcher.onStart();
    }

    @CallSuper
    protected void dispatchStart() {
        lifecycleDispatcher.onCreate();
    }
    @CallSuper
    protected void dispatchStop() {
        lifecycleDispatcher.onDestroy();
    }
    @CallSuper
    protected void dispatchDestroy() {
        // Pausing first means a resumed holder passes through onPause before onStop.
        dispatchPause();
        lifecycleDispatcher.onStop();
    }


    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleDispatcher.getLifecycle();
    }

    @CallSuper
    public void dispatchPause() {
        lifecycleDispatcher.onPause();
    }

    @CallSuper
    public void dispatchResume() {
        lifecycleDispatcher.onResume();
    }
}
