/*
 * Holds the views of the premium purchase screen (background video and blur layers, toolbar, close
 * button, progress bar, feature lines, price labels, purchase buttons, legal links and a Lottie
 * animation) with no variables or expressions. The constructor maps 25 view slots, passes slots 1
 * to 24 to the parent and keeps slot 0 as the ConstraintLayout root. invalidateAll then schedules
 * a pass that only clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public class PremiumBinding extends FragmentBillingBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array; slot 0, the root, is not listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_bg, 1);
        viewsWithIds.put(R.id.ly_bg_top, 2);
        viewsWithIds.put(R.id.video_top_weather, 3);
        viewsWithIds.put(R.id.mask_top_weather, 4);
        viewsWithIds.put(R.id.ly_bg_blur, 5);
        viewsWithIds.put(R.id.app_bar_layout, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.iv_close, 8);
        viewsWithIds.put(R.id.progress_bar, 9);
        viewsWithIds.put(R.id.scroll_view, 10);
        viewsWithIds.put(R.id.tv_no_ads, 11);
        viewsWithIds.put(R.id.tv_premium_radar, 12);
        viewsWithIds.put(R.id.tv_hour_forecast, 13);
        viewsWithIds.put(R.id.tv_daily_forecast, 14);
        viewsWithIds.put(R.id.ly_billing, 15);
        viewsWithIds.put(R.id.tv_yearly_price, 16);
        viewsWithIds.put(R.id.btn_subscription, 17);
        viewsWithIds.put(R.id.tv_try_free, 18);
        viewsWithIds.put(R.id.btn_one_time_purchase, 19);
        viewsWithIds.put(R.id.tv_forever_price, 20);
        viewsWithIds.put(R.id.tv_subscription_tips, 21);
        viewsWithIds.put(R.id.tv_privacy, 22);
        viewsWithIds.put(R.id.tv_terms, 23);
        viewsWithIds.put(R.id.lottie_view, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used, and it means a pass is pending.
     */
    private long dirtyFlags;

    public PremiumBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 25 slots cover indices 0 to 24, the highest slot listed above.
        this(component, root, mapBindings(component, root, 25, includes, viewsWithIds));
    }

    private PremiumBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters; changing a slot here or
        // in viewsWithIds without changing the other hands the parent the wrong view.
        super(component, root, 0
                , (AppBarLayout) bindings[6]
                , (LinearLayout) bindings[19]
                , (FrameLayout) bindings[17]
                , (ImageView) bindings[8]
                , (LottieAnimationView) bindings[24]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[15]
                , (View) bindings[4]
                , (SeekBar) bindings[9]
                , (NestedScrollView) bindings[10]
                , (Toolbar) bindings[7]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[16]
                , (TextureVideoView) bindings[3]
        );
        // -1 marks everything dirty until invalidateAll replaces it with 0x1 below.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded with true, since no variable fields exist.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass just clears the flag, and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }
}
