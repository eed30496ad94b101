/*
 * Lays out a settings drawer footer and routes taps on it to a DrawerItemListener. The footer
 * holds two SwitchCompat views, seven unnamed rows and further clickable layouts. The constructor
 * takes the views from mapBindings: id-mapped views get slots 15 to 40, and the root, the
 * clickable layouts and the rows fill slots 0 to 14. executeBindings attaches the fourteen
 * ClickCallback listeners whenever bit 0x2 is set, which happens only through the initial flags
 * and invalidateAll. setSettingsHandler only swaps the handler that onClick reads when a tap
 * arrives.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

/**
 * Binding that fills DrawerSettingFooterBinding2. It is its own click listener: every ClickCallback
 * created in the constructor calls back into onClick with a fixed source id, and the settings
 * handler is looked up only when the click happens.
 */
public class SettingsBinding2 extends DrawerSettingFooterBinding2 implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that are only referenced get slots 15 to 40. The clickable layouts and rows have
        // no entry here and sit in the lower slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_notification, 15);
        sViewsWithIds.put(R.id.switch_notification, 16);
        sViewsWithIds.put(R.id.icon_daily_weather, 17);
        sViewsWithIds.put(R.id.switch_daily_weather, 18);
        sViewsWithIds.put(R.id.icon_unit_temp, 19);
        sViewsWithIds.put(R.id.tv_unit_temp, 20);
        sViewsWithIds.put(R.id.icon_unit_wind, 21);
        sViewsWithIds.put(R.id.tv_unit_wind, 22);
        sViewsWithIds.put(R.id.icon_unit_rain, 23);
        sViewsWithIds.put(R.id.tv_unit_rain, 24);
        sViewsWithIds.put(R.id.icon_unit_pressure, 25);
        sViewsWithIds.put(R.id.tv_unit_pressure, 26);
        sViewsWithIds.put(R.id.icon_unit_visibility, 27);
        sViewsWithIds.put(R.id.tv_unit_visibility, 28);
        sViewsWithIds.put(R.id.icon_time_format, 29);
        sViewsWithIds.put(R.id.tv_time_format, 30);
        sViewsWithIds.put(R.id.icon_date_format, 31);
        sViewsWithIds.put(R.id.tv_date_format, 32);
        sViewsWithIds.put(R.id.icon_remove_ad, 33);
        sViewsWithIds.put(R.id.icon_language, 34);
        sViewsWithIds.put(R.id.icon_rate, 35);
        sViewsWithIds.put(R.id.icon_privacy_policy, 36);
        sViewsWithIds.put(R.id.ly_version, 37);
        sViewsWithIds.put(R.id.icon_version, 38);
        sViewsWithIds.put(R.id.tv_version, 39);
        sViewsWithIds.put(R.id.icon_settings, 40);
    }

    // views
    @NonNull
    private final RelativeLayout rowOne;
    @NonNull
    private final RelativeLayout rowTwo;
    @NonNull
    private final RelativeLayout rowThree;
    @NonNull
    private final RelativeLayout rowFour;
    @NonNull
    private final RelativeLayout rowFive;
    @NonNull
    private final RelativeLayout rowSix;
    @NonNull
    private final RelativeLayout rowSeven;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rowThreeClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionTwelveClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowSixClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowFourClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionFourteenClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionThirteenClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowSevenClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowFiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowOneClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionTenClickListener;
    @Nullable
    private final android.view.View.OnClickListener rowTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionElevenClickListener;

    /**
     * Bit 0x1 marks a new settings handler and bit 0x2 a full invalidation. Starting at -1 sets
     * both, so the first executeBindings attaches every listener.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 41 slots: the root in 0, the views in 1 to 14 that sViewsWithIds does not
        // cover, and the 26 id-mapped views in 15 to 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[37]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (androidx.appcompat.widget.SwitchCompat) bindings[16]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[32]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[30]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[26]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[24]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[28]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[39]);
        // Clears the mapping tag on the eight views the parent stored from the lower slots,
        // leaving their tags free for other code.
        this.lyDailyWeather.setTag(null);
        this.lyLanguage.setTag(null);
        this.lyNotificationSwitch.setTag(null);
        this.lyPrivacyPolicy.setTag(null);
        this.lyRate.setTag(null);
        this.lyRemoveAd.setTag(null);
        this.lyRoot.setTag(null);
        this.lySetting.setTag(null);
        // Slots 3 to 9 are not passed to the parent constructor, so this class keeps the seven
        // rows in its own fields and clears their tags the same way.
        this.rowOne = (android.widget.RelativeLayout) bindings[3];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.RelativeLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.RelativeLayout) bindings[5];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.RelativeLayout) bindings[6];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.RelativeLayout) bindings[7];
        this.rowFive.setTag(null);
        this.rowSix = (android.widget.RelativeLayout) bindings[8];
        this.rowSix.setTag(null);
        this.rowSeven = (android.widget.RelativeLayout) bindings[9];
        this.rowSeven.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.rowThreeClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 5);
        // Each ClickCallback hands its fixed source id back to onClick, so the second argument
        // picks the switch case. Ids 3 to 9 go to rowOne through rowSeven in order, and ids 1, 2
        // and 10 to 14 go to the other layouts.
        this.actionTwelveClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 12);
        this.rowSixClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 8);
        this.rowFourClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 6);
        this.actionFourteenClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 14);
        this.actionOneClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        this.actionThirteenClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 13);
        this.rowSevenClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 9);
        this.rowFiveClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 7);
        this.rowOneClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        this.actionTwoClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        this.actionTenClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 10);
        this.rowTwoClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 4);
        this.actionElevenClickListener = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 11);
        // Runs after every listener field is assigned, so the bind pass it schedules attaches no
        // null listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a DrawerItemListener or the cast
        // throws. Any other id returns false.
        if (1 == variableId) {
            setSettingsHandler((com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setSettingsHandler and executeBindings use for the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings never
            // reads 0x1, so no work is skipped because of this.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no field change ever reaches this method.
        return false;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the ClickCallback objects built in the constructor. An id outside 1
        // to 14 matches no case, and the tap is ignored.
        switch (sourceId) {
            // Id 1 comes from actionOneClickListener, which executeBindings sets on
            // lyNotificationSwitch.
            case 1: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                // With no handler set, or after setSettingsHandler(null), a tap does nothing
                // instead of throwing. The same check guards every case below.
                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onNotificationToggleClick();
                }
                break;
            }
            // Id 2 comes from actionTwoClickListener on lyDailyWeather.
            case 2: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onWeatherAlertClick();
                }
                break;
            }
            // Id 3 comes from rowOneClickListener on rowOne, the view in slot 3.
            case 3: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onTemperatureClick();
                }
                break;
            }
            // Id 4 comes from rowTwoClickListener on rowTwo, slot 4.
            case 4: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onWindClick();
                }
                break;
            }
            // Id 5 comes from rowThreeClickListener on rowThree, slot 5.
            case 5: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onRainClick();
                }
                break;
            }
            // Id 6 comes from rowFourClickListener on rowFour, slot 6.
            case 6: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onPressureClick();
                }
                break;
            }
            // Id 7 comes from rowFiveClickListener on rowFive, slot 7.
            case 7: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onVisibilityClick();
                }
                break;
            }
            // Id 8 comes from rowSixClickListener on rowSix, slot 8.
            case 8: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onTimeFormatClick();
                }
                break;
            }
            // Id 9 comes from rowSevenClickListener on rowSeven, slot 9.
            case 9: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onDateFormatClick();
                }
                break;
            }
            // Id 10 comes from actionTenClickListener on lyRemoveAd.
            case 10: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onPremiumClick();
                }
                break;
            }
            // Id 11 comes from actionElevenClickListener on lyLanguage.
            case 11: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onLanguageClick();
                }
                break;
            }
            // Id 12 comes from actionTwelveClickListener, which is set on lyRate. A tap on that
            // layout therefore runs ClickCallback 12, then onClick(12), then onContactUsClick on
            // the current handler.
            case 12: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onContactUsClick();
                }
                break;
            }
            // Id 13 comes from actionThirteenClickListener on lyPrivacyPolicy.
            case 13: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onPrivacyPolicyClick();
                }
                break;
            }
            // Id 14 comes from actionFourteenClickListener on lySetting.
            case 14: {
                // localize variables for thread safety
                // settingsHandler
                com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener settingsHandler = mSettingsHandler;
                // settingsHandler != null
                boolean settingsHandlerJavaLangObjectNull = false;


                settingsHandlerJavaLangObjectNull = (settingsHandler) != (null);
                if (settingsHandlerJavaLangObjectNull) {


                    settingsHandler.onSettingsClick();
                }
                break;
            }
        }
    }

    @Override
    public void setSettingsHandler(@Nullable com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.DrawerItemListener callback) {
        // The handler is assigned before the flag is set. The listeners already attached read
        // mSettingsHandler at tap time, so the new handler takes effect without reattaching them.
        this.mSettingsHandler = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts, so observers of this binding
        // learn that the handler changed.
        notifyPropertyChanged(1);
        // The pass this schedules sees only 0x1 and attaches nothing, because executeBindings acts
        // only on 0x2.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag set while this pass runs stays
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are -1 and then 0x2, so this test passes and all listeners
        // are attached. After only setSettingsHandler the copy is 0x1, 0x1 & 0x2 is 0, and the
        // views keep the listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {
            // The seven layouts below get ids 2, 11, 1, 13, 12, 10 and 14 in the order listed.
            // lyRoot gets no listener.
            this.lyDailyWeather.setOnClickListener(this.actionTwoClickListener);
            this.lyLanguage.setOnClickListener(this.actionElevenClickListener);
            this.lyNotificationSwitch.setOnClickListener(this.actionOneClickListener);
            this.lyPrivacyPolicy.setOnClickListener(this.actionThirteenClickListener);
            this.lyRate.setOnClickListener(this.actionTwelveClickListener);
            this.lyRemoveAd.setOnClickListener(this.actionTenClickListener);
            this.lySetting.setOnClickListener(this.actionFourteenClickListener);
            // Through onClick, rows one to seven lead to the temperature, wind, rain, pressure,
            // visibility, time format and date format handler calls.
            this.rowOne.setOnClickListener(this.rowOneClickListener);
            this.rowTwo.setOnClickListener(this.rowTwoClickListener);
            this.rowThree.setOnClickListener(this.rowThreeClickListener);
            this.rowFour.setOnClickListener(this.rowFourClickListener);
            this.rowFive.setOnClickListener(this.rowFiveClickListener);
            this.rowSix.setOnClickListener(this.rowSixClickListener);
            this.rowSeven.setOnClickListener(this.rowSevenClickListener);
        }
    }

}
