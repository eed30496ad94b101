/*
 * Binds the launch unit-settings screen and turns taps on its seven setting rows (temperature,
 * wind, rain, pressure, visibility, time format, date format) into calls on a
 * GeneralSettingsFragment.Callback held in settingModel. The constructor maps 31 view slots, keeps
 * the root and the rows, and builds one ClickCallback per row with its own source id.
 * invalidateAll sets bit 0x2, and the pass it schedules attaches the row listeners; onClick then
 * switches on the source id. setSettingModel only sets bit 0x1, because the callback is read at
 * tap time and the listeners never need re-attaching.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

/**
 * Implementing ClickListener lets each ClickCallback route a tap back to onClick with the id it
 * was built with.
 */
public class FragmentLaunchUnitSettingBindingImpl extends FragmentLaunchUnitSettingBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 8 to 30 are views found by id; slots 0 to 7, the root and the seven rows, are not
        // listed, so mapBindings fills them from their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_title_bar, 8);
        viewsWithIds.put(R.id.btn_back, 9);
        viewsWithIds.put(R.id.btn_ok, 10);
        viewsWithIds.put(R.id.scroll_view, 11);
        viewsWithIds.put(R.id.ly_root, 12);
        viewsWithIds.put(R.id.icon_unit_temp, 13);
        viewsWithIds.put(R.id.tv_unit_temp, 14);
        viewsWithIds.put(R.id.icon_unit_wind, 15);
        viewsWithIds.put(R.id.tv_unit_wind, 16);
        viewsWithIds.put(R.id.icon_unit_rain, 17);
        viewsWithIds.put(R.id.tv_unit_rain, 18);
        viewsWithIds.put(R.id.icon_unit_pressure, 19);
        viewsWithIds.put(R.id.tv_unit_pressure, 20);
        viewsWithIds.put(R.id.icon_unit_visibility, 21);
        viewsWithIds.put(R.id.tv_unit_visibility, 22);
        viewsWithIds.put(R.id.icon_time_format, 23);
        viewsWithIds.put(R.id.tv_time_format, 24);
        viewsWithIds.put(R.id.icon_date_format, 25);
        viewsWithIds.put(R.id.tv_date_format, 26);
        viewsWithIds.put(R.id.ly_ad_container, 27);
        viewsWithIds.put(R.id.view_gradient, 28);
        viewsWithIds.put(R.id.ad_container, 29);
        viewsWithIds.put(R.id.native_view, 30);
    }

    /**
     * The root and the seven row views are kept here because executeBindings must attach listeners
     * to the rows.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout tempRow;
    @NonNull
    private final RelativeLayout windRow;
    @NonNull
    private final RelativeLayout rainRow;
    @NonNull
    private final RelativeLayout pressureRow;
    @NonNull
    private final RelativeLayout visibilityRow;
    @NonNull
    private final RelativeLayout timeFormatRow;
    @NonNull
    private final RelativeLayout dateFormatRow;

    @Nullable
    private final android.view.View.OnClickListener visibilityClick;
    @Nullable
    private final android.view.View.OnClickListener rainClick;
    @Nullable
    private final android.view.View.OnClickListener tempClick;
    @Nullable
    private final android.view.View.OnClickListener timeFormatClick;
    @Nullable
    private final android.view.View.OnClickListener pressureClick;
    @Nullable
    private final android.view.View.OnClickListener windClick;
    @Nullable
    private final android.view.View.OnClickListener dateFormatClick;

    /**
     * Bit 0x1 marks a new settingModel and bit 0x2 a full invalidation; executeBindings acts only
     * on 0x2.
     */
    private long dirtyFlags;

    public FragmentLaunchUnitSettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 31 slots cover indices 0 to 30, the highest slot in viewsWithIds.
        this(component, root, mapBindings(component, root, 31, includes, viewsWithIds));
    }

    private FragmentLaunchUnitSettingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; a slot holding a view of
        // another type fails its cast here.
        super(component, root, 0
                , (FrameLayout) bindings[29]
                , (ImageView) bindings[9]
                , (CustomTextView) bindings[10]
                , (ImageView) bindings[25]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (ImageView) bindings[21]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[27]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[8]
                , (NativeView) bindings[30]
                , (NestedScrollView) bindings[11]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[16]
                , (View) bindings[28]
        );
        this.dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        tempRow = (RelativeLayout) bindings[1];
        this.tempRow.setTag(null);
        windRow = (RelativeLayout) bindings[2];
        this.windRow.setTag(null);
        rainRow = (RelativeLayout) bindings[3];
        this.rainRow.setTag(null);
        pressureRow = (RelativeLayout) bindings[4];
        this.pressureRow.setTag(null);
        visibilityRow = (RelativeLayout) bindings[5];
        this.visibilityRow.setTag(null);
        timeFormatRow = (RelativeLayout) bindings[6];
        this.timeFormatRow.setTag(null);
        dateFormatRow = (RelativeLayout) bindings[7];
        this.dateFormatRow.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        // The second argument is the source id that onClick switches on. Ids 1 to 7 run
        // from tempRow to dateFormatRow, and each must stay unique and match its case.
        visibilityClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        rainClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        tempClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        timeFormatClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        pressureClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        windClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        dateFormatClick = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        // invalidateAll comes after the listeners are built, so the pass it schedules finds all
        // seven set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is settingModel; any other id returns false, so the caller learns it was
        // not taken, and nothing is stored.
        if (1 == variableId) {
            setSettingModel((com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback) variable);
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
            // Assigning rather than OR-ing drops a pending 0x1, which costs nothing because
            // executeBindings reads only 0x2.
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
            // Flags are copied and cleared under the lock, so a flag raised while this pass runs
            // stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Click listeners are attached only on the full (initial) binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            // A pass started only by setSettingModel carries only 0x1 and skips this block. The
            // listeners attached earlier still reach the new callback, because onClick reads
            // settingModel on each tap.
            this.tempRow.setOnClickListener(tempClick);
            this.windRow.setOnClickListener(windClick);
            this.rainRow.setOnClickListener(rainClick);
            this.pressureRow.setOnClickListener(pressureClick);
            this.visibilityRow.setOnClickListener(visibilityClick);
            this.timeFormatRow.setOnClickListener(timeFormatClick);
            this.dateFormatRow.setOnClickListener(dateFormatClick);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids follow the constructor: 1 temperature, 2 wind, 3 rain, 4 pressure, 5
        // visibility, 6 time, 7 date. An id outside 1 to 7 matches no case and does nothing.
        switch (sourceId) {
            case 5: {
                // settingModel is read once into a local, so the null check and the call see the
                // same object even if setSettingModel runs meanwhile. With no callback set, the
                // tap is dropped.
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onVisibilityClicked();
                }
                break;
            }
            case 3: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onRainClicked();
                }
                break;
            }
            case 1: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onTemperatureClicked();
                }
                break;
            }
            case 6: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onTimeClicked();
                }
                break;
            }
            case 4: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onPressureClicked();
                }
                break;
            }
            case 2: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onWindClicked();
                }
                break;
            }
            case 7: {
                com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback vm = this.settingModel;
                boolean settingModelJavaLangObjectNull = false;
                settingModelJavaLangObjectNull = (vm) != (null);
                if (settingModelJavaLangObjectNull) {
                    vm.onDateClicked();
                }
                break;
            }
        }
    }
    @Override
    public void setSettingModel(@Nullable com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment.Callback Callback) {
        // The field is stored before the flag is raised, so the pass or tap that follows sees the
        // new callback.
        this.settingModel = Callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 here matches the id setVariable accepts, so observers of that property are told of
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
