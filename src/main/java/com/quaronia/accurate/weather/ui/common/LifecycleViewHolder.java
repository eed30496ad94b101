/*
 * RecyclerView holder that is its own LifecycleOwner, forwarding events from the adapter to a
 * LifecycleHelper. It can also collapse its row to zero height and restore it.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LifecycleViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    /**
     * Built with this as owner during field initialization, before the constructor body runs.
     */
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    public LifecycleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Hides the row (no height) until showItem() shows it again.
     */
    protected final void hideItem() {
        this.itemView.setVisibility(View.GONE);
        this.itemView.getLayoutParams().height = 0;
    }

    protected final void showItem() {
        this.itemView.setVisibility(View.VISIBLE);
        this.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.itemView.requestLayout();
    }

    /**
     * Reflects the registry, which can lag a dispatch call until the posted event runs.
     */
    public final Lifecycle.State getCurrentState() {
        return this.getLifecycle().getCurrentState();
    }

    /**
     * Overrides must call super, or the event never reaches the helper.
     */
    @CallSuper
    protected void dispatchStart() {
        this.lifecycleHelper.dispatchStart();
    }

    @CallSuper
    protected void dispatchCreate() {
        this.lifecycleHelper.dispatchCreate();
    }

    @CallSuper
    protected void dispatchDestroy() {
        this.lifecycleHelper.dispatchDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleHelper.getLifecycle();
    }

    @CallSuper
    protected void dispatchStop() {
        // Pausing first makes a resumed holder pass through ON_PAUSE before ON_STOP.
        this.dispatchPause();
        this.lifecycleHelper.dispatchStop();
    }

    @CallSuper
    public void dispatchPause() {
        this.lifecycleHelper.dispatchPause();
    }

    @CallSuper
    public void dispatchResume() {
        this.lifecycleHelper.dispatchResume();
    }
}
