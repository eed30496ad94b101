/*
 * Drag callback used by the location editor: each move notifies the adapter and swaps the same two
 * entries in the fragment's orderedCities, so the order saved when editing ends is the order on
 * screen.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class ReorderCallback extends ItemTouchHelper.SimpleCallback {

    final EditLocationFragment2 fragment;

    ReorderCallback(EditLocationFragment2 fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // Keep the edited order list in step with the moved rows
        if (fragment.orderedCities != null && fragment.orderedCities.size() > 0) {
            int fromPosition = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            adapter.notifyItemMoved(fromPosition, targetPosition);
            // For example dragging the second row over the first swaps entries 1 and 0.
            Collections.swap(fragment.orderedCities, fromPosition, targetPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
