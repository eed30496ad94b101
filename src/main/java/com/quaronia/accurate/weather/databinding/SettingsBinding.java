/*
 * Binds the settings screen and routes taps on six RelativeLayout rows to a
 * SettingFragment.SettingListener held in settingModel. The constructor maps 26 slots, casts them
 * in the superclass's parameter order, clears the tags on the six rows and the root, and builds
 * six ClickCallback objects numbered 1 to 6 with this class as their listener. invalidateAll sets
 * bit 0x2, and the executeBindings pass that follows attaches those callbacks to the rows;
 * setSettingModel sets bit 0x1, which requests a rebind but changes no view. A tap reaches onClick
 * with a callback number, which selects one onCallback method that calls the current settingModel,
 * if there is one.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.generated.callback.ClickCallback;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SelectGroupView;

public class SettingsBinding extends FragmentSetting2Binding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids start at slot 7: slots 1 to 6 have no id entry and are read as the six clickable
        // rows, and slot 0 as the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_unit_temp, 7);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_unit_wind, 8);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_unit_rain, 9);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_unit_pressure, 10);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_unit_visibility, 11);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_date_format, 12);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_time_format, 13);
        sViewsWithIds.put(com.weather.ZWeather.R.id.select_view_update_frequency, 14);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_notification, 15);
        sViewsWithIds.put(com.weather.ZWeather.R.id.switch_notification, 16);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_daily_weather, 17);
        sViewsWithIds.put(com.weather.ZWeather.R.id.switch_daily_weather, 18);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_remove_ad, 19);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_language, 20);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_rate, 21);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_privacy_policy, 22);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_version, 23);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_version, 24);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_version, 25);
    }

    /**
     * Each listener is built once with its number and attached to one row by executeBindings, so
     * these numbers tie each row to one onCallback method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 records a new settingModel and bit 0x2 a full invalidation; the initial -1 has both
     * set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one above the highest mapped slot, 25, which holds tv_version.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observed fields; the casts follow the superclass parameter order, so slot 17,
     * from icon_daily_weather, comes first.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[21]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[23]
                , (SelectGroupView) bindings[12]
                , (SelectGroupView) bindings[13]
                , (SelectGroupView) bindings[10]
                , (SelectGroupView) bindings[9]
                , (SelectGroupView) bindings[7]
                , (SelectGroupView) bindings[11]
                , (SelectGroupView) bindings[8]
                , (SelectGroupView) bindings[14]
                , (SwitchCompat) bindings[18]
                , (SwitchCompat) bindings[16]
                , (CustomTextView) bindings[25]
        );

        // Clears the plain tag on each of the six rows that have no id entry, and then on the
        // root.
        this.lyDailyWeather.setTag(null);
        this.lyLanguage.setTag(null);
        this.lyNotificationSwitch.setTag(null);
        this.lyPrivacyPolicy.setTag(null);
        this.lyRate.setTag(null);
        this.lyRemoveAd.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Runs after all six callbacks exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }
    /**
     * Assigns 0x2 instead of adding it, so a pending 0x1 is dropped; executeBindings does nothing
     * for 0x1 alone, so no work is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only variableId 1 is accepted, and its value is cast to SettingListener, so a value of
     * another type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSettingModel((com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener before marking bit 0x1, so any tap handled afterward sees it; null is
     * allowed and turns every tap into a no-op. notifyPropertyChanged(1) tells property observers,
     * and requestRebind schedules a pass that attaches nothing while only 0x1 is set.
     */
    @Override
    public void setSettingModel(@Nullable com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener SettingModel) {
        this.settingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, and a new settingModel needs no
        // reattachment because each callback reads the field at tap time. For example, the
        // constructor's invalidateAll leaves 0x2 and the listeners are set; a later
        // setSettingModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lyDailyWeather.setOnClickListener(mCallback2);
            this.lyLanguage.setOnClickListener(mCallback4);
            this.lyNotificationSwitch.setOnClickListener(mCallback1);
            this.lyPrivacyPolicy.setOnClickListener(mCallback6);
            this.lyRate.setOnClickListener(mCallback5);
            this.lyRemoveAd.setOnClickListener(mCallback3);
        }
    }
    /**
     * Callback 6, attached to lyPrivacyPolicy; calls onPrivacyPolicyClicked when a listener is
     * set.
     */
    private void onCallback6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        // A single read of the field backs both the null check and the call, so a listener cleared
        // between them cannot cause a NullPointerException.
        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onPrivacyPolicyClicked();
        }
    }
    /**
     * Callback 4, attached to lyLanguage; calls onLanguageClicked, or does nothing while
     * settingModel is null.
     */
    private void onCallback4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onLanguageClicked();
        }
    }
    /**
     * Callback 2, attached to lyDailyWeather; calls onLocationClicked.
     */
    private void onCallback2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onLocationClicked();
        }
    }
    /**
     * Callback 5, attached to lyRate; calls onFeedbackClicked.
     */
    private void onCallback5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onFeedbackClicked();
        }
    }
    /**
     * Callback 3, attached to lyRemoveAd; calls onRemoveAdsClicked.
     */
    private void onCallback3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onRemoveAdsClicked();
        }
    }
    /**
     * Callback 1, attached to lyNotificationSwitch; calls onSettingsReset.
     */
    private void onCallback1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel
        com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingListener settingModel = this.settingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        settingModelJavaLangObjectNull = (settingModel) != (null);
        if (settingModelJavaLangObjectNull) {



            settingModel.onSettingsReset();
        }
    }

    /**
     * Dispatches on the number each ClickCallback was built with in the constructor; numbers
     * outside 1 to 6 match no case and do nothing. For example, the callback numbered 5 on lyRate
     * runs onCallback5, which calls onFeedbackClicked.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                onCallback1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onCallback2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onCallback3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                onCallback4(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                onCallback5(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                onCallback6(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
