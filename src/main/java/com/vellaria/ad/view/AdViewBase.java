/*
 * Abstract FrameLayout base for ad views that holds the layout resource a subclass inflates and
 * the slot model, which setSlodModel can swap after construction.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import app.sdk.ads.model.AdSlotModel;

public abstract class AdViewBase extends FrameLayout {

    @LayoutRes
    protected final int layoutResId;

    protected AdSlotModel model;


    public AdViewBase(Context context, int layoutResId, AdSlotModel model) {
        super(context);
        this.layoutResId = layoutResId;
        this.model = model;
    }

    public void setSlodModel(AdSlotModel model){
        this.model = model;
    }
}
