/*
 * Binds the radar screen layout and forwards its controls to a DarkSkyRadarFragment.MenuListener
 * held in radarModel. The constructor maps 21 view slots, keeps the root, and builds three
 * ClickCallbacks and one CheckedChangeListener with distinct source ids. invalidateAll sets bit
 * 0x2, and the pass it schedules attaches these to leftMenu, rgMenu, touchOverlay and viewFail.
 * onClick and onGroupChecked then call the listener as read at event time. setRadarModel sets only
 * bit 0x1, so swapping the listener needs no re-attaching.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

/**
 * Radar screen: three click views and the layer RadioGroup forward to the
 * DarkSkyRadarFragment.MenuListener held in radarModel.
 */
public class RadarMenuBinding2 extends FragmentWeatherRadarDarkskyBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener, com.quaronia.accurate.weather.ui.listener.CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 5 to 20 are views found by id; slots 0 to 4 are not listed, so mapBindings fills
        // them from their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.map_container, 5);
        viewsWithIds.put(R.id.loading_view, 6);
        viewsWithIds.put(R.id.fit_sys, 7);
        viewsWithIds.put(R.id.menu_container, 8);
        viewsWithIds.put(R.id.item_temp, 9);
        viewsWithIds.put(R.id.item_temp_feel, 10);
        viewsWithIds.put(R.id.item_cloud_cover, 11);
        viewsWithIds.put(R.id.item_precipitation, 12);
        viewsWithIds.put(R.id.item_radar, 13);
        viewsWithIds.put(R.id.item_wind_speed, 14);
        viewsWithIds.put(R.id.item_wind_gust, 15);
        viewsWithIds.put(R.id.item_dew_point, 16);
        viewsWithIds.put(R.id.item_uv_index, 17);
        viewsWithIds.put(R.id.item_sea_level_pressure, 18);
        viewsWithIds.put(R.id.item_ozone, 19);
        viewsWithIds.put(R.id.item_emoji, 20);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * These are built once in the constructor and attached on the first full pass. They point at
     * this binding, not at the listener, so they stay valid when radarModel changes.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    /**
     * Bit 0x1 marks a new radarModel and bit 0x2 a full invalidation; executeBindings acts only on
     * 0x2.
     */
    private long dirtyFlags;

    public RadarMenuBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 21 slots cover indices 0 to 20, the highest in viewsWithIds.
        this(component, root, mapBindings(component, root, 21, includes, viewsWithIds));
    }

    private RadarMenuBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; the twelve RadioButtons
        // come from slots 9 to 20 listed above.
        super(component, root, 0
                , (FrameLayout) bindings[7]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (RadioGroup) bindings[3]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.dirtyFlags = -1L;
        // These fields are assigned by the parent constructor, so their tags can only be cleared
        // after super returns.
        leftMenu.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        rgMenu.setTag(null);
        touchOverlay.setTag(null);
        viewFail.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 4 go to onClick and 3 goes to onGroupChecked. They
        // must stay unique and match the cases that read them.
        clickListener4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        clickListener2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        checkedChangeListener = new com.quaronia.accurate.weather.ui.listener.CheckedChangeListener(this, 3);
        clickListener1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        // This runs after all four listeners exist, so the pass it schedules finds them set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is radarModel; other ids return false and store nothing.
        if (1 == variableId) {
            setRadarModel((com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigning 0x2 drops a pending 0x1, which executeBindings ignores anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any flag raised during the pass pending
            // for the next one.
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on the full (initial) binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftMenu.setOnClickListener(clickListener4);
            // Passing null as the third argument attaches only the checked-change listener, with
            // no two-way binding of the checked id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgMenu, checkedChangeListener, null);
            this.touchOverlay.setOnClickListener(clickListener2);
            this.viewFail.setOnClickListener(clickListener1);
        }
    }

    @Override
    public final void onGroupChecked(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // sourceId is not checked because 3 is the only checked-change source. The group and its
        // newly checked button id go straight to the listener, and the event is dropped when none
        // is set.
        com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener vm = this.radarModel;
        boolean radarModelJavaLangObjectNull = false;
        radarModelJavaLangObjectNull = (vm) != (null);
        if (radarModelJavaLangObjectNull) {
            vm.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids follow the constructor: 4 from leftMenu calls onMenuToggleRequested, 2 from
        // touchOverlay calls onMenuHidden, and 1 from viewFail calls onMenuClosed. Any other id
        // does nothing.
        switch (sourceId) {
            case 4: {
                // radarModel is read once into a local, so the null check and the call use the
                // same object.
                com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener vm = this.radarModel;
                boolean radarModelJavaLangObjectNull = false;
                radarModelJavaLangObjectNull = (vm) != (null);
                if (radarModelJavaLangObjectNull) {
                    vm.onMenuToggleRequested();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener vm = this.radarModel;
                boolean radarModelJavaLangObjectNull = false;
                radarModelJavaLangObjectNull = (vm) != (null);
                if (radarModelJavaLangObjectNull) {
                    vm.onMenuHidden();
                }
                break;
            }
            case 1: {
                com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener vm = this.radarModel;
                boolean radarModelJavaLangObjectNull = false;
                radarModelJavaLangObjectNull = (vm) != (null);
                if (radarModelJavaLangObjectNull) {
                    vm.onMenuClosed();
                }
                break;
            }
        }
    }
    @Override
    public void setRadarModel(@Nullable com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment.MenuListener Callback) {
        this.radarModel = Callback;
        // The field is set before the flag, so any later pass or event sees the new listener;
        // notifyPropertyChanged(1) uses the same id that setVariable accepts.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
