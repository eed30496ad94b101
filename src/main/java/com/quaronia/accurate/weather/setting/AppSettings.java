/*
 * Stores the weather app's settings as entries in one private SharedPreferences file, named by
 * PREFS_NAME. Static getters and setters take a nullable Context and fall back to
 * App.getInstance(), so they work without the singleton. The singleton from getInstance() adds
 * instance setters that write the preference and then push the new value to a LiveData, so open
 * screens can react. Its LiveDataCache loads the stored values into those LiveData objects on the
 * main thread, some time after construction. initDefaults fills in unit settings still unset,
 * based on the device country and language. The nested stores for locations, launch counts,
 * rating, upgrade and language read and write the same file.
 */
package com.quaronia.accurate.weather.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.ad.util.DeviceUtils;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.service.notification.NotificationStyle;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.RainUnitType;
import com.quaronia.accurate.weather.settings.UpdateFrequencyType;
import com.quaronia.accurate.weather.settings.WindUnitType;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.t.StateFlags;

/**
 * Static members need no instance; instance members go through getInstance() because they use
 * appContext and liveDataCache.
 */
public class AppSettings {

    /**
     * Each constant names an entry in the PREFS_NAME file, so changing a key's string value leaves
     * data already stored under the old string unread.
     */
    private static final String USE_LOCATION_KEY = "KEY_USE_LOCATION";
    private static final String CAN_REQUEST_PERMISSION_KEY = "KEY_CAN_REQUEST_PERMISSION";
    private static final String NEED_ADD_AUTO_LOCATION_CITY_KEY = "KEY_NEED_ADD_AUTO_LOCATION_CITY";
    private static final String REALTIME_LOCATION_KEY = "KEY_REALTIME_LOCATION";
    private static final String CAN_SHOW_SPLASH_GUIDE_KEY = "KEY_CAN_SHOW_SPLASH_GUIDE";
    // 显示退出对话框
    private static final String SHOW_EXIT_DIALOG_KEY = "KEY_SHOW_EXIT_DIALOG";

    private static final String NOTIFICATION_SWITCH_KEY = "FUNCTION_NOTIFICATION_SWITCH";
    private static final String DAILY_WEATHER_SWITCH_KEY = "FUNCTION_DAILY_WEATHER_SWITCH";
    private static final String HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY = "KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE";
    private static final String PREFS_NAME = "APP_SETTING_PREF";
    private static final String LAST_LOCAL_KEY = "KEY_LAST_LOCAL_KET";
    private static final String LOCATION_LAT_KEY = "KEY_LOCATION_LAT";
    private static final String LOCATION_LNG_KEY = "KEY_LOCATION_LNG";
    private static final String RADAR_ITEM_KEY = "KEY_RADAR_ITEM";
    private static final String RADAR_TYPE_KEY = "KEY_RADAR_TYPE";
    private static final String MAP_MODE_STYLE_KEY = "KEY_MAP_MODE_STYLE";
    private static final String ICON_SET_NUM_KEY = "KEY_ICON_SET_NUM";
    private static final String TEMP_UNIT_KEY = "KEY_TEMP_UNIT";
    private static final String WIND_UNIT_KEY = "KEY_WIND_UNIT";
    private static final String RAIN_UNIT_KEY = "KEY_RAIN_UNIT";
    private static final String PRESSURE_UNIT_KEY = "KEY_PRESSURE_UNIT";
    private static final String VISIBILITY_UNIT_KEY = "KEY_VISIBILITY_UNIT";
    private static final String TIME_FORMAT_KEY = "KEY_TIME_FORMAT";
    private static final String DATE_FORMAT_KEY = "KEY_DATE_FORMAT";
    private static final String UPDATE_FREQUENCY_KEY = "KEY_UPDATE_FREQUENCY";
    private static final String HAS_SHOWN_SWIPE_TIP_KEY = "KEY_HAS_SHOWN_SWIPE_TIP";
    /**
     * Joined with a location key to give one boolean entry per location, as
     * clearAutoLocationConfirm and isAutoLocationConfirmed do.
     */
    private static final String AUTO_LOCATION_CONFIRM_PREFIX = "KEY_AUTO_LOCATION_CONFIRM_CLICKED_PREF_";
    private static final String VIP_TYPE_KEY = "KEY_VIP_TYPE";
    private static final String WEATHER_PAGER_POSITION_KEY = "KEY_WEATHER_PAGER_POSTION_KEY";
    /**
     * Holds epoch milliseconds written by saveCloseTime and read by wasClosedWithinDay.
     */
    private static final String LAST_CLICK_CLOSE_TIME_KEY = "last_click_close_time";
    private static final String NOTIFICATION_THEME_KEY = "KEY_NOTIFICATION_THEME";
    private static final String LOCKER_THEME_KEY = "KEY_LOCKER_THEME";
    private static final String LOCKER_WALLPAPER_KEY = "KEY_LOCKER_WALLPAPER";

    /**
     * Set from App.getInstance() in the constructor; instance methods pass it to the static
     * accessors.
     */
    private Context appContext;
    /**
     * Owned by the singleton; the instance setters notify observers through its LiveData fields.
     */
    @NonNull
    private LiveDataCache liveDataCache;

    /**
     * Every accessor, including those in the nested classes, goes through here, so all settings
     * share one MODE_PRIVATE file; a null context uses App.getInstance().
     */
    private static SharedPreferences getPrefs(@Nullable Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The holder idiom builds the instance when SingletonHolder is first loaded, on the first
     * call, and class initialization runs that only once even across threads.
     */
    public static AppSettings getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @TempUnit
    public static int getTempUnit(@Nullable Context context) {
        // Returns -1 when nothing is stored; initDefaults replaces the unset state with 0 or 1.
        return getPrefs(context).getInt(TEMP_UNIT_KEY, -1);
    }

    @TempUnitSetting
    public static int getTimeFormat(@Nullable Context context) {
        // Returns 1 until a time format is stored.
        return getPrefs(context).getInt(TIME_FORMAT_KEY, 1);
    }

    @UpdateFrequencyType
    public static int getUpdateFrequency(@Nullable Context context) {
        return getPrefs(context).getInt(UPDATE_FREQUENCY_KEY, 0);
    }

    /**
     * Maps the stored frequency code to milliseconds: 1 gives 1000*60*30 = 1,800,000, 2 gives
     * 3,600,000, and 0 gives 900,000. The trailing L makes the last multiplication long.
     */
    public static long getUpdateIntervalMillis(@Nullable Context context) {
        final int updateFrequency = getUpdateFrequency(context);
        switch (updateFrequency) {
            case 1:
                // 30 minutes
                return 1000 * 60 * 30L;
            case 2:
                // 1 hour
                return 1000 * 60 * 60L;
            // Any code other than 1 or 2, including values written later by other code, falls back
            // to the 15-minute interval.
            case 0:
            default:
                // 15 minutes
                return 1000 * 60 * 15L;
        }
    }

    public static boolean isUseLocation(@Nullable Context context) {
        // Defaults to false; setUseLocation writes only when the value differs from this.
        return getPrefs(context).getBoolean(USE_LOCATION_KEY, false);
    }

    /**
     * Returns 1 while App.getPremiumFlag() is false, whatever is stored. Otherwise it returns
     * the stored value, or 0 when none is stored.
     */
    @StateFlags
    public static int getVipType(@Nullable Context context) {
        if (!App.getPremiumFlag()) {
            return 1;
        }
        return getPrefs(context).getInt(VIP_TYPE_KEY, 0);
    }

    @UnitType
    public static int getVisibilityUnit(@Nullable Context context) {
        // Returns 0 until a visibility unit is stored.
        return getPrefs(context).getInt(VISIBILITY_UNIT_KEY, 0);
    }

    @WindUnitType
    public static int getWindUnit(@Nullable Context context) {
        // Returns -1 when nothing is stored, which initDefaults treats as unset.
        return getPrefs(context).getInt(WIND_UNIT_KEY, -1);
    }

    public static boolean isShowExitDialog(@Nullable Context context) {
        // Only setShowExitDialog writes this key in this class, and it always writes true.
        return getPrefs(context).getBoolean(SHOW_EXIT_DIALOG_KEY, false);
    }

    /**
     * Writes only units that are still unset, so a unit the user has chosen is kept. The writes go
     * through the instance setters, which call LiveData.setValue, so this must run on the main
     * thread. Example: country "US" with an English language gives temp unit 1, wind unit 1 and
     * rain unit 1.
     */
    public static void initDefaults(@Nullable Context context) {
        // init temp unit
        final String deviceCountry = DeviceUtils.getCountryCode(context);
        if (getTempUnit(context) == TempUnit.UNSET) {
            // The US gets temperature unit 1. Every other country gets 0.
            if (deviceCountry.equals(Locale.US.getCountry())) {
                getInstance().setTempUnit(1);
            } else {
                getInstance().setTempUnit(0);
            }
        }


        // init wind unit
        if (getWindUnit(context) == WindUnitType.UNSET) {
            // A language string starting with "en" gives wind unit 1, one starting with "ru" gives
            // 2, and any other gives 0; English is checked first.
            if (DisplayUtils.getLanguage().startsWith(Locale.ENGLISH.getLanguage())) {
                getInstance().setWindUnit(1);
            } else if (DisplayUtils.getLanguage().startsWith("ru")) {
                getInstance().setWindUnit(2);
            } else {
                getInstance().setWindUnit(0);
            }
        }

        // rain
        if (getRainUnit(context) == RainUnitType.UNSET) {
            // Same country rule as temperature: the US gets rain unit 1, others 0.
            if (deviceCountry.equals(Locale.US.getCountry())) {
                getInstance().setRainUnit(1);
            } else {
                getInstance().setRainUnit(0);
            }
        }
    }

    public static boolean isDailyWeatherSwitchOn(@Nullable Context context) {
        // The daily weather and notification switches both default to on until toggled.
        return getPrefs(context).getBoolean(DAILY_WEATHER_SWITCH_KEY, true);
    }

    /**
     * Compares the time since the stored close time with 86,400,000 ms. With nothing stored, end
     * is 0, so diff is the whole epoch time and the result is false. A stored time later than the
     * clock gives a negative diff and true. Any exception gives false.
     */
    public static boolean wasClosedWithinDay(@Nullable Context context) {
        try {
            SharedPreferences settings = getPrefs(context);
            long end = settings.getLong(LAST_CLICK_CLOSE_TIME_KEY, 0);
            long diff = System.currentTimeMillis() - end;
            return diff < TimeUnit.DAYS.toMillis(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNotificationSwitchOn(@Nullable Context context) {
        return getPrefs(context).getBoolean(NOTIFICATION_SWITCH_KEY, true);
    }

    /**
     * True while App.getPremiumFlag() is false. getVipType already returns 1 in that case, so
     * both paths agree.
     */
    public static boolean isNotVip(Context context) {
        if (!App.getPremiumFlag()) {
            return true;
        }
        // Only a stored type of exactly 0 makes this false; any other stored value counts as not
        // VIP.
        return getVipType(context) != 0;
    }

    public static boolean hasShownSwipeTip(@Nullable Context context) {
        // On a read failure the method returns true, treating the tip as already shown.
        try {
            return getPrefs(context).getBoolean(
                    HAS_SHOWN_SWIPE_TIP_KEY, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean needAddAutoLocationCity(@Nullable Context context) {
        // Defaults to false. setNeedAddAutoLocationCity and markBackgroundLocationRequested set
        // it, and clearNeedAddAutoLocationCity resets it.
        return getPrefs(context).getBoolean(NEED_ADD_AUTO_LOCATION_CITY_KEY, false);
    }

    public static void clearNeedAddAutoLocationCity(@Nullable Context context) {
        getEditor(context).putBoolean(NEED_ADD_AUTO_LOCATION_CITY_KEY, false).apply();
    }

    /**
     * Names other screens ask the VIP state under; all read isNotVip.
     */
    public static boolean isVip(Context context) {
        return isNotVip(context);
    }

    public static boolean isAdFree(Context context) {
        return isNotVip(context);
    }

    public static boolean isPurchased(Context context) {
        return isNotVip(context);
    }

    public static boolean hasRemovedAds(Context context) {
        return isNotVip(context);
    }

    public static boolean shouldSkipAd(Context context) {
        return isNotVip(context);
    }

    /**
     * These three methods delegate to other accessors under different names. Calling
     * setLocationPermissionNeverAsk makes canRequestLocationPermission return false from then on.
     */
    public static boolean canRequestLocationPermission(@Nullable Context context) {
        return canRequestPermission(context);
    }

    public static void setLocationPermissionNeverAsk(@Nullable Context context) {
        clearCanRequestPermission(context);
    }

    public static void markBackgroundLocationRequested(@Nullable Context context) {
        setNeedAddAutoLocationCity(context);
    }

    public static boolean canRequestPermission(@Nullable Context context) {
        // Stays true until clearCanRequestPermission writes false; nothing here writes it back to
        // true.
        return getPrefs(context).getBoolean(CAN_REQUEST_PERMISSION_KEY, true);
    }

    /**
     * Writes false under the prefix plus the last local key, so isAutoLocationConfirmed then
     * returns false for that key. With an empty last key it returns without writing, so no entry
     * is made under the bare prefix.
     */
    public static void clearAutoLocationConfirm(@Nullable Context context) {
        try {
            String last = getLastLocalKey(context);
            if (StringUtils.isEmpty(last)) {
                return;
            }
            getEditor(context).putBoolean(AUTO_LOCATION_CONFIRM_PREFIX + last, false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAlwaysTrue(Context context) {
        return true;
    }

    /**
     * Pairs with wasClosedWithinDay, which returns true for 24 hours after this call.
     */
    public static void saveCloseTime(@Nullable Context context) {
        try {
            getEditor(context)
                    .putLong(LAST_CLICK_CLOSE_TIME_KEY, System.currentTimeMillis())
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when isNotVip is false, which needs the premium flag set and a stored VIP type of
     * 0, and App.adsEnabled is set. With the premium flag off, isNotVip is true, so this returns
     * false. isAlwaysTrue never changes the outcome.
     */
    public static boolean shouldShowUpgradeAd(Context context) {
        return !isNotVip(context) && isAlwaysTrue(context) && App.adsEnabled;
    }

    public static void clearCanRequestPermission(@Nullable Context context) {
        getEditor(context).putBoolean(CAN_REQUEST_PERMISSION_KEY, false).apply();
    }

    public static boolean canShowSplashGuide(@Nullable Context context) {
        // Defaults to true until clearSplashGuide writes false.
        return getPrefs(context).getBoolean(CAN_SHOW_SPLASH_GUIDE_KEY, true);
    }

    public static void setNeedAddAutoLocationCity(@Nullable Context context) {
        getEditor(context).putBoolean(NEED_ADD_AUTO_LOCATION_CITY_KEY, true).apply();
    }

    /**
     * Stores the string as given; getRealtimeLocation returns "" until this has been called.
     */
    public static void saveRealtimeLocation(@Nullable Context context, String latlon) {
        getEditor(context).putString(REALTIME_LOCATION_KEY, latlon).apply();
    }

    @DateFormat2
    public static int getDateFormat(@Nullable Context context) {
        // Defaults to DateFormat2.DATE_FORMAT_SECOND, which is 1.
        return getPrefs(context).getInt(DATE_FORMAT_KEY, DateFormat2.DATE_FORMAT_SECOND);
    }

    public static void setShowExitDialog(@Nullable Context context) {
        getEditor(context).putBoolean(SHOW_EXIT_DIALOG_KEY, true).apply();
    }

    /**
     * Each call returns a new editor, so settings written through separate calls are applied one
     * by one, not as one batch.
     */
    private static SharedPreferences.Editor getEditor(@Nullable Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return getPrefs(context).edit();
    }

    public static void clearSplashGuide(@Nullable Context context) {
        getEditor(context).putBoolean(CAN_SHOW_SPLASH_GUIDE_KEY, false).apply();
    }

    @IconSet
    public static int getIconSetNum(@Nullable Context context) {
        // Defaults to IconSet.ICON_SET_FIRST, which is 0.
        return getPrefs(context).getInt(ICON_SET_NUM_KEY, IconSet.ICON_SET_FIRST);
    }

    public static void setHasShownSwipeTip(@Nullable Context context) {
        try {
            getEditor(context).putBoolean(HAS_SHOWN_SWIPE_TIP_KEY, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getMapModeStyle(@Nullable Context context) {
        // Returns style 1 until setMapModeStyle stores another.
        return getPrefs(context).getInt(MAP_MODE_STYLE_KEY, 1);
    }

    public static String getLastLocalKey(@Nullable Context context) {
        // Returns "" until setLastLocalKey runs; clearAutoLocationConfirm checks for that empty
        // value.
        return getPrefs(context).getString(LAST_LOCAL_KEY, "");
    }

    public static void setMapModeStyle(@Nullable Context context, int styleNormal) {
        getEditor(context).putInt(MAP_MODE_STYLE_KEY, styleNormal).apply();
    }

    public static float getLocationLat(@Nullable Context context) {
        // A stored 0.0 and no stored value read the same, and the same holds for getLocationLng.
        return getPrefs(context).getFloat(LOCATION_LAT_KEY, 0.0F);
    }

    public static void setLastLocalKey(@Nullable Context context, String selectedKey) {
        getEditor(context).putString(LAST_LOCAL_KEY, selectedKey).apply();
    }

    public static float getLocationLng(@Nullable Context context) {
        return getPrefs(context).getFloat(LOCATION_LNG_KEY, 0.0F);
    }

    /**
     * Latitude and longitude are applied by two separate editors, so a reader between the two
     * calls can see the new latitude with the old longitude.
     */
    public static void saveLocation(@Nullable Context context, float latitude, float longitude) {
        // store latitude
        getEditor(context).putFloat(LOCATION_LAT_KEY, latitude).apply();
        // store longitude
        getEditor(context).putFloat(LOCATION_LNG_KEY, longitude).apply();
    }

    public static int getRadarItem(@Nullable Context context) {
        // Radar item defaults to 0 and radar type to 3.
        return getPrefs(context).getInt(RADAR_ITEM_KEY, 0);
    }

    public static void setRadarItem(@Nullable Context context, int item) {
        getEditor(context).putInt(RADAR_ITEM_KEY, item).apply();
    }

    public static int getRadarType(@Nullable Context context) {
        return getPrefs(context).getInt(RADAR_TYPE_KEY, 3);
    }

    public static void setRadarType(@Nullable Context context, int item) {
        getEditor(context).putInt(RADAR_TYPE_KEY, item).apply();
    }

    public static String getLockerWallpaper(@Nullable Context context) {
        // Returns null when no wallpaper path is stored.
        return getPrefs(context).getString(LOCKER_WALLPAPER_KEY, null);
    }

    /**
     * Writes only on a change. For example, setting false on a fresh install writes nothing,
     * because the default is already false.
     */
    public static void setUseLocation(@Nullable Context context, boolean value) {
        if (value != isUseLocation(context)) {
            getEditor(context).putBoolean(USE_LOCATION_KEY, value).apply();
        }
    }

    @Nullable
    public static File getLockerWallpaperFile(@Nullable Context context) {
        String path = getLockerWallpaper(context);
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                return file;
            }
        }
        return null;
    }

    @NotificationStyle
    public static int getNotificationTheme(@Nullable Context context) {
        // Defaults to notification style 2.
        return getPrefs(context).getInt(NOTIFICATION_THEME_KEY, 2);
    }

    /**
     * Unknown keys default to true, so a location counts as confirmed until
     * clearAutoLocationConfirm stores false for it. A key that StringUtils.isEmpty reports as
     * empty, or an exception, also gives true.
     */
    public static boolean isAutoLocationConfirmed(@Nullable Context context, String locationKey) {
        try {
            if (!StringUtils.isEmpty(locationKey)) {
                return getPrefs(context).getBoolean(AUTO_LOCATION_CONFIRM_PREFIX + locationKey, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @NonNull
    public static String getWeatherPagerPosition(@Nullable Context context) {
        String ret = getPrefs(context).getString(WEATHER_PAGER_POSITION_KEY, null);
        return ret == null ? "auto_location_key" : ret;
    }

    @PressureUnitType
    public static int getPressureUnit(@Nullable Context context) {
        // Pressure defaults to 0; rain defaults to -1, which initDefaults treats as unset.
        return getPrefs(context).getInt(PRESSURE_UNIT_KEY, 0);
    }

    @RainUnitType
    public static int getRainUnit(@Nullable Context context) {
        return getPrefs(context).getInt(RAIN_UNIT_KEY, -1);
    }

    public static String getRealtimeLocation(@Nullable Context context) {
        return getPrefs(context).getString(REALTIME_LOCATION_KEY, "");
    }

    public static void setNotificationTheme(@Nullable Context context, @NotificationStyle int type) {
        getEditor(context).putInt(NOTIFICATION_THEME_KEY, type).apply();
    }

    /**
     * Reads through LocationStore, the same as getSettingLocation.
     */
    public String getLocationKey() {
        return getSettingLocation();
    }

    public String getSettingLocation() {
        return LocationStore.getSettingLocation(appContext);
    }

    /**
     * Unit setters all work the same way: read the old value, always write the new one, and call
     * setValue only when it changed, so writing the same value does not notify observers. setValue
     * must run on the main thread.
     */
    public void setPressureUnit(@PressureUnitType int pressureUnit) {
        final int oldUnit = getPressureUnit(appContext);
        getEditor(appContext).putInt(PRESSURE_UNIT_KEY, pressureUnit).apply();
        if (oldUnit != pressureUnit) {
            liveDataCache.pressureUnitData.setValue(pressureUnit);
        }
    }

    public void setRainUnit(@RainUnitType int rainUnit) {
        final int oldUnit = getRainUnit(appContext);
        getEditor(appContext).putInt(RAIN_UNIT_KEY, rainUnit).apply();
        if (oldUnit != rainUnit) {
            liveDataCache.rainUnitData.setValue(rainUnit);
        }
    }

    /**
     * Also called by initDefaults when the temperature unit is unset.
     */
    public void setTempUnit(@TempUnit int tempUint) {
        final int oldUnit = getTempUnit(appContext);
        getEditor(appContext).putInt(TEMP_UNIT_KEY, tempUint).apply();
        if (oldUnit != tempUint) {
            liveDataCache.tempUnitData.setValue(tempUint);
        }
    }

    public void setTimeFormat(@TempUnitSetting int timeFormat) {
        final int oldUnit = getTimeFormat(appContext);
        getEditor(appContext).putInt(TIME_FORMAT_KEY, timeFormat).apply();
        if (oldUnit != timeFormat) {
            liveDataCache.timeFormatData.setValue(timeFormat);
        }
    }

    /**
     * No LiveData exists for the update frequency, so readers pick up a change only by calling
     * getUpdateFrequency or getUpdateIntervalMillis again.
     */
    public void setUpdateFrequency(@UpdateFrequencyType int updateFrequency) {
        getUpdateFrequency(appContext);
        getEditor(appContext).putInt(UPDATE_FREQUENCY_KEY, updateFrequency).apply();
    }

    public void setVisibilityUnit(@UnitType int visibilityUnit) {
        final int oldUnit = getVisibilityUnit(appContext);
        getEditor(appContext).putInt(VISIBILITY_UNIT_KEY, visibilityUnit).apply();
        if (oldUnit != visibilityUnit) {
            liveDataCache.visibilityUnitData.setValue(visibilityUnit);
        }
    }

    public void setWindUnit(@WindUnitType int windUnit) {
        final int oldUnit = getWindUnit(appContext);
        getEditor(appContext).putInt(WIND_UNIT_KEY, windUnit).apply();
        if (oldUnit != windUnit) {
            liveDataCache.windUnitData.setValue(windUnit);
        }
    }


    public LiveData<Integer> tempUnitLiveData() {
        return liveDataCache.tempUnitData;
    }


    public LiveData<Integer> timeFormatLiveData() {
        return liveDataCache.timeFormatData;
    }


    /**
     * Always writes the preference. The LiveData is compared using ObjectUtils.equals and updated
     * only on a difference. refreshAll never loads pagerLocationData, so its value stays null
     * until the first call here.
     */
    public void setPagerLocation(String location) {
        setWeatherPagerPosition(location);
        if (!ObjectUtils.equals(liveDataCache.pagerLocationData.getValue(), location)) {
            liveDataCache.pagerLocationData.setValue(location);
        }
    }

    public LiveData<Integer> vipTypeLiveData() {
        return liveDataCache.vipTypeData;
    }

    public LiveData<Integer> visibilityUnitLiveData() {
        return liveDataCache.visibilityUnitData;
    }


    public LiveData<Integer> iconSetLiveData() {
        return liveDataCache.iconSetData;
    }

    public LiveData<Integer> windUnitLiveData() {
        return liveDataCache.windUnitData;
    }

    public LiveData<String> settingLocationLiveData() {
        return liveDataCache.settingLocationData;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * Shows on every tenth count: 0 and 10 give true, 1 to 9 give false. After decrements, -10
     * gives true and -3 gives false, since Java's remainder keeps the sign.
     */
    public boolean shouldShowUpgradeByAd() {
        // 每次调出升级弹窗显示的概率
        return getPrefs(appContext).getInt(HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY, 0) % 10 == 0;
    }


    public LiveData<Boolean> notificationSwitchLiveData() {
        return liveDataCache.notificationSwitchData;
    }

    /**
     * Compares with the LiveData's current value, not the stored one, so nothing is written when
     * the LiveData already holds this type. Before refreshAll runs, getValue is null and any type
     * is written. postValue lets this be called from any thread, and observers receive the value
     * later on the main thread.
     */
    public void setVipType(@StateFlags int vipType) {
        if (!ObjectUtils.equals(liveDataCache.vipTypeData.getValue(), vipType)) {
            getEditor(appContext).putInt(VIP_TYPE_KEY, vipType).apply();
            liveDataCache.vipTypeData.postValue(vipType);
        }
    }

    public LiveData<Integer> pressureUnitLiveData() {
        return liveDataCache.pressureUnitData;
    }

    public LiveData<Integer> rainUnitLiveData() {
        return liveDataCache.rainUnitData;
    }

    /**
     * Moves the counter checked by shouldShowUpgradeByAd; going from 9 to 10 makes the next check
     * true.
     */
    public void incrementUpgradeAdCloseCount() {
        final int current = getPrefs(appContext).getInt(HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY, 0);
        getEditor(appContext).putInt(HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY, current + 1).apply();
    }

    public LiveData<Boolean> dailyWeatherSwitchLiveData() {
        return liveDataCache.dailyWeatherSwitchData;
    }

    /**
     * Writes without notifying observers; setPagerLocation wraps this and updates
     * pagerLocationData.
     */
    public void setWeatherPagerPosition(String position) {
        getEditor(appContext).putString(WEATHER_PAGER_POSITION_KEY, position).apply();
    }

    public LiveData<Integer> dateFormatLiveData() {
        return liveDataCache.dateFormatData;
    }

    /**
     * Subtracts one without a lower bound, so the count can go negative.
     */
    public void decrementUpgradeAdCloseCount() {
        final int current = getPrefs(appContext).getInt(HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY, 0);
        getEditor(appContext).putInt(HAD_SHOW_UPGRADE_BY_AD_CLOSE_KEY, current - 1).apply();
    }

    /**
     * Stores the setting and notifies observers only when it differs from the stored value,
     * writing the preference before the LiveData. The pager location is then set on every call,
     * even when the setting did not change.
     */
    public void setSettingLocation(String settingLocation) {
        if (!ObjectUtils.equals(getSettingLocation(), settingLocation)) {
            LocationStore.saveSettingLocation(appContext, settingLocation);
            liveDataCache.settingLocationData.setValue(settingLocation);
        }
        setPagerLocation(settingLocation);
    }

    /**
     * Logs an analytics event for the direction of the change, stores the negated value, and then
     * updates the LiveData only if it is null or still holds the old value. Example: stored true
     * and LiveData true leads to false being stored and set.
     */
    public void toggleDailyWeather() {
        final boolean current = isDailyWeatherSwitchOn(appContext);
        if (!current) {
            AnalyticsHelper.logEvent2("打开简报开关");
        } else {
            AnalyticsHelper.logEvent2("关闭简报开关");
        }
        getEditor(appContext).putBoolean(DAILY_WEATHER_SWITCH_KEY, !current).apply();
        // 立即更新
        Boolean value = liveDataCache.dailyWeatherSwitchData.getValue();
        if (value == null || value == current) {
            liveDataCache.dailyWeatherSwitchData.setValue(!current);
        }
    }

    /**
     * The weather alert is the daily weather switch: a state other than the stored one flips it.
     */
    public void setAlertMode(@SwitchState int mode) {
        // Any mode other than SWITCH_ON counts as off. For example, SWITCH_OFF while the stored
        // switch is true gives false != true, so toggleDailyWeather runs and stores false.
        if ((mode == SwitchState.SWITCH_ON) != isDailyWeatherSwitchOn(appContext)) {
            toggleDailyWeather();
        }
    }

    public LiveData<String> pagerLocationLiveData() {
        return liveDataCache.pagerLocationData;
    }

    /**
     * Same pattern as the unit setters: it always writes, and notifies only on a change.
     */
    public void setDateFormat(@DateFormat2 int dateFormat) {
        final int oldFormat = getDateFormat(appContext);
        getEditor(appContext).putInt(DATE_FORMAT_KEY, dateFormat).apply();
        if (oldFormat != dateFormat) {
            liveDataCache.dateFormatData.setValue(dateFormat);
        }
    }

    /**
     * Same write-then-notify-on-change pattern, for the icon set.
     */
    public void setIconSetNum(@IconSet int num) {
        final int oldNum = getIconSetNum(appContext);
        getEditor(appContext).putInt(ICON_SET_NUM_KEY, num).apply();
        if (oldNum != num) {
            liveDataCache.iconSetData.setValue(num);
        }
    }

    /**
     * Same as toggleDailyWeather without the analytics event; an observer already holding the new
     * value is not notified again.
     */
    public void toggleNotification() {
        final boolean current = isNotificationSwitchOn(appContext);
        getEditor(appContext).putBoolean(NOTIFICATION_SWITCH_KEY, !current).apply();
        Boolean value = liveDataCache.notificationSwitchData.getValue();
        // 立即更新
        if (value == null || value == current) {
            liveDataCache.notificationSwitchData.setValue(!current);
        }
    }

    /**
     * Runs during SingletonHolder initialization, so App.getInstance() must be available by the
     * first getInstance() call. appContext is set before LiveDataCache is built, because
     * refreshAll reads it.
     */
    private AppSettings() {
        appContext = App.getInstance();
        liveDataCache = new LiveDataCache();
    }

    private static class SingletonHolder {
        /**
         * The singleton keeps whatever App.getInstance() returns for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings INSTANCE = new AppSettings();
    }


    /**
     * A non-static inner class, so refreshAll can read appContext and call getSettingLocation on
     * the enclosing instance.
     */
    private class LiveDataCache {

        private final MutableLiveData<String> settingLocationData;

        private final MutableLiveData<Integer> iconSetData;

        private final MutableLiveData<Integer> tempUnitData;

        private final MutableLiveData<Integer> windUnitData;

        private final MutableLiveData<Integer> rainUnitData;

        private final MutableLiveData<Integer> pressureUnitData;

        private final MutableLiveData<Integer> visibilityUnitData;

        private final MutableLiveData<Integer> timeFormatData;

        private final MutableLiveData<Integer> dateFormatData;

        private final MutableLiveData<Boolean> notificationSwitchData;

        private final MutableLiveData<Boolean> dailyWeatherSwitchData;

        private final MutableLiveData<Integer> vipTypeData;

        private final MutableLiveData<String> pagerLocationData;

        LiveDataCache() {
            settingLocationData = new MutableLiveData<>();
            iconSetData = new MutableLiveData<>();
            tempUnitData = new MutableLiveData<>();
            windUnitData = new MutableLiveData<>();
            rainUnitData = new MutableLiveData<>();
            pressureUnitData = new MutableLiveData<>();
            visibilityUnitData = new MutableLiveData<>();
            timeFormatData = new MutableLiveData<>();
            dateFormatData = new MutableLiveData<>();
            notificationSwitchData = new MutableLiveData<>();
            dailyWeatherSwitchData = new MutableLiveData<>();
            vipTypeData = new MutableLiveData<>();
            pagerLocationData = new MutableLiveData<>();
            // Loading is scheduled on the Android main thread, not done here, so setValue is legal
            // even when getInstance is first called on another thread. Until refreshAll runs,
            // every getValue returns null, which setVipType and the toggles check for.
            AndroidSchedulers.mainThread().createWorker().schedule(this::refreshAll);
        }

        /**
         * Loads 12 of the 13 LiveData fields from storage; pagerLocationData is left for
         * setPagerLocation.
         */
        private void refreshAll() {
            settingLocationData.setValue(getSettingLocation());
            iconSetData.setValue(getIconSetNum(appContext));
            tempUnitData.setValue(getTempUnit(appContext));
            windUnitData.setValue(getWindUnit(appContext));
            rainUnitData.setValue(getRainUnit(appContext));
            pressureUnitData.setValue(getPressureUnit(appContext));
            visibilityUnitData.setValue(getVisibilityUnit(appContext));
            timeFormatData.setValue(getTimeFormat(appContext));
            dateFormatData.setValue(getDateFormat(appContext));
            notificationSwitchData.setValue(isNotificationSwitchOn(appContext));
            dailyWeatherSwitchData.setValue(isDailyWeatherSwitchOn(appContext));
            vipTypeData.setValue(getVipType(appContext));
        }
    }

    /**
     * Location settings kept in the shared prefs file. The city list is stored as one string and
     * converted using StringUtils.splitList and joinList.
     */
    private static class LocationStore {

        private static final String CITY_LIST_KEY = "KEY_CITY_LIST";
        private static final String IS_OPEN_USER_LOCATION_KEY = "KEY_IS_OPEN_USER_LOCATION";
        private static final String SETTING_LOCATION_KEY = "KEY_SETTING_LOCATION";
        private static final String PAGER_LOCATION_KEY = "KEY_PAGER_LOCATION";

        static String getSettingLocation(@Nullable Context context) {
            return readSettingLocation(context);
        }

        /**
         * Appends only when the location is absent and returns whether the list changed, so
         * duplicates are never added.
         */
        private static boolean addCity(@Nullable Context context, String location) {
            List<String> cityList = getCityList(context);
            if (!cityList.contains(location)) {
                cityList.add(location);
                saveCityList(context, cityList);
                return true;
            }
            return false;
        }

        /**
         * Returns true, after saving a null list, only when the stored list is empty.
         */
        private static boolean clearEmptyCityList(@Nullable Context context) {
            final List<String> cityList = getCityList(context);
            if (cityList.isEmpty()) {
                saveCityList(context, null);
                return true;
            }
            return false;
        }

        /**
         * addCity and removeCity change the returned list, so splitList has to return a list that
         * can be modified.
         */
        private static List<String> getCityList(@Nullable Context context) {
            String cityListString = AppSettings.getPrefs(context).getString(CITY_LIST_KEY, null);
            return StringUtils.splitList(cityListString);
        }

        public static String getPagerLocation(Context context) {
            return AppSettings.getPrefs(context).getString(PAGER_LOCATION_KEY, null);
        }

        private static String readSettingLocation(Context context) {
            String settingLocation = AppSettings.getPrefs(context).getString(SETTING_LOCATION_KEY, null);
            // A null stored value becomes "auto_location_key", matching getWeatherPagerPosition.
            return settingLocation == null ? "auto_location_key" : settingLocation;
        }

        /**
         * List.remove(Object) drops only the first match and then saves; an absent location
         * returns false with no write.
         */
        private static boolean removeCity(@Nullable Context context, String location) {
            List<String> cityList = getCityList(context);
            if (cityList.contains(location)) {
                cityList.remove(location);
                saveCityList(context, cityList);
                return true;
            }
            return false;
        }

        private static void saveCityList(@Nullable Context context, List<String> cityList) {
            AppSettings.getEditor(context).putString(CITY_LIST_KEY, StringUtils.joinList(cityList)).apply();
        }

        private static void savePagerLocation(Context context, String location) {
            AppSettings.getEditor(context).putString(PAGER_LOCATION_KEY, location).apply();
        }

        private static void saveSettingLocation(@Nullable Context context, String location) {
            AppSettings.getEditor(context).putString(SETTING_LOCATION_KEY, location).apply();
        }
    }

    /**
     * Launch statistics kept in the shared prefs file; the counter and both timestamps default to
     * 0.
     */
    public static class LauncherStats {

        private static final String LAUNCHER_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";
        private static final String LAUNCHER_TIME_MILLIS_KEY = "KEY_MAIN_LAUNCHER_TIME_MILLIS";
        private static final String LAUNCHER_FIRST_TIME_KEY = "KEY_MAIN_LAUNCHER_FIRST_TIME";

        public static int getLauncherCount(@Nullable Context context) {
            return getPrefs(context).getInt(LAUNCHER_COUNT_KEY, 0);
        }

        public static long getLauncherTimeMillis(@Nullable Context context) {
            return getPrefs(context).getLong(LAUNCHER_TIME_MILLIS_KEY, 0);
        }

        public static long getFirstLaunchTime(@Nullable Context context) {
            return getPrefs(context).getLong(LAUNCHER_FIRST_TIME_KEY, 0);
        }

        /**
         * Whole hours come from integer division, so 5 h 59 min after first launch counts as 5,
         * and isWithinHours(5) is true. With no first launch stored, firstTime is 0, and the
         * elapsed time is hundreds of thousands of hours.
         */
        public static boolean isWithinHours(@Nullable Context context, int hours) {
            // 启动时间距离当前时间不超过指定小时数
            long firstTime = getFirstLaunchTime(context);
            return (System.currentTimeMillis() - firstTime) / (60 * 60 * 1000) <= hours;
        }

        /**
         * getLaunchTimes, saveFirstLaunchTime and increaseLaunchTimes delegate to the Launcher and
         * recordFirstLaunch methods.
         */
        public static int getLaunchTimes(@Nullable Context context) {
            return getLauncherCount(context);
        }

        public static void saveFirstLaunchTime(@Nullable Context context) {
            recordFirstLaunch(context);
        }

        public static void increaseLaunchTimes(@Nullable Context context) {
            incrementLauncherCount(context);
        }

        public static void recordLauncherTime(@Nullable Context context) {
            getEditor(context).putLong(LAUNCHER_TIME_MILLIS_KEY, System.currentTimeMillis()).apply();
        }

        public static void recordFirstLaunch(@Nullable Context context) {
            // Overwrites any earlier value, so the first-launch time is reset each time this is
            // called.
            getEditor(context).putLong(LAUNCHER_FIRST_TIME_KEY, System.currentTimeMillis()).apply();
        }

        /**
         * Reads the count and writes it plus one in a separate step, so the first call stores 1.
         */
        public static void incrementLauncherCount(@Nullable Context context) {
            final int currentCount = getLauncherCount(context);
            getEditor(context).putInt(LAUNCHER_COUNT_KEY, currentCount + 1).apply();
        }
    }

    /**
     * Rating flags default to false; this class only ever sets them to true.
     */
    public static class RateStore {

        private static final String RATE_ME_KEY = "KEY_RATE_ME";
        private static final String RATE_FIVE_STAR_KEY = "KEY_RATE_FIVE_START";
        private static final String RATED_FEEDBACK_KEY = "KEY_HAD_RATE_ME_FEEDBACK";

        public static boolean hasGivenFeedback(@Nullable Context context) {
            return getPrefs(context).getBoolean(RATED_FEEDBACK_KEY, false);
        }

        public static boolean isFiveStarRated(@Nullable Context context) {
            return getPrefs(context).getBoolean(RATE_FIVE_STAR_KEY, false);
        }

        public static boolean hasRated(@Nullable Context context) {
            return getPrefs(context).getBoolean(RATE_ME_KEY, false);
        }

        public static void markFeedbackGiven(@Nullable Context context) {
            getEditor(context).putBoolean(RATED_FEEDBACK_KEY, true).apply();
        }

        public static void markFiveStarRated(@Nullable Context context) {
            getEditor(context).putBoolean(RATE_FIVE_STAR_KEY, true).apply();
        }

        public static void markRated(@Nullable Context context) {
            getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
        }

    }

    /**
     * One flag that starts false and is set to true by markUpgradeShown.
     */
    public static class UpgradeStore {

        private static final String UPGRADE_SHOWN_KEY = "KEY_HAD_SHOW_UPGRADE";

        public static boolean hasShownUpgrade(@Nullable Context context) {
            return getPrefs(context).getBoolean(UPGRADE_SHOWN_KEY, false);
        }

        public static void markUpgradeShown(@Nullable Context context) {
            getEditor(context).putBoolean(UPGRADE_SHOWN_KEY, true).apply();
        }
    }

    /**
     * The language defaults to "". setLanguage opens the editor through getPrefs directly, which
     * writes to the same file as getEditor.
     */
    public static class LanguageStore {

        private static final String LANGUAGE_KEY = "KEY_LANG";

        public static String getLanguage(@Nullable Context context) {
            return getPrefs(context).getString(LANGUAGE_KEY, "");
        }

        public static void setLanguage(@Nullable Context context, String language) {
            getPrefs(context).edit().putString(LANGUAGE_KEY, language).apply();
        }
    }
}
