/*
 * Concrete FragmentHomeBinding whose root is the FitsSystemWindowDrawerLayout itself. The public
 * constructor maps six views: the drawer at slot 0, and the pager, indicator, ad container, ad
 * banner and drawer container at slots 1 to 5 by id. The private constructor passes them to the
 * superclass in its parameter order. There are no variables, so the dirty flag is only set by
 * invalidateAll() and cleared by executeBindings().
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager;
import com.quaronia.accurate.weather.widget.ViewPagerIndicator;
import com.weather.ZWeather.R;

public class ViewPagerDrawerBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.view_pager_indicator, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
        sViewsWithIds.put(R.id.container_drawer, 5);
    }

    private long dirtyFlags;

    public ViewPagerDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bRecorderComponent, @NonNull View root) {
        // A count of 6 covers slot 0 plus the five ids mapped above.
        this(bRecorderComponent, root, ViewDataBinding.mapBindings(bRecorderComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private ViewPagerDrawerBinding(androidx.databinding.DataBindingComponent bRecorderComponent, View root, Object[] bindings) {
        // Argument order follows FragmentHomeBinding's constructor, not slot order. Slot 3 becomes
        // adContainer, 4 adView, 5 containerDrawer, 0 drawerLayout, 1 viewPager and 2
        // viewPagerIndicator.
        super(bRecorderComponent, root, 0, (FrameLayout) bindings[3], (AdBannerView) bindings[4], (FrameLayout) bindings[5], (FitsSystemWindowDrawerLayout) bindings[0], (FitsSystemWindowViewPager) bindings[1], (ViewPagerIndicator) bindings[2]);
        // Marks every bit dirty until invalidateAll() sets the value to 1.
        this.dirtyFlags = -1;
        // The root is the drawer layout at slot 0, so no separate root field is kept.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }


}
