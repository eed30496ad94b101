/*
 * Wraps the root view of a HolderRecItemBinding and calls dispatchCreate during construction; it
 * binds no data and registers no listeners.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import com.quaronia.accurate.weather.databinding.HolderRecItemBinding;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;

public class SolitaireViewHolder extends LifecycleViewHolder {
    private final String packageName = "com.litegames.solitaire";

    public SolitaireViewHolder(HolderRecItemBinding binding) {
        super(binding.getRoot());
        itemView.getContext();
        dispatchCreate();
    }

}
