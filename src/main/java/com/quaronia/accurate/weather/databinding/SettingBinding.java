/*
 * Concrete binding for the unit-settings layout that routes taps on four rows to a
 * UnitSettingFragment.UnitSettingListener. The constructor resolves fourteen view slots with
 * mapBindings, builds four ClickListener objects with source ids 1 to 4, and calls invalidateAll.
 * invalidateAll sets flag 0x2, which makes the next executeBindings attach the listeners to the
 * rows. onViewClicked reads the current settingsListener at tap time and calls one of its methods
 * by source id. So setSettingsListener only stores the listener and sets flag 0x1, which
 * executeBindings clears without touching any view. Every access to mDirtyFlags synchronizes on
 * this.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;
import com.weather.ZWeather.R;

public class SettingBinding extends FragmentSettingBinding implements ClickListener.ClickCallback {
    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
      private final View.OnClickListener mCallbackUnit;
    /**
     * Each callback is built once in the constructor and kept for the binding's life.
     */
    @Nullable
      private final View.OnClickListener mCallbackWind;
    @Nullable
      private final View.OnClickListener mCallbackPressure;
    @Nullable
      private final View.OnClickListener mCallbackLocation;
    // runtime flags
    private long mDirtyFlags = -1L;

    // view ids mapped to their slot in the bindings array
    static {
        // Slots 5 to 13 are found by id. Slots 0 to 4 are not listed here and come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_title_temp_unit, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_title_wind_unit, 7);
        sViewsWithIds.put(R.id.tv_wind_unit, 8);
        sViewsWithIds.put(R.id.tv_title_pressure_unit, 9);
        sViewsWithIds.put(R.id.tv_pressure_unit, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_location_name, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (1 == variableId) {
            setSettingsListener((com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1L, so pending is reported until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four RelativeLayout rows come from slots 1 to 4 and the nine text views from slots 5
        // to 13. A view of a different type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
        );
        // Clears the binding tags that mapBindings read.
        this.unitTempRow.setTag(null);
        this.unitWindRow.setTag(null);
        this.unitRainRow.setTag(null);
        this.unitPressureRow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        setRootTag(root);
        // listeners
        mCallbackUnit = new ClickListener(this, 1);
        mCallbackWind = new ClickListener(this, 3);
        mCallbackPressure = new ClickListener(this, 4);
        mCallbackLocation = new ClickListener(this, 2);
        // This is the last step, so all four callbacks exist before executeBindings can attach
        // them.
        invalidateAll();
    }

    @Override
    public void setSettingsListener(@Nullable com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener SettingsListener) {
        this.settingsListener = SettingsListener;
        synchronized (this) {
            // executeBindings ignores bit 0x1; taps pick up the new listener because they read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and reset under the lock means a flag set later is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2 and all four listeners are attached. A later
        // setSettingsListener leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Tracing the assignments: unitTempRow gets id 4, unitWindRow gets id 3, unitRainRow
            // gets id 1 and unitPressureRow gets id 2.
            this.unitTempRow.setOnClickListener(mCallbackPressure);
            this.unitWindRow.setOnClickListener(mCallbackWind);
            this.unitRainRow.setOnClickListener(mCallbackUnit);
            this.unitPressureRow.setOnClickListener(mCallbackLocation);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean variableSettingsListenerJavaLangObjectNull = false;
        switch(sourceId) {
            // Reached from unitRainRow; if no listener is set, the tap is ignored.
            case 1: {
                UnitSettingFragment.UnitSettingListener settingsListener = this.settingsListener;
                variableSettingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (variableSettingsListenerJavaLangObjectNull) {




                    settingsListener.onTemperatureClick();
                }
                break;
            }
            // Reached from unitPressureRow, and calls onWindClick.
            case 2: {
                UnitSettingFragment.UnitSettingListener settingsListener = this.settingsListener;
                variableSettingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (variableSettingsListenerJavaLangObjectNull) {




                    settingsListener.onWindClick();
                }
                break;
            }
            // Reached from unitWindRow, and calls onPressureClick.
            case 3: {
                UnitSettingFragment.UnitSettingListener settingsListener = this.settingsListener;
                variableSettingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (variableSettingsListenerJavaLangObjectNull) {




                    settingsListener.onPressureClick();
                }
                break;
            }
            // Reached from unitTempRow, and calls onLocationClick.
            case 4: {
                UnitSettingFragment.UnitSettingListener settingsListener = this.settingsListener;
                variableSettingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (variableSettingsListenerJavaLangObjectNull) {




                    settingsListener.onLocationClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }
    // flag mapping
    //         flag 0 (0x1L): settingsListener
    //         flag 1 (0x2L): null
    // flag mapping end
}
