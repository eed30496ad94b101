/*
 * Stores every app preference in one private SharedPreferences file, through static getters and
 * setters that take a Context and fall back to App.getInstance() when it is null. The singleton
 * from getInstance() adds instance setters that write a preference and then push the new value
 * into a MutableLiveData, so observers see changes to location, units, formats, switches, VIP type
 * and pager position. Those LiveData objects start empty and are filled from the stored values by
 * a task queued on the main thread when the singleton is built. Nested classes keep launch counts,
 * upgrade and rating flags, and location keys in the same file. Most instance setters call
 * LiveData.setValue, so they must run on the main thread; setVipType posts instead.
 */
package com.quaronia.accurate.weather.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.service.notification.NotificationStyle;
import com.quaronia.accurate.weather.t.StateFlags;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppSettings {

    /**
     * All keys below, including those in the nested classes, share this file name, so changing a
     * key string leaves values stored under the old one unread.
     */
    private static final String PREF_NAME = "APP_SETTING_PREF";
    /**
     * Its value also builds the per-location confirm key in clearAutoLocationConfirm.
     */
    private static final String LAST_LOCAL_KEY = "KEY_LAST_LOCAL_KET";
    private static final String ICON_SET_NUM = "KEY_ICON_SET_NUM";
    private static final String TEMP_UNIT = "KEY_TEMP_UNIT";
    private static final String WIND_UNIT = "KEY_WIND_UNIT";
    private static final String RAIN_UNIT = "KEY_RAIN_UNIT";
    private static final String PRESSURE_UNIT = "KEY_PRESSURE_UNIT";
    private static final String VISIBILITY_UNIT = "KEY_VISIBILITY_UNIT";
    private static final String TIME_FORMAT = "KEY_TIME_FORMAT";
    private static final String DATE_FORMAT = "KEY_DATE_FORMAT";
    private static final String UPDATE_FREQUENCY = "KEY_UPDATE_FREQUENCY";

    private static final String SWIPE_TIP_SHOWN = "KEY_HAS_SHOWN_SWIPE_TIP";
    /**
     * clearAutoLocationConfirm and isAutoLocationConfirmed append a location key to this prefix,
     * giving one boolean per location.
     */
    private static final String AUTO_LOCATION_CONFIRM_PREFIX = "KEY_AUTO_LOCATION_CONFIRM_CLICKED_PREF_";

    private static final String VIP_TYPE = "KEY_VIP_TYPE";
    private static final String WEATHER_PAGER_POSITION = "KEY_WEATHER_PAGER_POSTION_KEY";

    private static final String LAST_CLOSE_TIME = "last_click_close_time";
    private static final String NOTIFICATION_THEME = "KEY_NOTIFICATION_THEME";
    private static final String LOCKER_THEME = "KEY_LOCKER_THEME";
    private static final String LOCKER_WALLPAPER = "KEY_LOCKER_WALLPAPER";
    private static final String USE_LOCATION = "KEY_USE_LOCATION";
    private static final String CAN_REQUEST_PERMISSION = "KEY_CAN_REQUEST_PERMISSION";
    /**
     * Context for the instance methods, taken from App.getInstance() once when the singleton is
     * built.
     */
    private Context appContext;
    /**
     * Holds one MutableLiveData per observed setting; the instance setters write preferences first
     * and then update these.
     */
    private SettingsLiveData liveData;

    private static final String NOTIFICATION_SWITCH = "FUNCTION_NOTIFICATION_SWITCH";
    private static final String LOCKER_SWITCH = "FUNCTION_LOCKER_SWITCH";
    private static final String DAILY_WEATHER_SWITCH = "FUNCTION_DAILY_WEATHER_SWITCH";
    private static final String UPGRADE_AD_CLOSE = "KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE";//升级广告弹出次数


    /**
     * appContext is assigned before SettingsLiveData is created, since the seeding task it queues
     * reads preferences through appContext.
     */
    private AppSettings() {
        appContext = App.getInstance();
        liveData = new SettingsLiveData();
    }

    /**
     * Returns true when the read throws, so a failure counts as the tip already shown rather than
     * showing it again.
     */
    public static boolean hasShownSwipeTip(Context context) {
        try {
            return getPrefs(context).getBoolean(SWIPE_TIP_SHOWN, false);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Looks up the last local key and stores false under prefix plus that key, so
     * isAutoLocationConfirmed returns false for it afterwards; a null or blank last key leaves
     * preferences untouched.
     */
    public static void clearAutoLocationConfirm(Context context) {
        try {
            String settingLocation = getLastLocalKey(context);
            if (StringUtils.isBlank(settingLocation)) {
                return;
            }

            String key = AUTO_LOCATION_CONFIRM_PREFIX + settingLocation;
            getEditor(context).putBoolean(key, false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the saved close time is less than one day (86,400,000 ms) old. With
     * nothing saved the time reads as 0, the difference is the whole epoch time and the result is
     * false; a close saved 23 hours ago gives true, one saved 25 hours ago false. Exceptions also
     * give false.
     */
    public static boolean isClosedRecently(Context context) {
        try {
            long lastCloseTime = getPrefs(context).getLong(LAST_CLOSE_TIME, 0L);
            long currentTimeMillis = System.currentTimeMillis();
            long timeDiff = currentTimeMillis - lastCloseTime;
            if (timeDiff < TimeUnit.DAYS.toMillis(1)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveLastCloseTime(Context context) {
        try {
            getEditor(context).putLong(LAST_CLOSE_TIME, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locker defaults to off when never toggled, while the notification and daily weather switches
     * below default to on.
     */
    public static boolean isLockerEnabled(Context context) {
        return getPrefs(context).getBoolean(LOCKER_SWITCH, false);
    }

    public static boolean isNotificationEnabled(Context context) {
        return getPrefs(context).getBoolean(NOTIFICATION_SWITCH, true);
    }

    public static boolean isDailyWeatherEnabled(Context context) {
        return getPrefs(context).getBoolean(DAILY_WEATHER_SWITCH, true);
    }

    /**
     * When App.getPremiumFlag() is false this is always true; otherwise it is true for any stored
     * VIP type other than 0, and 0 is also what an empty store gives.
     */
    public static boolean isAdEnabled(Context context) {
        if (!App.getPremiumFlag()) {
            return true;
        }
        return getVipType(context) != 0;
    }

    public static boolean canRequestPermission(Context context) {
        return getPrefs(context).getBoolean(CAN_REQUEST_PERMISSION, true);
    }

    public static void disableCanRequestPermission(Context context) {
        getEditor(context).putBoolean(CAN_REQUEST_PERMISSION, false).apply();
    }

    /**
     * Reads the rate-me flag set by RateFlags.markRateMe, not the five-star flag.
     */
    public static boolean isRated(Context context) {
        return AppSettings.RateFlags.isRateMeEnabled(context);
    }

    /**
     * Like getPrefs, a null context falls back to App.getInstance(); every write in this file goes
     * through apply(), which updates memory at once and saves to disk asynchronously.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context == null ? App.getInstance() : context).edit();
    }

    public static void markSwipeTipShown(Context context) {
        try {
            getEditor(context).putBoolean(SWIPE_TIP_SHOWN, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored wallpaper path as a File only when it is set, exists and has a length
     * above zero; otherwise null.
     */
    public static File getLockerWallpaperFile(Context context) {
        String path = getLockerWallpaper(context);
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                return file;
            }
        }
        return null;
    }

    public static String getLockerWallpaper(Context context) {
        return getPrefs(context).getString(LOCKER_WALLPAPER, null);
    }

    public static String getLastLocalKey(Context context) {
        return getPrefs(context).getString(LAST_LOCAL_KEY, null);
    }

    public static int getRadarItem(Context context) {
        return getPrefs(context).getInt("KEY_RADAR_ITEM", 0);
    }

    public static void setRadarItem(Context context, int num) {
        getEditor(context).putInt("KEY_RADAR_ITEM", num).apply();
    }

    @NotificationStyle
    public static int getNotificationTheme(Context context) {
        // With nothing stored, the theme reads as 2.
        return getPrefs(context).getInt(NOTIFICATION_THEME, 2);
    }

    public static void setNotificationTheme(Context context, @NotificationStyle int themeType) {
        getEditor(context).putInt(NOTIFICATION_THEME, themeType).apply();
    }

    /**
     * @param key should not include {@code AUTO_LOCATION_CONFIRM_PREFIX}, can be null
     */
    public static boolean isAutoLocationConfirmed(Context context, String key) {
        // A null or blank key, a missing entry and any exception all give true; only an entry
        // stored as false, as clearAutoLocationConfirm writes, gives false.
        try {
            if (StringUtils.isBlank(key)) {
                return true;
            } else {
                return getPrefs(context).getBoolean(AUTO_LOCATION_CONFIRM_PREFIX + key, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static SharedPreferences getPrefs(Context context) {
        return (context == null ? App.getInstance() : context).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @IconSetType
    public static int getIconSetNum(Context context) {
        return getPrefs(context).getInt(ICON_SET_NUM, 0);
    }

    @StateFlags
    public static int getVipType(Context context) {
        // With App.getPremiumFlag() false this returns 1 without reading preferences; otherwise it
        // returns the stored type, or 0 when none is stored.
        if (!App.getPremiumFlag()) {
            return 1;
        }
        return getPrefs(context).getInt(VIP_TYPE, 0);
    }

    @UpdateFrequencyType
    public static int getUpdateFrequency(Context context) {
        return getPrefs(context).getInt(UPDATE_FREQUENCY, UpdateFrequencyType.MIN_15);
    }

    public static boolean isUseLocation(Context context) {
        return getPrefs(context).getBoolean(USE_LOCATION, false);
    }

    public static void setUseLocation(Context context, boolean value) {
        // Writes only when the value differs from the stored one; no LiveData is updated for this
        // setting.
        if (value != isUseLocation(context)) {
            getEditor(context).putBoolean(USE_LOCATION, value).apply();
        }
    }

    /**
     * @return 数据更新间隔, Unit is Millis
     */
    public static long getUpdateIntervalMillis(Context context) {
        final long _15min = TimeUnit.MINUTES.toMillis(15);
        final long _30min = TimeUnit.MINUTES.toMillis(30);
        final long _60min = TimeUnit.MINUTES.toMillis(60);

        // Unknown stored values fall through to the 15 min branch. MIN_15 gives 900,000 ms, MIN_30
        // gives 1,800,000 ms and MIN_60 gives 3,600,000 ms.
        int updateFrequency = getUpdateFrequency(context);
        switch (updateFrequency) {
            case UpdateFrequencyType.MIN_30:
                return _30min;

            case UpdateFrequencyType.MIN_60:
                return _60min;

            case UpdateFrequencyType.MIN_15:
            default:
                return _15min;
        }
    }

    @TempUnitType
    public static int getTempUnit(Context context) {
        // The UNSET default is what lets initDefaultUnits tell a never-set temperature apart; wind
        // and rain read the same way.
        return getPrefs(context).getInt(TEMP_UNIT, TempUnitType.UNSET);
    }

    @WindUnitType
    public static int getWindUnit(Context context) {
        return getPrefs(context).getInt(WIND_UNIT, WindUnitType.UNSET);
    }

    @RainUnitType
    public static int getRainUnit(Context context) {
        return getPrefs(context).getInt(RAIN_UNIT, RainUnitType.UNSET);
    }

    /**
     * Defaults to MBAR rather than UNSET, so initDefaultUnits never fills this one. The same
     * holds for visibility (KM).
     */
    @PressureUnitType
    public static int getPressureUnit(Context context) {
        return getPrefs(context).getInt(PRESSURE_UNIT, PressureUnitType.MBAR);
    }

    @VisibilityUnitType
    public static int getVisibilityUnit(Context context) {
        return getPrefs(context).getInt(VISIBILITY_UNIT, VisibilityUnitType.KM);
    }

    /**
     * Defaults to TWENTY_FOUR_HOUR, so UNSET never comes back from an empty store. The same holds
     * for the date format (MM_DD_YYYY).
     */
    @TimeFormatType
    public static int getTimeFormat(Context context) {
        return getPrefs(context).getInt(TIME_FORMAT, TimeFormatType.TWENTY_FOUR_HOUR);
    }

    @DateFormatType
    public static int getDateFormat(Context context) {
        return getPrefs(context).getInt(DATE_FORMAT, DateFormatType.MM_DD_YYYY);
    }

    public static void setLastLocalKey(Context context, String key) {
        getEditor(context).putString(LAST_LOCAL_KEY, key).apply();
    }

    /**
     * Fills in only the temperature, wind and rain units still reading UNSET, so a choice already
     * made is kept. It calls the singleton's setters, which use LiveData.setValue, so it must run
     * on the main thread. Example: with the default locale's country US and nothing stored,
     * temperature becomes FAHRENHEIT and rain IN; with any other country they become CELSIUS and
     * MM.
     */
    public static void initDefaultUnits(Context context) {
        // init temp unit
        if (AppSettings.getTempUnit(context) == TempUnitType.UNSET) {
            // Compares the country code alone, so the language part of the locale has no effect
            // here; es_US also counts as US.
            boolean isUSLocale = Locale.getDefault().getCountry().equals(Locale.US.getCountry());
            if (isUSLocale) {
                AppSettings.getInstance().setTempUnit(TempUnitType.FAHRENHEIT);
            } else {
                AppSettings.getInstance().setTempUnit(TempUnitType.CELSIUS);
            }
        }

        // init wind unit
        if (AppSettings.getWindUnit(context) == WindUnitType.UNSET) {
            // Checks "en" before "ru"; any other language tag gets KMH.
            if (DisplayUtils.getLanguage().startsWith(Locale.ENGLISH.getLanguage())) {
                AppSettings.getInstance().setWindUnit(WindUnitType.MPH);
            } else if (DisplayUtils.getLanguage().startsWith("ru")) {
                AppSettings.getInstance().setWindUnit(WindUnitType.MS);
            } else {
                AppSettings.getInstance().setWindUnit(WindUnitType.KMH);
            }
        }

        // init rain unit
        if (AppSettings.getRainUnit(context) == RainUnitType.UNSET) {
            boolean isUSLocale = Locale.getDefault().getCountry().equals(Locale.US.getCountry());
            if (isUSLocale) {
                AppSettings.getInstance().setRainUnit(RainUnitType.IN);
            } else {
                AppSettings.getInstance().setRainUnit(RainUnitType.MM);
            }
        }
    }

    /**
     * The holder class is loaded on the first call, so the singleton, and with it
     * App.getInstance(), is only touched then, and the JVM's class initialization makes that
     * creation happen once.
     */
    public static AppSettings getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setSettingLocation(String settingLocation) {
        // Stores and notifies only when the location changes, but the pager location below is
        // saved on every call, so the pager follows even a repeated value.
        if (!ObjectUtils.isEqual(getSettingLocation(), settingLocation)) {
            LocationStore.saveSettingLocation(appContext, settingLocation);
            liveData.settingLocationData.setValue(settingLocation);
        }
        setPagerLocation(settingLocation);
    }

    public String getSettingLocation() {
        return LocationStore.getSettingLocation(appContext);
    }

    public LiveData<String> getSettingLocationLiveData() {
        return liveData.settingLocationData;
    }

    public void setIconSetNum(@IconSetType int iconSet) {
        // The old value is read before the write because apply() updates the in-memory preferences
        // at once, so reading afterwards would always match and no change would be sent. The unit
        // and format setters below use the same read, write, compare order.
        int oldIconSet = getIconSetNum(appContext);
        getEditor(appContext).putInt(ICON_SET_NUM, iconSet).apply();

        if (oldIconSet != iconSet) {
            liveData.iconSetData.setValue(iconSet);
        }
    }

    public LiveData<Integer> getIconSetLiveData() {
        return liveData.iconSetData;
    }

    public void setVipType(@StateFlags int vipType) {
        // Compares with the LiveData value rather than the stored one, so before the seeding task
        // has run the old value is null. Uses postValue, so unlike the other setters it can be
        // called off the main thread; the write is skipped when the values match.
        Integer oldType = liveData.vipTypeData.getValue();
        if (!ObjectUtils.isEqual(oldType, vipType)) {
            getEditor(appContext).putInt(VIP_TYPE, vipType).apply();
            liveData.vipTypeData.postValue(vipType);
        }
    }

    public LiveData<Integer> getVipTypeLiveData() {
        return liveData.vipTypeData;
    }

    public void setTempUnit(@TempUnitType int unit) {
        int oldTempUnit = getTempUnit(appContext);
        getEditor(appContext).putInt(TEMP_UNIT, unit).apply();
        if (oldTempUnit != unit) {
            liveData.tempUnitData.setValue(unit);
        }
    }

    public LiveData<Integer> getTempUnitLiveData() {
        return liveData.tempUnitData;
    }

    public void setWindUnit(@WindUnitType int unit) {
        int oldWindUnit = getWindUnit(appContext);
        getEditor(appContext).putInt(WIND_UNIT, unit).apply();
        if (oldWindUnit != unit) {
            liveData.windUnitData.setValue(unit);
        }
    }

    public LiveData<Integer> getWindUnitLiveData() {
        return liveData.windUnitData;
    }

    public void setRainUnit(@RainUnitType int unit) {
        int oldRainUnit = getRainUnit(appContext);
        getEditor(appContext).putInt(RAIN_UNIT, unit).apply();
        if (oldRainUnit != unit) {
            liveData.rainUnitData.setValue(unit);
        }
    }

    public LiveData<Integer> getRainUnitLiveData() {
        return liveData.rainUnitData;
    }

    public void setPressureUnit(@PressureUnitType int unit) {
        int oldPressureUnit = getPressureUnit(appContext);
        getEditor(appContext).putInt(PRESSURE_UNIT, unit).apply();
        if (oldPressureUnit != unit) {
            liveData.pressureUnitData.setValue(unit);
        }
    }

    public LiveData<Integer> getPressureUnitLiveData() {
        return liveData.pressureUnitData;
    }

    public void setVisibilityUnit(@VisibilityUnitType int unit) {
        int oldVisibilityUnit = getVisibilityUnit(appContext);
        getEditor(appContext).putInt(VISIBILITY_UNIT, unit).apply();
        if (oldVisibilityUnit != unit) {
            liveData.visibilityData.setValue(unit);
        }
    }

    public LiveData<Integer> getVisibilityLiveData() {
        return liveData.visibilityData;
    }

    public void setTimeFormat(@TimeFormatType int format) {
        int oldTimeFormat = getTimeFormat(appContext);
        getEditor(appContext).putInt(TIME_FORMAT, format).apply();
        if (oldTimeFormat != format) {
            liveData.timeFormatData.setValue(format);
        }
    }

    public LiveData<Integer> getTimeFormatLiveData() {
        return liveData.timeFormatData;
    }

    public void setDateFormat(@DateFormatType int format) {
        int oldDateFormat = getDateFormat(appContext);
        getEditor(appContext).putInt(DATE_FORMAT, format).apply();
        if (oldDateFormat != format) {
            liveData.dateFormatData.setValue(format);
        }
    }

    public LiveData<Integer> getDateFormatLiveData() {
        return liveData.dateFormatData;
    }

    /**
     * Returns the very same LiveData as getVipTypeLiveData, so theme observers react to VIP type
     * changes.
     */
    public LiveData<Integer> getThemeData() {
        return getVipTypeLiveData();
    }

    public void toggleNotification() {
        // Flips the stored switch, then sets the LiveData to the new state only when it is still
        // empty or still shows the old state, so a value that already matches is not sent again.
        // Example: stored true and LiveData true gives stored false and LiveData false.
        final boolean enabled = isNotificationEnabled(appContext);
        getEditor(appContext).putBoolean(NOTIFICATION_SWITCH, !enabled).apply();
        Boolean data = liveData.notificationSwitchData.getValue();
        if (data == null || data == enabled) {
            liveData.notificationSwitchData.setValue(!enabled);
        }
    }

    public LiveData<Boolean> getNotificationLiveData() {
        return liveData.notificationSwitchData;
    }

    public void toggleDailyWeather() {
        // Same flip and notify steps as toggleNotification, applied to the daily weather switch,
        // which also defaults to on.
        final boolean enabled = isDailyWeatherEnabled(appContext);
        getEditor(appContext).putBoolean(DAILY_WEATHER_SWITCH, !enabled).apply();
        Boolean data = liveData.dailyWeatherData.getValue();
        if (data == null || data == enabled) {
            liveData.dailyWeatherData.setValue(!enabled);
        }
    }

    public LiveData<Boolean> getDailyWeatherLiveData() {
        return liveData.dailyWeatherData;
    }

    public void toggleLocker() {
        boolean oldEnabled = isLockerEnabled(appContext);
        // The analytics event is chosen from the state before the flip and logged before the new
        // value is written.
        AnalyticsLogger.logEventWithBundle(oldEnabled ? "关闭锁屏" : "打开锁屏");
        getEditor(appContext).putBoolean(LOCKER_SWITCH, !oldEnabled).apply();
        Boolean data = liveData.lockerSwitchData.getValue();
        if (data == null || data == oldEnabled) {
            liveData.lockerSwitchData.setValue(!oldEnabled);
        }
    }

    public LiveData<Boolean> getLockerLiveData() {
        return liveData.lockerSwitchData;
    }

    /**
     * 设置滚动的位置
     */
    public void setPagerLocation(String position) {
        // Always saves the position to WEATHER_PAGER_POSITION, not to LocationStore's pager
        // location key, but sets the LiveData only when it differs. The seeding task does not fill
        // pagerPositionData, so it holds null until the first call here.
        savePagerPosition(position);
        if (!ObjectUtils.isEqual(liveData.pagerPositionData.getValue(), position)) {
            liveData.pagerPositionData.setValue(position);
        }
    }

    public static String getPagerPosition(Context context) {
        // Same fallback as getSettingLocation, so on first run both the pager position and the
        // setting location read as "auto_location_key".
        String position = getPrefs(context).getString(WEATHER_PAGER_POSITION, null);
        if (position == null) {
            // 首次进入默认位置
            position = "auto_location_key";
        }
        return position;
    }

    public void savePagerPosition(String position) {
        getEditor(appContext).putString(WEATHER_PAGER_POSITION, position).apply();
    }

    public LiveData<String> getPagerPositionLiveData() {
        return liveData.pagerPositionData;
    }

    public void setUpdateFrequency(@UpdateFrequencyType int updateFrequency) {
        // Only writes; no LiveData exists for this setting, so getUpdateIntervalMillis picks up
        // the new value on its next read.
        getUpdateFrequency(appContext);
        getEditor(appContext).putInt(UPDATE_FREQUENCY, updateFrequency).apply();
    }

    public boolean shouldShowUpgradeAd() {
        // The close count starts at 0, so this holds for the first ten increments; after
        // incrementUpgradeAdClose has run ten times it returns false from then on.
        return getPrefs(appContext).getInt(UPGRADE_AD_CLOSE, 0) < 10;
    }

    public boolean isUpgradeAdPromptDue() {
        int promptTime = getPrefs(appContext).getInt(UPGRADE_AD_CLOSE, 0);
        // True only at counts 0 and 9, that is before any close and after the ninth, the last
        // count at which shouldShowUpgradeAd still holds.
        return promptTime == 0 || promptTime == 9;
    }

    public void incrementUpgradeAdClose() {
        // Reads the count and writes count plus one; nothing in this file lowers or resets it.
        int promptTime = getPrefs(appContext).getInt(UPGRADE_AD_CLOSE, 0);
        getEditor(appContext).putInt(UPGRADE_AD_CLOSE, promptTime + 1).apply();
    }

    /**
     * Keeps the number of main launches and the time of the last one under separate keys, each
     * changed by its own method, so callers decide whether to do both.
     */
    public static class LaunchCount {
        private static final String MAIN_LAUNCHER_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";
        private static final String MAIN_LAUNCHER_TIME_KEY = "KEY_MAIN_LAUNCHER_TIME_MILLIS";

        public static int getLaunchCount(Context context) {
            return getPrefs(context).getInt(MAIN_LAUNCHER_COUNT_KEY, 0);
        }

        public static long getLaunchTimeMillis(Context context) {
            return getPrefs(context).getLong(MAIN_LAUNCHER_TIME_KEY, 0);
        }

        public static void saveLaunchTime(Context context) {
            // Stores the current wall clock time in milliseconds; reads give 0 until the first
            // save.
            getEditor(context).putLong(MAIN_LAUNCHER_TIME_KEY, System.currentTimeMillis()).apply();
        }

        public static void incrementLaunchCount(Context context) {
            // Reads give 0 before the first increment, so the first call stores 1.
            int launchCount = getLaunchCount(context);
            getEditor(context).putInt(MAIN_LAUNCHER_COUNT_KEY, launchCount + 1).apply();
        }
    }

    /**
     * One-way flag: this file only ever sets it to true.
     */
    public static class UpgradeFlag {
        private static final String UPGRADE_SHOWN_KEY = "KEY_HAD_SHOW_UPGRADE";

        public static boolean hasShownUpgrade(Context context) {
            return getPrefs(context).getBoolean(UPGRADE_SHOWN_KEY, false);
        }

        public static void markUpgradeShown(Context context) {
            getEditor(context).putBoolean(UPGRADE_SHOWN_KEY, true).apply();
        }
    }

    /**
     * Three one-way flags for the rating flow; each is false until its mark method stores true,
     * and nothing here clears them.
     */
    public static class RateFlags {
        private static final String RATE_ME_KEY = "KEY_RATE_ME";
        private static final String RATE_FIVE_STAR_KEY = "KEY_RATE_FIVE_START";
        private static final String FEEDBACK_SHOWN_KEY = "KEY_HAD_RATE_ME_FEEDBACK";

        public static boolean hasShownRateFeedback(Context context) {
            return getPrefs(context).getBoolean(FEEDBACK_SHOWN_KEY, false);
        }

        public static boolean isRatedFiveStar(Context context) {
            return getPrefs(context).getBoolean(RATE_FIVE_STAR_KEY, false);
        }

        public static boolean isRateMeEnabled(Context context) {
            return getPrefs(context).getBoolean(RATE_ME_KEY, false);
        }

        public static void markRateFeedbackShown(Context context) {
            getEditor(context).putBoolean(FEEDBACK_SHOWN_KEY, true).apply();
        }

        public static void markRatedFiveStar(Context context) {
            getEditor(context).putBoolean(RATE_FIVE_STAR_KEY, true).apply();
        }

        public static void markRateMe(Context context) {
            getEditor(context).putBoolean(RATE_ME_KEY, true).apply();
        }

    }

    /**
     * Keeps the setting location, a pager location and a city list under their own keys in the
     * same preferences file; only the setting location is read and written from the outer class.
     */
    private static class LocationStore {
        private static final String CITY_LIST_KEY = "KEY_CITY_LIST";
        private static final String IS_OPEN_USER_LOCATION_KEY = "KEY_IS_OPEN_USER_LOCATION";
        private static final String SETTING_LOCATION_KEY = "KEY_SETTING_LOCATION";
        private static final String PAGER_LOCATION_KEY = "KEY_PAGER_LOCATION";

        public static String getPagerLocation(Context context) {
            return getPrefs(context).getString(PAGER_LOCATION_KEY, null);
        }

        private static void savePagerLocation(Context context, String locationKey) {
            getEditor(context).putString(PAGER_LOCATION_KEY, locationKey).apply();
        }

        private static String getSettingLocation(Context context) {
            String location = getPrefs(context).getString(SETTING_LOCATION_KEY, null);
            if (location == null) {
                // 首次进入默认位置
                location = "auto_location_key";
            }
            return location;
        }

        private static void saveSettingLocation(Context context, String settingLocationKey) {
            getEditor(context).putString(SETTING_LOCATION_KEY, settingLocationKey).apply();
        }

        private static List<String> getCityList(Context context) {
            // The list is kept as one string made by StringUtils.joinList and read back with
            // StringUtils.parseList.
            String json = getPrefs(context).getString(CITY_LIST_KEY, null);
            return StringUtils.parseList(json);
        }

        private static void saveCityList(Context context, List<String> cityList) {
            getEditor(context).putString(CITY_LIST_KEY, StringUtils.joinList(cityList)).apply();
        }

        private static boolean addCity(Context context, String cityId) {
            // Returns false and writes nothing when the id is already present, so ids added
            // through here appear at most once.
            List<String> cityList = getCityList(context);
            if (cityList.contains(cityId)) {
                return false;
            }

            cityList.add(cityId);
            saveCityList(context, cityList);
            return true;
        }


        private static boolean removeCity(Context context, String cityId) {
            // Removes one occurrence and saves; returns false without writing when the id is
            // absent.
            List<String> cityList = getCityList(context);
            if (cityList.contains(cityId)) {
                cityList.remove(cityId);
                saveCityList(context, cityList);
                return true;
            } else {
                return false;
            }
        }

        private static boolean clearCityList(Context context) {
            if (getCityList(context).isEmpty()) {
                saveCityList(context, null);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Non-static inner class, so its seeding task can call the outer instance's
     * getSettingLocation() and read appContext.
     */
    private class SettingsLiveData {
        final MutableLiveData<String> settingLocationData;
        final MutableLiveData<Integer> iconSetData;
        final MutableLiveData<Integer> tempUnitData;
        final MutableLiveData<Integer> windUnitData;
        final MutableLiveData<Integer> rainUnitData;
        final MutableLiveData<Integer> pressureUnitData;
        final MutableLiveData<Integer> visibilityData;
        final MutableLiveData<Integer> timeFormatData;
        final MutableLiveData<Integer> dateFormatData;
        final MutableLiveData<Boolean> notificationSwitchData;
        final MutableLiveData<Boolean> lockerSwitchData;
        final MutableLiveData<Boolean> dailyWeatherData;
        final MutableLiveData<Integer> vipTypeData;
        final MutableLiveData<String> pagerPositionData;

        SettingsLiveData() {
            settingLocationData = new MutableLiveData<>();
            iconSetData = new MutableLiveData<>();
            tempUnitData = new MutableLiveData<>();
            windUnitData = new MutableLiveData<>();
            rainUnitData = new MutableLiveData<>();
            pressureUnitData = new MutableLiveData<>();
            visibilityData = new MutableLiveData<>();
            timeFormatData = new MutableLiveData<>();
            dateFormatData = new MutableLiveData<>();
            notificationSwitchData = new MutableLiveData<>();
            lockerSwitchData = new MutableLiveData<>();
            dailyWeatherData = new MutableLiveData<>();
            vipTypeData = new MutableLiveData<>();
            pagerPositionData = new MutableLiveData<>();
            // Seeding is queued on the main thread rather than done here, since setValue is only
            // allowed there, so building the singleton does not itself need the main thread. Until
            // the task runs each LiveData holds null, which the toggle methods and setVipType
            // check for.
            AndroidSchedulers
                    .mainThread()
                    .createWorker()
                    .schedule(() -> {
                        settingLocationData.setValue(getSettingLocation());
                        iconSetData.setValue(getIconSetNum(appContext));
                        tempUnitData.setValue(getTempUnit(appContext));
                        windUnitData.setValue(getWindUnit(appContext));
                        rainUnitData.setValue(getRainUnit(appContext));
                        pressureUnitData.setValue(getPressureUnit(appContext));
                        visibilityData.setValue(getVisibilityUnit(appContext));
                        timeFormatData.setValue(getTimeFormat(appContext));
                        dateFormatData.setValue(getDateFormat(appContext));
                        notificationSwitchData.setValue(isNotificationEnabled(appContext));
                        lockerSwitchData.setValue(isLockerEnabled(appContext));
                        dailyWeatherData.setValue(isDailyWeatherEnabled(appContext));
                        vipTypeData.setValue(getVipType(appContext));
                    });
        }
    }

    /**
     * Holder for lazy creation; the suppressed lint warning concerns the Context kept in the
     * static singleton.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings INSTANCE = new AppSettings();
    }


}
