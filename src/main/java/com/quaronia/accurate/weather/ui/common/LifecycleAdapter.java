/*
 * Adapter whose view holders each own a Lifecycle that follows their presence on screen. A holder
 * is created when built, started and resumed when its view attaches to the window, paused and
 * stopped when it detaches, and destroyed when the adapter leaves the RecyclerView. A listener on
 * the RecyclerView repeats the start and stop steps for visible holders when the whole list enters
 * or leaves the window. The host can pause or resume visible holders with dispatchPause and
 * dispatchResume.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LifecycleAdapter<VH extends LifecycleViewHolder> extends RecyclerView.Adapter<VH> {
    private RecyclerView recyclerView;
    /**
     * When false, attaching only starts holders and dispatchResume does nothing; dispatchPause
     * still runs.
     */
    private boolean lifecycleEnabled = true;
    private View.OnAttachStateChangeListener windowAttachListener;

    @Override
    public final void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        // Holders already RESUMED are left alone, so events are not repeated on a second attach.
        if (holder.getCurrentState() != Lifecycle.State.RESUMED) {
            holder.dispatchStart();
            if (this.lifecycleEnabled) {
                holder.dispatchResume();
            }
        }

    }

    @Override
    public final void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        // LifecycleViewHolder.dispatchStop pauses before stopping, so a resumed holder gets
        // ON_PAUSE and then ON_STOP.
        holder.dispatchStop();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        windowAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Only holders laid out at an adapter position are found; the others give null and
                // are skipped.
                for (int i = 0; i < getItemCount(); ++i) {
                    LifecycleViewHolder item = (LifecycleViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (item != null && item.getCurrentState() != Lifecycle.State.RESUMED) {
                        item.dispatchStart();
                        if (lifecycleEnabled) {
                            item.dispatchResume();
                        }
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // When the RecyclerView leaves the window, holders found by adapter position are
                // stopped. Positions with no laid-out holder return null and are
                // skipped.
                for (int i = 0; i < getItemCount(); ++i) {
                    LifecycleViewHolder item = (LifecycleViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (item != null) {
                        item.dispatchStop();
                    }
                }
            }
        };
        recyclerView.addOnAttachStateChangeListener(windowAttachListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        // Removes the listener added in onAttachedToRecyclerView, using the RecyclerView passed in
        // because the field was just cleared.
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener);

        for (int i = 0; i < getItemCount(); ++i) {
            LifecycleViewHolder holder = (LifecycleViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.dispatchDestroy();
            }
        }

    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // ON_CREATE is dispatched right after the subclass builds the holder, before it is bound.
        VH holder = createLifecycleViewHolder(parent, viewType);
        holder.dispatchCreate();
        return holder;
    }

    @NonNull
    protected abstract VH createLifecycleViewHolder(ViewGroup parent, int viewType);

    public void dispatchResume() {
        if (this.lifecycleEnabled) {
            if (this.recyclerView != null) {
                for (int i = 0; i < this.getItemCount(); ++i) {
                    LifecycleViewHolder holder = (LifecycleViewHolder) this.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null && holder.getCurrentState() != Lifecycle.State.RESUMED) {
                        holder.dispatchResume();
                    }
                }
            }

        }
    }

    public void dispatchPause() {
        if (this.recyclerView != null) {
            for (int i = 0; i < this.getItemCount(); ++i) {
                LifecycleViewHolder holder = (LifecycleViewHolder) this.recyclerView.findViewHolderForAdapterPosition(i);
                // Only holders at RESUMED are paused; holders that are only started keep their
                // state.
                if (holder != null && holder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.dispatchPause();
                }
            }
        }

    }

    public void setLifecycleEnabled(boolean enabled) {
        this.lifecycleEnabled = enabled;
    }
}
