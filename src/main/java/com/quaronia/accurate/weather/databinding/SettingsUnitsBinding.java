/*
 * Binds a settings screen with four clickable rows for temperature unit, wind speed unit, pressure
 * unit and location, plus nine text views. Each row gets its own numbered ClickCallback, created
 * once in the constructor and attached when flag bit 2 is set. A click comes back through onClick
 * with the callback number, which picks one method on the current OnSettingClickListener. When no
 * listener is set, the click is ignored. setViewModel stores the listener and marks bit 1, so a
 * changed listener takes effect on the next click without reattaching the callbacks.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.weather.ZWeather.R;

public class SettingsUnitsBinding extends SettingFragmentBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // The texts fill slots 5 to 13 by id. Slot 0 is the root, and slots 1 to 4 are the four
        // rows, located by tag rather than through this table.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_title_temp_unit, 5);
        viewIds.put(R.id.tv_temp_unit, 6);
        viewIds.put(R.id.tv_title_wind_unit, 7);
        viewIds.put(R.id.tv_wind_unit, 8);
        viewIds.put(R.id.tv_title_pressure_unit, 9);
        viewIds.put(R.id.tv_pressure_unit, 10);
        viewIds.put(R.id.tv_location, 11);
        viewIds.put(R.id.tv_location_name, 12);
        viewIds.put(R.id.tv_version, 13);
    }

    public SettingsUnitsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click listener; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Callback number 4, attached to lyLocation and routed to onLocationClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Callback number 2, attached to lyWindUnit and routed to onWindSpeedClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Callback number 3, attached to lyPressureUnit and routed to onPressureClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * Callback number 1, attached to lyTempUnit and routed to onTemperatureClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        boolean variableSet = false;
        // The number is the one given to the ClickCallback at construction. For example, a tap on
        // lyWindUnit arrives as 2 and calls onWindSpeedClicked. Any other number falls through
        // without a call.
        switch (sourceId) {
            case 1: {
                // The listener is read into a local once, so the null check and the call see the
                // same reference even if setViewModel runs in between.
                com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener viewModel = this.mViewModel;
                {
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onTemperatureClicked();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener viewModel = this.mViewModel;
                {
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onWindSpeedClicked();
                }
                break;
            }
            case 3: {
                com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener viewModel = this.mViewModel;
                {
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onPressureClicked();
                }
                break;
            }
            case 4: {
                com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener viewModel = this.mViewModel;
                {
                    variableSet = (viewModel != null);
                }
                if (variableSet) {
                    viewModel.onLocationClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.quaronia.accurate.weather.ui.setting.SettingFragment2.OnSettingClickListener Callback) {
        this.mViewModel = Callback;
        synchronized (this) {
            // Only bit 1 is set here, and executeBindings does not test it, because the callbacks
            // look up mViewModel at click time.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 2 comes from invalidateAll, so the four listeners are attached in the first pass and
        // again after each full invalidation.
        if ((dirtyFlagsLocal & 2L) != 0) {
            this.lyLocation.setOnClickListener(clickListener4);
            this.lyPressureUnit.setOnClickListener(clickListener3);
            this.lyTempUnit.setOnClickListener(clickListener1);
            this.lyWindUnit.setOnClickListener(clickListener2);
        }
    }

    private SettingsUnitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the rows come as slots 4, 3, 1, 2 and
        // the texts in a mixed order. Adding a view means matching that order, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
        );
        // The rows and the root were found by tag, so their tags are cleared once the lookup is
        // done.
        this.lyLocation.setTag(null);
        this.lyPressureUnit.setTag(null);
        this.lyTempUnit.setTag(null);
        this.lyWindUnit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first binding pass attaches
        // non-null listeners.
        clickListener4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        clickListener2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        clickListener3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        clickListener1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

}
