package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.AdLogger;
import adreport.AdNetwork;
import adreport.AdReporter;
import adreport.AdSource;
import adreport.AdType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Every field and nearly every method is static, so callers use the class directly and never need
 * an instance.
 */
public class AdEventLogger {

    private static final String TAG = "AdLogger";

    /**
     * Keys in the single preferences file returned by getPrefs: the daily ad total, the
     * small-increment ad total, the last day seen by isNewDay, the highest daily tier reported,
     * and the small-increment purchase total.
     */
    private static final String CPA_ONEDAY_REVENUE_KEY = "TaichitCPAOnedayAdRevenueCache";

    private static final String TROAS_KEY = "TaichiTroasCache";

    /**
     * Holds a yyyyMMdd string written by isNewDay, not a timestamp.
     */
    private static final String CACHE_DATE_KEY = "Taichi_Cache_DATE";

    private static final String ONE_DAY_LEVEL_KEY = "TaichiOneDayAdLevel";

    private static final String SUBS_TROAS_KEY = "TaichiSubsTroasCache";

    /**
     * Epoch milliseconds of the install; 0, the default on read, means no time has been recorded
     * yet.
     */
    private static final String INSTALL_TIME_KEY = "KEY_APP_INSTALL_TIME";

    /**
     * When true, logImpressionRevenueEvent also forwards each impression's revenue to AdReporter;
     * it is public, so it can be set directly as well as through setDebugEnabled.
     */
    public static boolean debugEnabled = false;

    /**
     * Filled lazily by getCachedSource from AdReporter.getSource; while that source returns null
     * the field stays null and the source is asked again on the next call.
     */
    public static String cachedSource = null;

    /**
     * 是否把首次安装时间往前偏移 1 小时
     */
    private static boolean installTimeShifted = false;

    /**
     * Sends a Firebase event whose parameters are the given key/value pairs, with each value split
     * by putChunkedString when it is longer than MAX_LEN. Any exception is discarded without even
     * a stack trace, unlike the other reporting methods.
     */
    @SafeVarargs
    public static void logEventWithParams(String eventName, Pair<String, String>... args) {
        try {
            Bundle bundle = new Bundle();
            // With no pairs the event is still sent, with an empty bundle.
            for (Pair<String, String> p : args) {
                putChunkedString(bundle, p.first, p.second);
            }
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {

        }
    }


    /**
     * Length limit shared by putChunkedString and splitIntoChunks; a value of exactly 100
     * characters is still stored whole under its key.
     */
    private static final int MAX_LEN = 100;

    /**
     * 参数值超过 100 个字符时拆分成多个片段分别放入 bundle
     */
    private static void putChunkedString(Bundle bundle, String key, String value) {
        // Example: key "info" with a 250-character value becomes "info" holding characters 0 to
        // 99, "info1" holding 100 to 199, and "info2" holding 200 to 249; the first piece always
        // keeps the bare key.
        if (value != null && value.length() > MAX_LEN) {
            ArrayList<String> chunks = splitIntoChunks(value);
            for (int i = 0; i < chunks.size(); i++) {
                if (i == 0) {
                    bundle.putString(key, chunks.get(i));
                } else {
                    bundle.putString(key + i, chunks.get(i));
                }
            }
        } else {
            // Null values and values up to MAX_LEN characters are stored unchanged under the bare
            // key.
            bundle.putString(key, value);
        }
    }

    /**
     * 首次展示广告上报方法
     */
    public static void logFirstShowEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance) {
        try {
            if (!AdStatusHelper.isFirstShowAd()) {
                return;
            }
            // The flag kept by AdStatusHelper is marked done before any event is sent, so even if
            // a step below throws, later calls return early at the check above.
            AdStatusHelper.markFirstShowDone();
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.FIRST_SHOW_AD, bundle);
            AdLogger.log(TAG, "logFirstShowEvent: " + bundle);
            // Mirror of the Firebase bundle for AppsFlyerLogger, using af_adrev_ key names plus
            // plain adunit and entrance keys; a null entrance becomes an empty string here too.
            Map<String, Object> params = new HashMap<>();
            params.put("af_adrev_network_name", getAdNetworkName(ad));
            params.put("af_adrev_ad_type", adFormat);
            params.put("af_adrev_placement_id", adPosition);
            params.put("adunit", adUnitId);
            params.put("entrance", adEntrance == null ? "" : adEntrance);
            AppsFlyerLogger.getInstance().logFirstShowAd(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a failed load under the same AD_LOADED event name as a successful one; a failure
     * carries an empty network name and the caller's error code. loadDuration is stored as given,
     * in whatever unit the caller measured.
     */
    public static void logLoadFailEvent(String adFormat, String adPosition, String adUnitId, int errorCode, long loadDuration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, "");
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putInt(EventParams.ERROR_CODE, errorCode);
            bundle.putLong(EventParams.AD_DURATION, loadDuration);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_LOADED, bundle);
            AdLogger.log(TAG, "logLoadFailEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logLoadSuccessEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, long loadDuration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            // -10000 marks success in the error_code field shared with logLoadFailEvent, so
            // AD_LOADED events can be split into successes and failures by this value.
            bundle.putInt(EventParams.ERROR_CODE, -10000);
            bundle.putLong(EventParams.AD_DURATION, loadDuration);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_LOADED, bundle);
            AdLogger.log(TAG, "logLoadSucEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds revenue to the stored purchase total and, once it reaches 0.01, reports the whole total
     * as Total_Buy_Ads_Revenue_001 and restarts from 0. Example: stored 0.004 plus 0.003 gives
     * 0.007, which is saved; a further 0.005 gives 0.012, which is logged and the stored total
     * reset to 0.
     */
    private static void accumulateBuyRevenue(Context context, double revenue) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            // 累加数值
            float curCache = prefs.getFloat(SUBS_TROAS_KEY, 0);
            // The total is kept as a float, so the double revenue is narrowed on each addition.
            curCache += revenue;
            if (curCache >= 0.01) {
                // 从 0 开始累计数值
                AdLogger.log("zzz purchaseAndAds val = " + curCache);
                logTotalBuyRevenue(curCache);
                editor.putFloat(SUBS_TROAS_KEY, 0);
            } else {
                editor.putFloat(SUBS_TROAS_KEY, curCache);
            }
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告收入上报
     */
    public static void logImpressionRevenueEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance, AdValue revenueValue) {
        // Reports one paid impression to Firebase, FacebookRevenueLogger and AppsFlyerLogger, and
        // to AdReporter when debugEnabled is set. revenueValue must be non-null; otherwise the
        // exception is printed and nothing from that point on is sent.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);
            // AdValue reports micros, so dividing by 1,000,000 gives currency units; for example
            // 2,500 micros becomes 0.0025.
            bundle.putDouble(EventParams.VALUE, revenueValue.getValueMicros() / 1000000.0);
            bundle.putString(EventParams.CURRENCY, revenueValue.getCurrencyCode());
            bundle.putString(EventParams.PRECISION_TYPE, String.valueOf(revenueValue.getPrecisionType()));

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_IMPRESSION_REVENUE, bundle);
            FacebookRevenueLogger.getInstance().logRevenue(revenueValue, adFormat);
            Map<String, Object> events = new HashMap<>();
            events.put("af_adrev_network_name", getAdNetworkName(ad));
            events.put("adunit", adUnitId);
            events.put("af_adrev_ad_type", adFormat);
            events.put("af_adrev_placement_id", adPosition);
            events.put("af_currency", revenueValue.getCurrencyCode());
            events.put("af_revenue", revenueValue.getValueMicros() / 1000000.0);
            AppsFlyerLogger.getInstance().logAdRevenue(events);
            AdLogger.log(TAG, "logRevenueEvent: " + bundle);
            // The AdReporter copy passes AdNetwork.ADMOB and AdSource.ADMOB, the fixed currency
            // "USD", the format mapped through toAdType, and the ad unit id both as the unit and
            // as the last argument.
            if (debugEnabled) {
                double value = revenueValue.getValueMicros() / 1000000.0;
                String precisionType = String.valueOf(revenueValue.getPrecisionType());
                AdReporter.logAdRevenue(adUnitId, toAdType(adFormat), AdNetwork.ADMOB, "", getCachedSource(), value,
                        "USD", precisionType, null, adEntrance, AdSource.ADMOB, adUnitId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 激励广告看完后上报方法
     */
    public static void logRewardedEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance, RewardItem rewardItem) {
        // Sent when a reward is earned; the reward amount goes into the numeric value field and
        // the reward type into virtual_currency. A null rewardItem throws inside the try, so
        // nothing is sent.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);
            bundle.putDouble(EventParams.VALUE, rewardItem.getAmount());
            bundle.putString(EventParams.VIRTUAL_CURRENCY, rewardItem.getType());

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_REWARDED_COMPLETE, bundle);
            AdLogger.log(TAG, "logRewardedEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends AD_SHOW without an error code. For formats other than BannerAd and Native it then
     * sends an enabled AD_FEEDBACK event, and it finally tries the first-show report, which goes
     * out only while the AdStatusHelper flag allows it.
     */
    public static void logShowEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_SHOW, bundle);
            AdLogger.log(TAG, "logShowEvent: " + bundle);

            // This comparison is case-sensitive, unlike toAdType, so a format such as "bannerad"
            // is treated as full-screen here.
            if (!AdFormats.BANNER.equals(adFormat) && !AdFormats.NATIVE.equals(adFormat)) {
                logAdFeedbackEnabled(ad, adFormat, adPosition, adUnitId, adEntrance);
            }
            logFirstShowEvent(ad, adFormat, adPosition, adUnitId, adEntrance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the AD_SHOW event name with logShowEvent; a failure is told apart by its empty
     * network and by the error_code parameter, which successful shows do not carry.
     */
    public static void logShowFailEvent(String adFormat, String adPosition, String adUnitId, String adEntrance, int errorCode) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, "");
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);
            bundle.putInt(EventParams.ERROR_CODE, errorCode);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_SHOW, bundle);
            AdLogger.log(TAG, "logShowFailEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEmptyEvent(String adFormat, String adPosition, String adUnitId, String adEntrance) {

    }

    /**
     * Adds revenue to a running total stored under the first bean's event name and fires each
     * configured level whose threshold this addition crosses. Levels are indexed by their position
     * in adrBeans; the highest index fired is saved under "last_level_" plus that name, and
     * indexes at or below it are skipped on later calls.
     */
    private static void reportAdrLevels(Context context, double revenue, ArrayList<AdrConfigBean> adrBeans) {
        if (context == null || adrBeans == null) return;
        try {
            if (adrBeans.isEmpty()) return;
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();

            float adVal;
            AdrConfigBean configBean = adrBeans.get(0);

            String eventName = configBean.getEventName();
            String lastLevelKey = "last_level_" + eventName;
            // 读取上次记录的级别，若无则表示从头开始
            int lastLevel = prefs.getInt(lastLevelKey, -1);
            // 读取上次记录的累计数值
            float lastVal = prefs.getFloat(eventName, 0);
            // 累加广告数值
            adVal = (float) (lastVal + revenue);
            AdLogger.log("zzz", "AC25 event lastLevel = " + lastLevel + ", revenue = " + revenue + ", lastVal = " + lastVal);
            // The new total is saved before the level check, so revenue keeps accumulating even
            // after the last level has been reported.
            editor.putFloat(eventName, adVal);
            editor.apply();

            if (lastLevel >= adrBeans.size() - 1) {
                // 最后一次事件已经上报，不用处理了
                return;
            }

            int realTarget = -1;
            for (int i = 0; i < adrBeans.size(); i++) {
                // 跳过上次已经上报的级别
                if (lastLevel >= i) {
                    continue;
                }

                // 计算当前范围内哪个级别的事件需要上报
                AdrConfigBean adrBean = adrBeans.get(i);
                // 至少要在层级范围内
                if (lastVal < adrBean.getValueThreshold() && adVal >= adrBean.getValueThreshold()) {
                    String ecName = adrBean.getEventName();
                    AdLogger.log("zzz", "打点AC25：" + ecName + ", adVal = " + adVal);
                    // Each crossed level sends its own event with the running total as value, so
                    // one large addition can fire several levels in a single call.
                    logThresholdEvent(adVal, ecName, adrBean.isSingleEvent(), adrBean.getTimeLimit());
                    realTarget = i;
                }
            }
            // Written only when a level fired, which leaves the previously saved level in place
            // otherwise.
            if (realTarget > -1) {
                editor.putInt(lastLevelKey, realTarget).apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the install time only when none is stored yet, that is, when the stored value is 0.
     * With the shift flag set the recorded time is one hour before now, so setInstallTimeShifted
     * must be called before the first initInstallTime to have any effect.
     */
    public static void initInstallTime(Context context) {
        long installTime = getInstallTime(context);
        // 确保安装时间只记录一次
        if (installTime == 0) {
            if (installTimeShifted) {
                getPrefs(context).edit().putLong(INSTALL_TIME_KEY, System.currentTimeMillis() - ONE_HOUR_MILLIS).apply();
            } else {
                getPrefs(context).edit().putLong(INSTALL_TIME_KEY, System.currentTimeMillis()).apply();
            }
        }

    }

    /**
     * Stores the given time, e.g. the app's first launch, as the install time.
     */
    public static void setInstallTime(Context context, long installTime) {
        // Unlike initInstallTime this overwrites any stored time, which also moves every window
        // that accumulateRoiRevenue measures from the install time.
        getPrefs(context).edit().putLong(INSTALL_TIME_KEY, installTime).apply();
    }

    /**
     * Turns the AdReporter copy in logImpressionRevenueEvent on or off.
     */
    public static void setDebugEnabled(boolean debugEnabled) {
        AdEventLogger.debugEnabled = debugEnabled;
    }

    /**
     * 设置安装时间是否偏移一小时
     */
    public static void setInstallTimeShifted(boolean installTimeShifted) {
        AdEventLogger.installTimeShifted = installTimeShifted;
    }

    /**
     * Event name constants for FirebaseAnalytics.logEvent; load success and failure share
     * AD_LOADED, and show success and failure share AD_SHOW.
     */
    public static class EventNames {

        public static final String IAP_START = "IapStart";

        public static final String IAP_FAILED = "IapFailed";

        public static final String IAP_SUCCESS = "IapSuccess";

        public static final String AD_REQUEST = "ad_request";

        public static final String AD_LOADED = "ad_loaded";

        public static final String AD_SHOW = "ad_show";

        public static final String AD_IMPRESSION_REVENUE = "ad_impression_revenue";

        public static final String AD_CLOSE = "ad_close";

        public static final String AD_CLICK = "ad_click_event";

        public static final String AD_REWARDED_COMPLETE = "ad_rewarded_complete";

        public static final String AD_FEEDBACK = "ad_feedback";

        public static final String AD_HIGH_REVENUE = "ad_high_revenue";

        public static final String FIRST_SHOW_AD = "first_show_ad";

    }

    /**
     * Bundle keys for the events above; ENABLE and REASON belong to the AD_FEEDBACK events, and
     * VIRTUAL_CURRENCY to the reward event.
     */
    public static class EventParams {

        public static final String AD_NETWORK = "ad_network";

        public static final String AD_FORMAT = "ad_format";

        public static final String PLACEMENT = "placement";

        public static final String ADUNIT = "adunit";

        public static final String AD_DURATION = "ad_duration";

        public static final String ENTRANCE = "entrance";

        public static final String ERROR_CODE = "error_code";

        public static final String ERROR_MSG = "error_msg";

        public static final String VALUE = "value";

        public static final String CURRENCY = "currency";

        public static final String PRECISION_TYPE = "precision_type";

        public static final String VIRTUAL_CURRENCY = "virtual_currency";

        public static final String DEVICE_ID = "DeviceId";

        public static final String IP = "IP";

        public static final String ENABLE = "Enable";

        public static final String REASON = "Reason";

        public static final String AD_ICON = "ad_icon";

        public static final String AD_HEADLINE = "ad_headline";

        public static final String AD_BODY = "ad_body";

        public static final String SKU_ID = "SkuId";

        public static final String PRICE = "Price";

        public static final String ORDER_ID = "OrderId";

        public static final String RECEIPT = "Receipt";

        public static final String PRODUCT_TYPE = "ProductType";

    }

    /**
     * Format strings that callers pass as adFormat; toAdType matches them ignoring case, while
     * logShowEvent compares BANNER and NATIVE exactly.
     */
    public static class AdFormats {

        public static final String REWARDED = "RewardedAd";

        public static final String INTERSTITIAL = "InterstitialAd";

        public static final String REWARDED_INTERSTITIAL = "RewardedInterstitialAd";

        public static final String NATIVE = "Native";

        public static final String BANNER = "BannerAd";

        public static final String APP_OPEN = "AppOpen";

    }


    /**
     * Reason labels for callers to report, for example as the reason argument of
     * logAdFeedbackDisabled.
     */
    public static class FailReasons {

        public static final String REMOVE_ADS = "RemoveAds";

        public static final String NO_FILL = "NoFill";

        public static final String RATE_LIMIT = "RateLimit";

        public static final String INTERVAL_LIMIT = "IntervalLimit";

        public static final String BUSIN_LIMIT = "BusinLimit";

        public static final String INTERVAL_LIMIT_AND_NO_FILL = "IntervalLimitAndNoFill";

        public static final String SHOW_FAIL = "ShowFail";

    }



    /**
     * Sends a configured level event with the running total as value and the fixed currency USD;
     * the config's single_event and time_limit values are copied in, and multi_shots_rate is
     * always 1. A null or empty name reports nothing, although the caller's totals have already
     * been updated.
     */
    private static void logThresholdEvent(double adVal, String eventName, boolean singleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            Bundle adBundle = new Bundle();
            adBundle.putDouble("value", adVal);
            adBundle.putString("currency", "USD");
            adBundle.putBoolean("single_event", singleEvent);
            adBundle.putFloat("multi_shots_rate", 1);
            adBundle.putInt("time_limit", timeLimit);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, adBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the purchase total flushed by accumulateBuyRevenue, widened from float to double.
     */
    private static void logTotalBuyRevenue(float val) {
        try {
            Bundle adBundle = new Bundle();
            adBundle.putDouble("value", val);
            adBundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent("Total_Buy_Ads_Revenue_001", adBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the ad revenue total flushed by accumulateTroasRevenue, widened from float to
     * double.
     */
    private static void logTotalAdsRevenue(float val) {
        try {
            Bundle adBundle = new Bundle();
            adBundle.putDouble("value", val);
            adBundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent("Total_Ads_Revenue_001", adBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a format string to AdType ignoring case, falling back to INTERSTITIAL for any unknown
     * string. Example: "bannerad" gives BANNER and "Splash" gives INTERSTITIAL. adFormat must be
     * non-null, because equalsIgnoreCase is called on it.
     */
    public static AdType toAdType(String adFormat) {
        AdType adType = AdType.INTERSTITIAL;
        if (adFormat.equalsIgnoreCase(AdFormats.BANNER)) {
            adType = AdType.BANNER;
        } else if (adFormat.equalsIgnoreCase(AdFormats.NATIVE)) {
            adType = AdType.NATIVE;
        } else if (adFormat.equalsIgnoreCase(AdFormats.INTERSTITIAL)) {
            adType = AdType.INTERSTITIAL;
        } else if (adFormat.equalsIgnoreCase(AdFormats.APP_OPEN)) {
            adType = AdType.APP_OPEN;
        } else if (adFormat.equalsIgnoreCase(AdFormats.REWARDED)) {
            adType = AdType.REWARDED;
        } else if (adFormat.equalsIgnoreCase(AdFormats.REWARDED_INTERSTITIAL)) {
            adType = AdType.REWARDED_INTERSTITIAL;
        }
        return adType;
    }

    public static String getCachedSource() {
        if (cachedSource == null) {
            cachedSource = AdReporter.getSource();
        }
        return cachedSource;
    }

    /**
     * Returns 0 until initInstallTime or setInstallTime has stored a value.
     */
    public static long getInstallTime(Context context) {
        return getPrefs(context).getLong(INSTALL_TIME_KEY, 0);
    }

    public static boolean isInstallTimeShifted() {
        return installTimeShifted;
    }

    /**
     * Derives a network name from the mediation adapter class by substring match, checked in the
     * order written. A null response or an empty adapter name gives "AdmobDefault", and an
     * unmatched adapter gives its full class name. Example: an adapter class ending in
     * FacebookMediationAdapter gives "Facebook".
     */
    public static String getAdNetworkName(ResponseInfo ad) {
        String adNetwork = "AdmobDefault";
        if (ad != null) {
            String adapter = ad.getMediationAdapterClassName();
            if (!TextUtils.isEmpty(adapter)) {
                if (adapter.contains("AdMobAdapter")) {
                    adNetwork = "Admob";
                } else if (adapter.contains("FacebookMediationAdapter")) {
                    adNetwork = "Facebook";
                } else if (adapter.contains("AdColonyMediationAdapter")) {
                    adNetwork = "AdColony";
                } else if (adapter.contains("AppLovinMediationAdapter")) {
                    adNetwork = "Applovin";
                } else if (adapter.contains("UnityMediationAdapter")) {
                    adNetwork = "Unity";
                } else if (adapter.contains("PangleMediationAdapter")) {
                    adNetwork = "Pangle";
                } else if (adapter.contains("MintegralMediationAdapter")) {
                    adNetwork = "Mintegral";
                }else if (adapter.contains("VungleMediationAdapter")) {
                    adNetwork = "LiftoffVungle";
                }else {
                    adNetwork = adapter;
                }
            }
        }
        return adNetwork;
    }

    /**
     * 拆分成多个 100 长度的片段
     */
    private static ArrayList<String> splitIntoChunks(String s) {
        // Cuts full 100-character pieces off the front, at most 100 of them, then appends the
        // remainder if it is non-empty. Example: 205 characters give pieces of 100, 100 and 5;
        // exactly 200 give two pieces of 100. For strings over 10,000 characters the last piece
        // holds the whole rest.
        ArrayList<String> chunks = new ArrayList<>();
        int i = 0;
        try {
            while (s.length() > MAX_LEN && i < 100) {
                String chunk = s.substring(0, MAX_LEN);
                s = s.substring(MAX_LEN);
                chunks.add(chunk);
                i++;
            }
            if (!TextUtils.isEmpty(s)) {
                chunks.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunks;
    }

    /**
     * Opened once from the first context seen and reused after that; context arguments on later
     * calls have no effect.
     */
    private static SharedPreferences prefs = null;

    /**
     * A null context falls back to AdConfig.appContext, so callers such as getInstallTime may pass
     * null once that context is set.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = AdConfig.appContext;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("taichi_share_config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Levels for accumulateRoiRevenue; each entry keeps its own running total under its event name
     * and can fire repeatedly.
     */
    public static ArrayList<AdrConfigBean> roiConfigs;

    /**
     * Ordered levels passed to reportAdrLevels while the install is younger than the first entry's
     * time limit; adr48HourConfigs works the same way with its own limit.
     */
    public static ArrayList<AdrConfigBean> adr24HourConfigs;

    public static ArrayList<AdrConfigBean> adr48HourConfigs;

    private static final long ONE_HOUR_MILLIS = 3600000L;

    /**
     * True only when an install time is stored and fewer than timeLimit hours have passed since
     * then; returns false before any install time is recorded.
     */
    private boolean isWithinHours(Context context, int timeLimit) {
        long installTime = getInstallTime(context);

        if (installTime <= 0) return false;

        long now = System.currentTimeMillis();
        long passedTime = now - installTime;
        // The int hour count is promoted to long before multiplying, for example 48 hours gives
        // 172,800,000 ms.
        return passedTime < timeLimit * ONE_HOUR_MILLIS;
    }

    /**
     * Compares today's date, in the device's default locale and time zone, with the stored date.
     * When nothing is stored or the date differs, it saves today and returns true, so later calls
     * on the same day return false.
     */
    private static boolean isNewDay(Context context) {
        try {
            SharedPreferences prefs = getPrefs(context);
            String cacheDate = prefs.getString(CACHE_DATE_KEY, "");
            String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            boolean newDay = (TextUtils.isEmpty(cacheDate) || (cacheDate != null && !cacheDate.equalsIgnoreCase(currentDate)));
            if (!newDay) {
                return false;
            }
            prefs.edit().putString(CACHE_DATE_KEY, currentDate).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 累计购买相关的收入，传入 AdValue 时以广告收入为准
     */
    public static void logPurchaseAd(AdValue adValue, double val) {
        if (adValue == null && val <= 0.0) {
            return;
        }
        try {
            // Example: an AdValue of 25,000 micros is counted as 0.025 whatever val holds; without
            // an AdValue, only a positive val is counted.
            if (adValue != null) {
                val = adValue.getValueMicros() / 1000000.0;
            }
            AdLogger.log("zzz loadPurchaseAd = " + val + ", isAd = " + (adValue != null));
            accumulateBuyRevenue(AdConfig.appContext, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报实际广告收入，并累计各类收入事件
     */
    public static void logAdPaidEvent(AdValue adValue, String adNetwork) {
        // Null revenue reports nothing and leaves every total unchanged.
        if (adValue == null) {
            return;
        }
        try {
            Bundle adBundle = new Bundle();
            double val = adValue.getValueMicros() / 1000000.0;
            adBundle.putDouble("value", val);
            adBundle.putString("currency", "USD");
            adBundle.putDouble("microsPrice", adValue.getValueMicros());
            adBundle.putString("precisionType", String.valueOf(adValue.getPrecisionType()));
            adBundle.putString("adNetwork", adNetwork);
            // Uses the name Ad_Impression_Revenue, which differs from
            // EventNames.AD_IMPRESSION_REVENUE; the event carries the converted value, the raw
            // micros and the precision type.
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent("Ad_Impression_Revenue", adBundle);
            AdLogger.log("zzz logAdPaidEvent = " + val + ", isAd = true");
            // The same converted value feeds the daily tiers, the small-increment ad total and the
            // ROI and window levels, each kept under separate keys.
            accumulateOneDayRevenue(AdConfig.appContext, val);
            accumulateTroasRevenue(AdConfig.appContext, val);
            accumulateRoiRevenue(AdConfig.appContext, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Daily revenue cut-offs: indexes 0 to 4 map to the Top50Percent to Top10Percent events in
     * accumulateOneDayRevenue, which does nothing while the array is null or shorter than five.
     */
    public static double[] topRevenueThresholds = new double[5];

    /**
     * Keeps today's ad revenue total and reports each tier of topRevenueThresholds the first time
     * that day's total crosses it. The stored level is the highest tier reported; on a new day the
     * level restarts at -1 and the total at 0.
     */
    public static void accumulateOneDayRevenue(Context context, double val) {
        if (context == null) {
            return;
        }
        try {
            if (topRevenueThresholds == null || topRevenueThresholds.length < 5) {
                return;
            }

            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();

            float adVal;

            // 读取已缓存的数值
            float lastVal = prefs.getFloat(CPA_ONEDAY_REVENUE_KEY, 0);

            // 读取已缓存的数值对应的级别，没有则为 -1
            int lastLevel = prefs.getInt(ONE_DAY_LEVEL_KEY, -1);

            // 如果是新的一天，重置级别和累计数值
            if (isNewDay(context)) {
                lastLevel = -1;
                lastVal = 0;
                // Only the level is reset in storage here; the old total is discarded through
                // lastVal, and the put of the new total below replaces it.
                editor.putInt(ONE_DAY_LEVEL_KEY, -1);
            }

            AdLogger.log("zzz", "lastLevel = " + lastLevel + ", revenue = " + val);

            // 累加数值
            adVal = (float) (val + lastVal);

            editor.putFloat(CPA_ONEDAY_REVENUE_KEY, adVal);
            editor.apply();

            // 已经达到最高层级
            if (lastLevel >= 4) {
                return;
            }

            int realTarget = -1;
            for (int i = 0; i < topRevenueThresholds.length; i++) {
                // 跳过上次已经上报的级别
                if (lastLevel >= i) {
                    continue;
                }
                // Example with thresholds 0.1, 0.2, 0.3, 0.4 and 0.5: stored 0.15 at level 0 plus
                // 0.2 gives 0.35, which crosses 0.2 and 0.3, so Top40Percent and Top30Percent fire
                // and level 2 is saved.
                if (lastVal < topRevenueThresholds[i] && adVal >= topRevenueThresholds[i]) {
                    Bundle adBundle = new Bundle();
                    // Each tier event carries its threshold as value, not the running total.
                    adBundle.putDouble("value", topRevenueThresholds[i]);
                    adBundle.putString("currency", "USD");

                    String eventName;
                    switch (i) {
                        case 0:
                            eventName = "AdLTV_OneDay_Top50Percent";
                            break;
                        case 1:
                            eventName = "AdLTV_OneDay_Top40Percent";
                            break;
                        case 2:
                            eventName = "AdLTV_OneDay_Top30Percent";
                            break;
                        case 3:
                            eventName = "AdLTV_OneDay_Top20Percent";
                            break;
                        // Index 4, and any higher index if the array is longer, uses the
                        // Top10Percent name.
                        default:
                            eventName = "AdLTV_OneDay_Top10Percent";
                    }
                    AdLogger.log("zzz", "打点TopXXPercent：" + eventName + ", adVal = " + adVal);
                    FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, adBundle);
                    realTarget = i;
                }
            }

            if (realTarget > -1) {
                editor.putInt(ONE_DAY_LEVEL_KEY, realTarget).apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates per-config ROI totals, then runs the install-window level lists. The ROI part has
     * its own try, so a failure there still lets the window checks run.
     */
    private static void accumulateRoiRevenue(Context context, double val) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();

            try {
                // 多事件级别累计的 ac30 事件
                if (roiConfigs != null && !roiConfigs.isEmpty()) {
                    for (int i = 0; i < roiConfigs.size(); i++) {
                        AdrConfigBean config = roiConfigs.get(i);
                        // 读取已缓存的数值
                        float curCache = prefs.getFloat(config.getEventName(), 0);
                        // 累加数值
                        curCache += val;

                        // 单事件不需要缓存数值
                        if (config.isSingleEvent()) {
                            continue;
                        }

                        // 累加的数值超过阈值
                        if (curCache >= config.getValueThreshold()) {
                            logThresholdEvent(curCache, config.getEventName(), config.isSingleEvent(), config.getTimeLimit());
                            AdLogger.log("zzz ac30 roi curCache = " + curCache + ", curVal = " + val + ", event = " + config.getEventName());
                            // 从 0 开始累计数值
                            editor.putFloat(config.getEventName(), 0);
                        } else {
                            editor.putFloat(config.getEventName(), curCache);
                        }

                        // All configs share one editor, and apply inside the loop commits each
                        // config's change as it goes.
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            long installTime = getInstallTime(context);
            long now = System.currentTimeMillis();

            // 安装后限定小时数内累计的广告收入分级事件
            if (adr24HourConfigs != null && !adr24HourConfigs.isEmpty()) {
                int timeLimit = adr24HourConfigs.get(0).getTimeLimit();
                long passedTime = now - installTime;
                // The window length comes from the first entry alone, for example 24 gives
                // 86,400,000 ms; passedTime must also be positive, which excludes an install time
                // in the future. Revenue earned outside the window is not added to this list's
                // total at all.
                if (passedTime > 0 && passedTime < timeLimit * ONE_HOUR_MILLIS) {
                    AdLogger.log("zzz adr24hours event...");
                    reportAdrLevels(context, val, adr24HourConfigs);
                }
            }

            // Checked independently of the 24-hour list, so a payment inside both windows is added
            // to both lists.
            if (adr48HourConfigs != null && !adr48HourConfigs.isEmpty()) {
                int timeLimit = adr48HourConfigs.get(0).getTimeLimit();
                long passedTime = now - installTime;
                if (passedTime > 0 && passedTime < timeLimit * ONE_HOUR_MILLIS) {
                    AdLogger.log("zzz adr48hours event...");
                    reportAdrLevels(context, val, adr48HourConfigs);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flush-at-0.01 scheme as accumulateBuyRevenue, but for ad revenue; a flushed total is
     * reported through logTotalAdsRevenue and the stored value restarts at 0.
     */
    private static void accumulateTroasRevenue(Context context, double val) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();

            float adVal;
            // 读取已缓存的数值
            float lastVal = prefs.getFloat(TROAS_KEY, 0);
            // 累加数值
            adVal = (float) (lastVal + val);
            if (adVal >= 0.01) {
                logTotalAdsRevenue(adVal);
                editor.putFloat(TROAS_KEY, 0);
            } else {
                editor.putFloat(TROAS_KEY, adVal);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends AD_FEEDBACK with Enable set to true and the ad's details; logShowEvent calls it only
     * for formats other than banner and native.
     */
    private static void logAdFeedbackEnabled(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(EventParams.ENABLE, true);
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_FEEDBACK, bundle);
            AdLogger.log(TAG, "logFeedbackEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends AD_FEEDBACK with Enable set to false, carrying only the reason and entrance and no ad
     * details.
     */
    public static void logAdFeedbackDisabled(String adEntrance, String reason) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(EventParams.ENABLE, false);
            bundle.putString(EventParams.REASON, reason);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_FEEDBACK, bundle);
            AdLogger.log(TAG, "logFeedbackEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request events carry format, placement and unit id only, with no network name or entrance.
     */
    public static void logAdRequestEvent(String adFormat, String adPosition, String adUnitId) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_REQUEST, bundle);
            AdLogger.log(TAG, "logAdRequestEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends AD_CLICK with the same fields as a show event.
     */
    public static void logClickEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_CLICK, bundle);
            AdLogger.log(TAG, "logClickEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends AD_CLOSE with the same fields as a show event.
     */
    public static void logCloseEvent(ResponseInfo ad, String adFormat, String adPosition, String adUnitId, String adEntrance) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString(EventParams.AD_NETWORK, getAdNetworkName(ad));
            bundle.putString(EventParams.AD_FORMAT, adFormat);
            bundle.putString(EventParams.PLACEMENT, adPosition);
            bundle.putString(EventParams.ADUNIT, adUnitId);
            bundle.putString(EventParams.ENTRANCE, adEntrance == null ? "" : adEntrance);

            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(EventNames.AD_CLOSE, bundle);
            AdLogger.log(TAG, "logShowEvent: " + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the named event with an empty parameter bundle.
     */
    public static void logSimpleEvent(String eventName) {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike logEventWithParams, the value is not split, so a long value is sent as given.
     */
    public static void logSingleParamEvent(String eventName, String key, String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two string parameters, likewise sent without splitting; if both keys are equal, the second
     * value replaces the first in the bundle.
     */
    public static void logTwoParamEvent(String eventName, String key1, String value1, String key2, String value2) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key1, value1);
            bundle.putString(key2, value2);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
