package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.databinding.HolderRecItemBinding;
import com.quaronia.accurate.weather.ui.common.BaseViewHolder;

/**
 * Promo item that starts collapsed as soon as it is created.
 */
public class SolitairePromoHolder extends BaseViewHolder {


    private final String solitairePackage = "com.example.solitaire";

    public SolitairePromoHolder(HolderRecItemBinding binding) {
        super(binding.getRoot());
        this.itemView.getContext();

        collapseAd();
    }

}
