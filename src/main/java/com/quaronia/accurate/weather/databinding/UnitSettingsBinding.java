/*
 * Builds the unit settings dialog's bindings. Construction maps 24 slots, passes the icons,
 * labels, the view named temperatureIcon and the options container to the parent, keeps the seven
 * rows and the footer, and prepares nine ClickCallback objects. invalidateAll sets bit 0x2, and
 * the first executeBindings attaches each callback to its view; onClick then resolves a callback
 * id against whatever listener is current at click time. setListener stores the listener and sets
 * bit 0x1, which executeBindings does not test, so replacing the listener never reattaches views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the unit settings dialog. Nine clickable views each reach one UnitSettingDialog.Listener method
 * through a fixed callback id.
 */
public class UnitSettingsBinding extends DialogUnitSettingBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 23 alternate icon and label for each row and are found by id; slots 0 to 9
        // hold the root, temperatureIcon, the seven rows and the footer.
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_temp, 10);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_temp, 11);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_wind, 12);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_wind, 13);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_rain, 14);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_rain, 15);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_pressure, 16);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_pressure, 17);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_visibility, 18);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_visibility, 19);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_time_format, 20);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_time_format, 21);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_date_format, 22);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_date_format, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout unitTempRow;
    @NonNull
    private final android.widget.RelativeLayout unitWindRow;
    @NonNull
    private final android.widget.RelativeLayout unitRainRow;
    @NonNull
    private final android.widget.RelativeLayout unitPressureRow;
    @NonNull
    private final android.widget.RelativeLayout unitVisibilityRow;
    @NonNull
    private final android.widget.RelativeLayout timeFormatRow;
    @NonNull
    private final android.widget.RelativeLayout dateFormatRow;
    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView footerText;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public UnitSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, numbered 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UnitSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the arguments follow the parent constructor's
        // parameter order, not slot order, so the ImageViews come as slots 1, 22, 20, 16, 14, 10,
        // 18, 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[23]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[21]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[19]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            );
        // Views the parent holds have their tags cleared here as well as the ones this class
        // keeps.
        this.temperatureIcon.setTag(null);
        this.optionsContainer.setTag(null);
        // Slots 2 to 8 are the seven rows, in the order temperature, wind, rain, pressure,
        // visibility, time format, date format.
        this.unitTempRow = (android.widget.RelativeLayout) bindings[2];
        this.unitTempRow.setTag(null);
        this.unitWindRow = (android.widget.RelativeLayout) bindings[3];
        this.unitWindRow.setTag(null);
        this.unitRainRow = (android.widget.RelativeLayout) bindings[4];
        this.unitRainRow.setTag(null);
        this.unitPressureRow = (android.widget.RelativeLayout) bindings[5];
        this.unitPressureRow.setTag(null);
        this.unitVisibilityRow = (android.widget.RelativeLayout) bindings[6];
        this.unitVisibilityRow.setTag(null);
        this.timeFormatRow = (android.widget.RelativeLayout) bindings[7];
        this.timeFormatRow.setTag(null);
        this.dateFormatRow = (android.widget.RelativeLayout) bindings[8];
        this.dateFormatRow.setTag(null);
        // Slot 9 is the footer, which gets id 9, so its click dismisses just as id 1 does.
        this.footerText = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9];
        this.footerText.setTag(null);
        setRootTag(root);
        // The second argument is the id passed back to onClick, and that id, not the field
        // name, selects the handler. Ids 1 to 9 go to close, temperature, wind, rain, pressure,
        // visibility, time format, date format, and close again from the footer.
        mCallback8 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 8);
        mCallback6 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 9);
        mCallback7 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        mCallback5 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        // Sets bit 0x2, so the first pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, distinct from the 0x1 bit used by setListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable; a value of any other type fails this cast with a
            // ClassCastException.
            setListener((com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener) variable);
        }
        else {
            // Any other id returns false, meaning this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener UnitSetting) {
        // The listener is kept in mListener, which onClick reads anew on each tap.
        this.mListener = UnitSetting;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; executeBindings ignores it because the
            // callbacks already read mListener per click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings, which here only clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so a bit set during the pass survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, once per full refresh; a pass caused
        // only by setListener leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the callback whose id matches it: temperatureIcon 1, the seven rows 2
            // to 8 in field order, footerText 9.
            this.temperatureIcon.setOnClickListener(mCallback1);
            this.unitTempRow.setOnClickListener(mCallback2);
            this.unitWindRow.setOnClickListener(mCallback3);
            this.unitRainRow.setOnClickListener(mCallback4);
            this.unitPressureRow.setOnClickListener(mCallback5);
            this.unitVisibilityRow.setOnClickListener(mCallback6);
            this.timeFormatRow.setOnClickListener(mCallback7);
            this.dateFormatRow.setOnClickListener(mCallback8);
            this.footerText.setOnClickListener(mCallback9);
        }
    }

    // Dispatches a click by the callback id given to each listener
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Example: tapping unitPressureRow fires mCallback5, which carries id 5, so case 5 runs
        // and calls onPressureClick.
        switch(sourceId) {
            case 1: {
                boolean unitSettingJavaLangObjectNull = false;
                // A local copy keeps the null check and the call on the same reference even if
                // setListener runs between them.
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                // When no listener is set, the click is dropped with no effect.
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onDismiss();
                }
                break;
            }
            // Id 2 comes from unitTempRow.
            case 2: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onTemperatureClick();
                }
                break;
            }
            // Id 3 comes from unitWindRow.
            case 3: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onWindSpeedClick();
                }
                break;
            }
            // Id 4 comes from unitRainRow.
            case 4: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onRainClick();
                }
                break;
            }
            case 5: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onPressureClick();
                }
                break;
            }
            // Id 6 comes from unitVisibilityRow.
            case 6: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onVisibilityClick();
                }
                break;
            }
            // Id 7 comes from timeFormatRow.
            case 7: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onTimeFormatClick();
                }
                break;
            }
            // Id 8 comes from dateFormatRow.
            case 8: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onDateFormatClick();
                }
                break;
            }
            // Id 9 comes from footerText and calls the same method as id 1.
            case 9: {
                boolean unitSettingJavaLangObjectNull = false;
                com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener unitSetting = mListener;

                unitSettingJavaLangObjectNull = (unitSetting) != (null);
                if (unitSettingJavaLangObjectNull) {
                    unitSetting.onDismiss();
                }
                break;
            }
        }
    }
}
