/*
 * Binds the unit-setting dialog layout's nine clickable views to a single
 * UnitSettingDialog.Listener. The constructor maps the inflated view tree into an array, keeps the
 * rows and header it needs, and creates one ClickListener per clickable view, each with an id from
 * 1 to 9. The first executeBindings pass, scheduled by invalidateAll, attaches those listeners to
 * the views. Each click then reaches onViewClicked with its id, which reads the listener current
 * at that moment and calls the matching method. So setListener may run before or after the views
 * are bound, and a later listener replaces an earlier one without re-attaching anything.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.listener.ClickListener;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class DialogUnitSettingBindingImpl extends DialogUnitSettingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_unit_temp, 10);
        sViewsWithIds.put(R.id.tv_unit_temp, 11);
        sViewsWithIds.put(R.id.icon_unit_wind, 12);
        sViewsWithIds.put(R.id.tv_unit_wind, 13);
        sViewsWithIds.put(R.id.icon_unit_rain, 14);
        sViewsWithIds.put(R.id.tv_unit_rain, 15);
        sViewsWithIds.put(R.id.icon_unit_pressure, 16);
        sViewsWithIds.put(R.id.tv_unit_pressure, 17);
        sViewsWithIds.put(R.id.icon_unit_visibility, 18);
        sViewsWithIds.put(R.id.tv_unit_visibility, 19);
        sViewsWithIds.put(R.id.icon_time_format, 20);
        sViewsWithIds.put(R.id.tv_time_format, 21);
        sViewsWithIds.put(R.id.icon_date_format, 22);
        sViewsWithIds.put(R.id.tv_date_format, 23);
    }

    /**
     * The rows are kept here only because executeBindings must attach click listeners to them.
     * They fill slots 2 to 8, and headerText fills slot 9.
     */
    @NonNull
    private final RelativeLayout unitTempRow;
    @NonNull
    private final RelativeLayout unitWindRow;
    @NonNull
    private final RelativeLayout unitRainRow;
    @NonNull
    private final RelativeLayout unitPressureRow;
    @NonNull
    private final RelativeLayout unitVisibilityRow;
    @NonNull
    private final RelativeLayout timeFormatRow;
    @NonNull
    private final RelativeLayout dateFormatRow;
    @NonNull
    private final CustomTextView headerText;
    /**
     * There is one listener per clickable view. The number in each name is the id given to its
     * ClickListener and the case that handles it in onViewClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks a full rebind. Starting at -1, with all bits
     * set, keeps hasPendingBindings true from construction until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public DialogUnitSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 must stay one above the highest index used, 23 for tv_date_format, or
        // mapBindings has no slot for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DialogUnitSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the icons and labels from their sViewsWithIds slots, plus slot 0 for the
        // container and slot 1 for the first ImageView. The local field count of 0 means no
        // observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[18]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[13]
        );
        // Clears the tags that mapBindings used to find these tagged views.
        this.optionsContainer.setTag(null);
        this.temperatureIcon.setTag(null);
        this.unitTempRow = (RelativeLayout) bindings[2];
        this.unitTempRow.setTag(null);
        this.unitWindRow = (RelativeLayout) bindings[3];
        this.unitWindRow.setTag(null);
        this.unitRainRow = (RelativeLayout) bindings[4];
        this.unitRainRow.setTag(null);
        this.unitPressureRow = (RelativeLayout) bindings[5];
        this.unitPressureRow.setTag(null);
        this.unitVisibilityRow = (RelativeLayout) bindings[6];
        this.unitVisibilityRow.setTag(null);
        this.timeFormatRow = (RelativeLayout) bindings[7];
        this.timeFormatRow.setTag(null);
        this.dateFormatRow = (RelativeLayout) bindings[8];
        this.dateFormatRow.setTag(null);
        this.headerText = (CustomTextView) bindings[9];
        this.headerText.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.clickCallback8 = new ClickListener(this, 8);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback7 = new ClickListener(this, 7);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback3 = new ClickListener(this, 3);
        // All nine listeners must exist before invalidateAll below schedules executeBindings,
        // which hands them to the views.
        this.clickCallback1 = new ClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending listener bit is dropped. That loses nothing,
            // because executeBindings does no work for bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setListener((com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable UnitSettingDialog.Listener variable) {
        // onViewClicked reads the listener at click time, so storing it is enough for clicks to
        // reach it. The dirty bit and the rebind below only keep the pending state and property
        // observers in step. Passing null turns every click into a no-op.
        this.mListener = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setListener running during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 0x2). A listener change alone (bit
        // 0x1) needs no view work, because the ClickListener objects stay the same. For example,
        // after setListener alone the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionsContainer.setOnClickListener(this.clickCallback1);
            this.unitTempRow.setOnClickListener(this.clickCallback2);
            this.unitWindRow.setOnClickListener(this.clickCallback3);
            this.unitRainRow.setOnClickListener(this.clickCallback4);
            this.unitPressureRow.setOnClickListener(this.clickCallback5);
            this.unitVisibilityRow.setOnClickListener(this.clickCallback6);
            this.timeFormatRow.setOnClickListener(this.clickCallback7);
            this.dateFormatRow.setOnClickListener(this.clickCallback8);
            this.headerText.setOnClickListener(this.clickCallback9);
        }
    }

    // callback impls

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener settingsCallback = this.mListener;
        // settingsCallback != null
        boolean settingsCallbackJavaLangObjectNull = false;



        // Each case matches one ClickListener id. Id 1 is the container and id 9 the header, and
        // both dismiss; ids 2 to 8 are the rows from temperature down to date format. An id with
        // no case does nothing.
        switch (sourceId) {
            case 8: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onDateFormatClick();
                }
                break;
            }
            case 6: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onVisibilityClick();
                }
                break;
            }
            case 4: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onRainClick();
                }
                break;
            }
            case 2: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onTemperatureClick();
                }
                break;
            }
            case 9: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    // Tapping the header dismisses the same way tapping the container does in case
                    // 1.
                    settingsCallback.onDismiss();
                }
                break;
            }
            case 7: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onTimeFormatClick();
                }
                break;
            }
            case 5: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onPressureClick();
                }
                break;
            }
            case 3: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onWindSpeedClick();
                }
                break;
            }
            case 1: {

                settingsCallbackJavaLangObjectNull = (settingsCallback) != (null);
                if (settingsCallbackJavaLangObjectNull) {
                    settingsCallback.onDismiss();
                }
                break;
            }
        }
    }
}
