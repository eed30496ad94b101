/*
 * Binds the settings drawer footer. The constructor resolves 39 views into the
 * DrawerSettingFooterBinding superclass and into its own row fields, then creates thirteen
 * ClickListener objects that all report back to onViewClicked with distinct source ids.
 * executeBindings attaches those listeners to thirteen rows when the 0x2 flag set by invalidateAll
 * is present. onViewClicked turns each source id into one call on the SettingsActionListener held
 * in the listener field. setListener, reached directly or through setVariable with id 1, only
 * swaps that field, so each click goes to whichever listener is current when it happens.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Implements ClickCallback so that one onViewClicked method serves every row listener made in the
 * constructor.
 */
public class DrawerSettingFooterBindingImpl extends DrawerSettingFooterBinding implements com.quaronia.accurate.weather.ui.listener.ClickListener.ClickCallback {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indexes 14 to 38 are views found by id. Indexes 1 to 13 have no entry here, yet the
    // constructor reads them as the rows that later get click listeners. Index 0 is the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_notification, 14);
    sViewsWithIds.put(com.weather.ZWeather.R.id.switch_notification, 15);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_daily_weather, 16);
    sViewsWithIds.put(com.weather.ZWeather.R.id.switch_daily_weather, 17);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_temp, 18);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_temp, 19);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_wind, 20);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_wind, 21);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_rain, 22);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_rain, 23);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_pressure, 24);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_pressure, 25);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_unit_visibility, 26);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_unit_visibility, 27);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_time_format, 28);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_time_format, 29);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_date_format, 30);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_date_format, 31);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_remove_ad, 32);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_rate, 33);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_privacy_policy, 34);
    sViewsWithIds.put(com.weather.ZWeather.R.id.ly_version, 35);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_version, 36);
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_version, 37);
    sViewsWithIds.put(com.weather.ZWeather.R.id.icon_settings, 38);
  }
  // views
  @androidx.annotation.NonNull
  private final RelativeLayout unitTempLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout unitWindLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout unitRainLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout unitPressureLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout unitVisibilityLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout timeFormatLayout;
  @androidx.annotation.NonNull
  private final RelativeLayout privacyPolicy;
  // listeners
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mRateCallback;
  /**
   * Each listener is built once in the constructor and never replaced, so every pass that attaches
   * listeners hands the views the same objects.
   */
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mLanguageSettingsCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mPrivacyPolicyCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mUnitVisibilityCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mUnitRainCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mUnitWindCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mTimeSettingCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mDateFormatCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mRemoveAdCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mTimeFormatCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mUnitPressureCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mUnitTempCallback;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mSettingsCallback;

  public DrawerSettingFooterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 39 gives one slot for each index from 0 to 38.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private DrawerSettingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the root LinearLayout, fourteen ImageViews, seven RelativeLayouts,
    // two SwitchCompats and eight CustomTextViews. Each index must match the slot mapBindings gave
    // that view, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[16]
        , (ImageView) bindings[30]
        , (ImageView) bindings[14]
        , (ImageView) bindings[34]
        , (ImageView) bindings[33]
        , (ImageView) bindings[32]
        , (ImageView) bindings[38]
        , (ImageView) bindings[28]
        , (ImageView) bindings[24]
        , (ImageView) bindings[22]
        , (ImageView) bindings[18]
        , (ImageView) bindings[26]
        , (ImageView) bindings[20]
        , (ImageView) bindings[36]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[10]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[35]
        , (SwitchCompat) bindings[17]
        , (SwitchCompat) bindings[15]
        , (CustomTextView) bindings[31]
        , (CustomTextView) bindings[29]
        , (CustomTextView) bindings[25]
        , (CustomTextView) bindings[23]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[27]
        , (CustomTextView) bindings[21]
        , (CustomTextView) bindings[37]
        );
    // Clears the binding tags that mapBindings used to place these row views, now that the fields
    // hold the views themselves.
    this.rowTemperature.setTag(null);
    this.rowPressure.setTag(null);
    this.rowRain.setTag(null);
    this.rowWind.setTag(null);
    this.rowVisibility.setTag(null);
    this.rowAutoUpdate.setTag(null);
    this.rowTimeFormat.setTag(null);
    this.unitTempLayout = (RelativeLayout) bindings[3];
    this.unitTempLayout.setTag(null);
    this.unitWindLayout = (RelativeLayout) bindings[4];
    this.unitWindLayout.setTag(null);
    this.unitRainLayout = (RelativeLayout) bindings[5];
    this.unitRainLayout.setTag(null);
    this.unitPressureLayout = (RelativeLayout) bindings[6];
    this.unitPressureLayout.setTag(null);
    this.unitVisibilityLayout = (RelativeLayout) bindings[7];
    this.unitVisibilityLayout.setTag(null);
    this.timeFormatLayout = (RelativeLayout) bindings[8];
    this.timeFormatLayout.setTag(null);
    this.privacyPolicy = (RelativeLayout) bindings[9];
    this.privacyPolicy.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // each second argument is the source id that onViewClicked switches on; ids 1 to 13 must stay
    // unique and match its cases, e.g. 11 must keep reaching onSupportClick
    this.mRateCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 11);
    // executeBindings attaches this callback to rowPressure, so a tap there reaches case 1 and
    // onNotificationSwitchClick.
    this.mLanguageSettingsCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 1);
    this.mPrivacyPolicyCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 9);
    this.mUnitVisibilityCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 7);
    this.mUnitRainCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 5);
    this.mUnitWindCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 4);
    // This callback goes to rowRain, so id 12 makes a tap on that row call
    // onDailyWeatherSwitchClick.
    this.mTimeSettingCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 12);
    this.mDateFormatCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 2);
    // Attached to rowVisibility; id 10 makes a tap there call onHomeClick.
    this.mRemoveAdCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 10);
    this.mTimeFormatCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 8);
    this.mUnitPressureCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 6);
    this.mUnitTempCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 3);
    this.mSettingsCallback = new com.quaronia.accurate.weather.ui.listener.ClickListener(this, 13);
    // Must run after the callbacks are assigned. It sets flag 0x2 and schedules executeBindings,
    // which reads those fields to attach them to the rows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them, so a pending 0x1 is dropped. Nothing is lost,
        // because executeBindings reads only 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones starting value and a lone 0x1 from
        // setListener, even though executeBindings does no view work for 0x1 alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
        // Id 1 is the only variable this binding takes. A value that is not a
        // SettingsActionListener throws ClassCastException, while any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setListener((SettingFragment.SettingsActionListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setListener(@androidx.annotation.Nullable SettingFragment.SettingsActionListener SettingsActions) {
    // onViewClicked reads this field on every click, so a new listener applies to the next tap
    // without reattaching any view listener. Null is accepted.
    this.listener = SettingsActions;
    synchronized(this) {
        // Sets only bit 0x1. Bit 0x2, which executeBindings needs before it attaches listeners, is
        // left as it was.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 1, the same id that setVariable maps to this listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields, so there is nothing observable to watch and a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags in one locked step. A concurrent setListener therefore either
        // lands in this pass or stays pending for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // click listeners are attached once, after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            // Which callback each row gets decides which onViewClicked case a tap reaches. For
            // example, unitTempLayout gets mUnitTempCallback, built with id 3, so a tap on it ends
            // in onTemperatureUnitClick.
            this.rowTemperature.setOnClickListener(mDateFormatCallback);
            this.rowPressure.setOnClickListener(mLanguageSettingsCallback);
            this.timeFormatLayout.setOnClickListener(mTimeFormatCallback);
            this.rowWind.setOnClickListener(mRateCallback);
            this.rowVisibility.setOnClickListener(mRemoveAdCallback);
            this.rowTimeFormat.setOnClickListener(mSettingsCallback);
            this.unitTempLayout.setOnClickListener(mUnitTempCallback);
            this.unitWindLayout.setOnClickListener(mUnitWindCallback);
            this.unitRainLayout.setOnClickListener(mUnitRainCallback);
            this.unitPressureLayout.setOnClickListener(mUnitPressureCallback);
            this.unitVisibilityLayout.setOnClickListener(mUnitVisibilityCallback);
            this.privacyPolicy.setOnClickListener(mPrivacyPolicyCallback);
            this.rowRain.setOnClickListener(mTimeSettingCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        boolean sourceDynamic = false;
        // Every case reads the listener the same way and calls a different method; for example,
        // sourceId 10 calls onHomeClick and 13 calls onSettingsClick.
        switch(sourceId) {
            case 1: {
                // the field is read once into a local so that setListener(null) between the
                // check and the call cannot cause a NullPointerException; clicks made while no
                // listener is set are dropped
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onNotificationSwitchClick();
                }
                break;
            }
            case 2: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onDateFormatClick();
                }
                break;
            }
            case 3: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onTemperatureUnitClick();
                }
                break;
            }
            case 4: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onWindUnitClick();
                }
                break;
            }
            case 5: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onRainUnitClick();
                }
                break;
            }
            case 6: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onPressureUnitClick();
                }
                break;
            }
            case 7: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onVisibilityUnitClick();
                }
                break;
            }
            case 8: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onTimeFormatClick();
                }
                break;
            }
            case 9: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onPrivacyPolicyClick();
                }
                break;
            }
            case 10: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onHomeClick();
                }
                break;
            }
            case 11: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onSupportClick();
                }
                break;
            }
            case 12: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onDailyWeatherSwitchClick();
                }
                break;
            }
            case 13: {
                SettingFragment.SettingsActionListener settingsActions = this.listener;
                sourceDynamic = (settingsActions) != (null);
                if (sourceDynamic) {
                    settingsActions.onSettingsClick();
                }
                break;
            }
            // Ids outside 1 to 13 do nothing, so a ClickListener built with any other id has no
            // effect.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsActions
        flag 1 (0x2L): null
    flag mapping end*/
}
