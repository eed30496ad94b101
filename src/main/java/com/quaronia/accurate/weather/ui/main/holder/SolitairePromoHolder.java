/*
 * Builds a list row from the bound layout's root view and hides it straight away in the
 * constructor, so the row stays hidden unless something later shows it.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.databinding.HolderRecItemBinding;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;

public class SolitairePromoHolder extends LifecycleViewHolder {


    private final String solitairePackage = "com.example.solitaire";

    public SolitairePromoHolder(HolderRecItemBinding binding) {
        super(binding.getRoot());
        this.itemView.getContext();

        hideItem();
    }

}
