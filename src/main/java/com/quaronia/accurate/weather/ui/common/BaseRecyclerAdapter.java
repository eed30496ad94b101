/*
 * Gives each ViewHolder lifecycle events driven by RecyclerView callbacks: creating a holder calls
 * dispatchStart, attaching its view to the window calls dispatchCreate and, when enabled,
 * dispatchResume, and detaching its view calls dispatchDestroy. The adapter remembers the
 * RecyclerView it is attached to, so the two public bulk methods can walk adapter positions and
 * pause or resume the holders that currently have a view. A listener on the RecyclerView itself
 * ends item lifecycles when the whole list leaves the window. Subclasses supply holders through
 * createItemHolder.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 提供Lifecycle事件支持的Adapter,使其内部每个item都具备生命周期事件
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * When false, attaching a holder and startVisibleItems skip dispatchResume; pause, destroy and
     * stop events still run.
     */
    private boolean lifecycleEnabled = true;

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while null, both bulk methods do
     * nothing.
     */
    private RecyclerView attachedRecyclerView;

    /**
     * Kept so that the same listener instance can be removed in onDetachedFromRecyclerView.
     */
    private View.OnAttachStateChangeListener attachStateListener;

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH viewHolder = createItemHolder(parent, viewType);
        // Runs once per holder at creation, before it is ever attached to the window.
        viewHolder.dispatchStart();
        return viewHolder;
    }

    /**
     * Calls dispatchPause on each holder found at an adapter position whose state is at least
     * RESUMED; positions with no laid-out holder are skipped.
     */
    public void resumeVisibleItems() {
        if (attachedRecyclerView != null) {
            for (int i = 0; i < getItemCount(); i++) {
                VH itemHolder =(VH) attachedRecyclerView.findViewHolderForAdapterPosition(i);
                if (itemHolder != null && itemHolder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    itemHolder.dispatchPause();
                }
            }
        }
    }


    public void startVisibleItems() {
        if (!lifecycleEnabled){
            return;
        }
        if (attachedRecyclerView != null) {
            for (int i = 0; i < getItemCount(); i++) {
                VH itemHolder =(VH)attachedRecyclerView.findViewHolderForAdapterPosition(i);
                // Only holders not already RESUMED get dispatchResume, so repeated calls do not
                // resume a holder twice.
                if (itemHolder != null && itemHolder.getCurrentState() != Lifecycle.State.RESUMED) {
                    itemHolder.dispatchResume();
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // A holder that is reattached while still RESUMED skips both events, so it never receives
        // create or resume twice in a row.
        if (holder.getCurrentState() != Lifecycle.State.RESUMED) {
            holder.dispatchCreate();
            if (lifecycleEnabled) {
                holder.dispatchResume();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // dispatchDestroy also pauses the holder first (see BaseViewHolder).
        holder.dispatchDestroy();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
        //RecyclerView脱离窗口时,结束所有item的生命周期
        attachStateListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
                for (int i = 0; i < getItemCount(); i++) {
                    VH itemHolder =(VH)recyclerView.findViewHolderForAdapterPosition(i);
                    if (itemHolder != null ) {
                        // Each found holder gets dispatchDestroy, which pauses it, followed by
                        // dispatchStop.
                        itemHolder.dispatchDestroy();
                        itemHolder.dispatchStop();
                    }
                }
            }
        };
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerView = null;
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        //与RecyclerView解绑时停止所有Holder
        // attachedRecyclerView is already null at this point, so this loop must use the
        // recyclerView parameter.
        for (int i = 0; i < getItemCount(); i++) {
            VH itemHolder =(VH)recyclerView.findViewHolderForAdapterPosition(i);
            if (itemHolder == null) {
                continue;
            } else {
                itemHolder.dispatchStop();
            }
        }
    }

    @NonNull
    protected abstract VH createItemHolder(ViewGroup parent, int viewType);

    /**
     * Affects only later attaches and startVisibleItems calls; holders already resumed are not
     * paused by disabling.
     */
    public void setLifecycleEnabled(boolean enabled) {
        lifecycleEnabled = enabled;
    }
}
