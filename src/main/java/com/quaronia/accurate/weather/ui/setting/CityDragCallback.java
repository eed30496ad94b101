/*
 * Keeps the fragment's city list in step with the RecyclerView while the user drags rows. The drag
 * and swipe directions pass straight to SimpleCallback, and swiping does nothing.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class CityDragCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * The callback reads fragment.cities on every move, so it always works on the list the
     * fragment holds at that moment.
     */
    final EditLocationFragment fragment;

    CityDragCallback(EditLocationFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // With no cities it skips the notify and swap but still returns true.
        if (fragment.cities != null &&
                fragment.cities.size() > 0) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            adapter.notifyItemMoved(fromPosition, toPosition);
            // Keeps cities in the order the adapter now shows. For example, moving 2 to
            // 1 exchanges entries 2 and 1.
            Collections.swap(fragment.cities, fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move was accepted.
        return true;
    }

    /**
     * Left empty, so a swipe in the directions given to the constructor changes neither the list
     * nor the adapter.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
