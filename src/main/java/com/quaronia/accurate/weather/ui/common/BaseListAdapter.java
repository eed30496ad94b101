/*
 * RecyclerView adapter over a list of items with one data binding per row; subclasses provide the
 * binding factory, the item binding and the two equality checks. setItems swaps the list with a
 * full refresh. updateItems computes a DiffUtil result on the AsyncTask thread pool and applies it
 * on the main thread. Both bump updateId, which lets a finished diff detect that a newer change
 * has superseded it.
 */
package com.quaronia.accurate.weather.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {

    @Nullable
    public List<T> items;
    /**
     * Bumped by each setItems and updateItems call; a diff is applied only if it still matches the
     * latest value.
     */
    private int updateId = 0;

    public void setItems(List<T> items) {
        // Bumping the id makes any diff still in flight discard itself when it finishes.
        updateId++;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        // Returning true from onBindCustom skips bindItem for that position;
        // executePendingBindings then applies the binding right away rather than on the next
        // frame.
        if (!onBindCustom(holder.binding, position)) {
            bindItem(holder.binding, items.get(position));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBindingForType(parent, viewType);
        // A null from createBindingForType falls back to the single-type createBinding.
        if (binding == null) {
            binding = createBinding(parent);
        }
        return new BindingViewHolder<>(binding);
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void updateItems(final List<T> newItems) {
        // Example: a diff started with id 5 is ignored if another update raises updateId to 6
        // before it completes.
        final int id = ++updateId;
        if (items == null) {
            if (newItems == null) {
                return;
            }
            items = newItems;
            notifyDataSetChanged();
        } else if (newItems == null) {
            int countRemoved = items.size();
            items = null;
            notifyItemRangeRemoved(0, countRemoved);
        } else {
            // The background diff reads current and newItems off the main thread, and items keeps
            // the old list until the result is dispatched, so neither list should be changed
            // meanwhile.
            final List<T> current = items;
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        // size of the new list
                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        // size of the old list
                        @Override
                        public int getOldListSize() {
                            return current.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = current.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return areItemsSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = current.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return areContentsSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // a newer update has started meanwhile
                    if (id != updateId) {
                        return;
                    }
                    items = newItems;
                    diffResult.dispatchUpdatesTo(BaseListAdapter.this);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public int getPosition(T data) {
        if (null != items) {
            // Matches with equals through indexOf; returns -1 if the item is absent or the list is
            // null.
            return items.indexOf(data);
        }
        return -1;
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    protected V createBindingForType(ViewGroup parent, int viewType) {
        return null;
    }

    protected abstract void bindItem(V binding, T item);

    protected boolean onBindCustom(V binding, int position) {
        return false;
    }

    protected abstract boolean areItemsSame(T oldItem, T newItem);

    protected abstract boolean areContentsSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }


}
