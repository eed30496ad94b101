/*
 * Binds a tabbed pager screen layout: a background image, an app bar with a toolbar and tabs, a
 * ViewPager, and a subscription button with upgrade text. mapBindings fills eight slots; seven go
 * to the superclass, and the root RelativeLayout stays in a private field. No variables are bound.
 * invalidateAll raises the flag and requests a rebind, and executeBindings only clears that flag
 * under the lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class TabPagerBinding extends FragmentDailyPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the id order here; slot 0 is the root.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.btn_subscription, 6);
        sViewsWithIds.put(R.id.tv_upgrade, 7);
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots; for example, slot 2 (app
        // bar) comes first and slot 5 (pager) comes last.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[3]
            , (CustomTextView) bindings[7]
            , (ViewPager) bindings[5]
            );
        // The root must be a RelativeLayout or this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are touched here; consuming the flags is the whole rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
