package com.quaronia.accurate.weather.ui.common;

import android.view.View;

import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * ViewHolder that is its own LifecycleOwner, so observers can follow the row's attach, detach and
 * destroy.
 */
public abstract class LifecycleViewHolder extends BaseViewHolder<ViewDataBinding> implements LifecycleOwner {
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    public LifecycleViewHolder(View itemView) {
        super(itemView);
    }

    public final Lifecycle.State getCurrentState() {
        return this.getLifecycle().getCurrentState();
    }

    @i_2
    protected void dispatchStart() {
        this.lifecycleHelper.dispatchStart();
    }

    @i_2
    protected void dispatchCreate() {
        this.lifecycleHelper.dispatchCreate();
    }

    @i_2
    protected void dispatchDestroy() {
        // This sends ON_STOP and then ON_DESTROY.
        this.lifecycleHelper.dispatchDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleHelper.getLifecycle();
    }

    @i_2
    protected void dispatchStop() {
        // Pause is sent before stop, so a resumed holder steps down through STARTED to CREATED in
        // order.
        this.dispatchPause();
        this.lifecycleHelper.dispatchStop();
    }

    @i_2
    public void dispatchPause() {
        this.lifecycleHelper.dispatchPause();
    }

    @i_2
    public void dispatchResume() {
        this.lifecycleHelper.dispatchResume();
    }
}
