/*
 * Pulls ad-control parameters from Firebase Remote Config and pushes them into the settings of
 * other ad components. fetchConfig records a start time and calls fetchAndActivate. When that task
 * completes, onRemoteConfigFetched applies the numeric keys. It then has loadAdrThresholdConfig
 * parse the JSON revenue-threshold groups into sorted lists on AdEventLogger, and finally fills
 * AdEventLogger.topRevenueThresholds from a comma-separated string. A failed fetch task applies
 * nothing, and a key that is missing or out of range leaves the previous setting in place.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.util.AdLogger;
import com.vellaria.ad.util.ExpiringValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * 用firebase获取服务端给的广告控制参数
 */
public class FirebaseAdConfigManager {

    private static final String adrThresholdConfigKey = "my_adr_threshold_config";
    private static final String intersAutoRequestKey = "inters_auto_request_milliseconds";
    private static final String intersSplashAutoRequestKey = "inters_splash_auto_request_milliseconds";
    private static final String intersLowAutoRequestKey = "inters_low_auto_request_milliseconds";
    private static final String adThresholdConfigKey = "ad_threshold_config";
    private static final String collapsibleBannerLimitKey = "collapsible_banner_limit_seconds";
    private static final String TAG = "CCCFirebaseAdManager";
    private static final String adsInitWaitTimeKey = "ads_init_wait_time";
    private static FirebaseAdConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Set by fetchConfig just before fetching, so the callback can subtract the time spent
     * fetching from the configured init wait.
     */
    private long fetchStartTime = 0;

    public FirebaseAdConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second minimum interval, Remote Config serves fetches made within an hour of
        // the last successful one from its cache instead of the backend.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettingsAsync(builder.build());
    }

    public static FirebaseAdConfigManager getInstance() {
        if (instance == null) {
            synchronized (FirebaseAdConfigManager.class) {
                if (instance == null) {
                    instance = new FirebaseAdConfigManager();
                }
            }
        }
        return instance;
    }


    private void onRemoteConfigFetched(Task<Boolean> task) {
        AdLogger.log(TAG, "ad remote config:");
        if (task.isSuccessful()) {

            //广告配置时间
            try {
                // The init delay is the configured wait minus the fetch time: a 3000 ms wait after
                // an 800 ms fetch gives scheduleInit(2200). Values under 1000 skip scheduling,
                // including the 0 that getLong returns for an absent key.
                long costTime = System.currentTimeMillis() - fetchStartTime;
                long initWaitTime = remoteConfig.getLong(adsInitWaitTimeKey);
                if (initWaitTime >= 1000) {
                    AdConfig.scheduleInit(initWaitTime - costTime);
                }
                // The two interstitial delays are applied only above 200 ms and the banner limit
                // only above zero, so an absent key keeps the current value.
                long remoteIntersDismissTime = remoteConfig.getLong(intersAutoRequestKey);
                if (remoteIntersDismissTime > 200) {
                    BidInterstitialManager.getInstance().setDismissDelay(remoteIntersDismissTime);
                }
                long splashRequestTime = remoteConfig.getLong(intersSplashAutoRequestKey);
                if (splashRequestTime > 200) {
                    InterstitialManager.getInstance().setShowDelay(splashRequestTime);
                }
                long limitTime = remoteConfig.getLong(collapsibleBannerLimitKey);
                if (limitTime > 0) {
                    AdConfig.bannerExpiry = new ExpiringValue<>(limitTime, TimeUnit.SECONDS);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Runs outside the try above, so an exception while applying the numeric keys does not
            // stop the threshold lists from loading.
            loadAdrThresholdConfig();

            try {
                String json = remoteConfig.getString(adThresholdConfigKey);

                if (TextUtils.isEmpty(json)) {
                    return;
                }
                if (!json.contains(",")) {
                    return;
                }
                // Needs at least five comma-separated values and uses only the first five:
                // "1,2,3,4,5,6" fills the array with 1 through 5. If one value fails to parse, the
                // entries before it are already overwritten and the rest keep their old values.
                String[] topRevenueThresholds = json.split(",");
                if (topRevenueThresholds.length < 5) {
                    return;
                }
                for (int i = 0; i < 5; i++) {
                    AdEventLogger.topRevenueThresholds[i] = Float.parseFloat(topRevenueThresholds[i]);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 正向排序（升序）
     */
    private static int compareThreshold(AdrConfigBean o1, AdrConfigBean o2) {
        // Returns only the sign of the difference, which orders the list ascending: thresholds 0.3
        // and 0.5 give -0.2 and so -1.
        double result = o1.getValueThreshold() - o2.getValueThreshold();
        if (result == 0) {
            return 0;
        } else {
            return result > 0 ? 1 : -1;
        }
    }

    /**
     * 按阈值排序广告配置列表
     */
    private void sortInto(ArrayList<AdrConfigBean> origin, @NonNull ArrayList<AdrConfigBean> target) {
        // Sorts origin in place and then copies it into target; a null or empty origin leaves
        // target as it was.
        if (origin == null || origin.isEmpty()) {
            return;
        }
        Collections.sort(origin, (o1, o2) -> compareThreshold(o1, o2));
        target.clear();
        target.addAll(origin);
    }

    /**
     * 获取远程配置的收益阈值
     */
    private void loadAdrThresholdConfig() {
        try {
            String roiJson = remoteConfig.getString(adrThresholdConfigKey);
            if (TextUtils.isEmpty(roiJson)) {
                return;
            }
            Gson gson = new Gson();
            AdrConfigGroup adrEvent = gson.fromJson(roiJson, AdrConfigGroup.class);
            if (adrEvent == null) {
                AdLogger.log(TAG, "adrEvent == null");
                return;
            }
            ArrayList<AdrConfigBean> roiConfigs30Day = adrEvent.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> roiConfigs48Hr = adrEvent.getAc25_48hAdrConfigs();
            ArrayList<AdrConfigBean> roiConfigs24Hr = adrEvent.getAc25_24hAdrConfigs();
            // The three lists are replaced with fresh empty ones only after the JSON has parsed. A
            // group missing from the JSON therefore ends up empty, while an empty or unparsable
            // string keeps the previous lists.
            AdEventLogger.roiConfigs = new ArrayList<>();
            AdEventLogger.adr24HourConfigs = new ArrayList<>();
            AdEventLogger.adr48HourConfigs = new ArrayList<>();
            sortInto(roiConfigs30Day, AdEventLogger.roiConfigs);
            sortInto(roiConfigs24Hr, AdEventLogger.adr24HourConfigs);
            sortInto(roiConfigs48Hr, AdEventLogger.adr48HourConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchConfig() {
        fetchStartTime = System.currentTimeMillis();

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onRemoteConfigFetched(task));
    }
}
