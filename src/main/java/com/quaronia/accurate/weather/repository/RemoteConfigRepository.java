/*
 * Reads app settings from Firebase Remote Config. The typed getters fall back to hard-coded
 * defaults when a key has no fetched or in-app value. fetchConfig caches a decoded API key and
 * refreshes it once fetchAndActivate completes successfully. getApiKey returns null until
 * fetchConfig has run, so callers must trigger the fetch first.
 */
package com.quaronia.accurate.weather.repository;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.vellaria.ad.util.AdLogger;
import com.quaronia.accurate.weather.network.KeyUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigRepository {
    private static final String API_KEY_CONFIG_KEY = "config_acc_api_key";
    private static final String RADAR_TYPE_CONFIG_KEY = "weather_radar_type_v3";
    private static final String SHOW_AD_CONFIG_KEY = "show_ad";
    private static final String SHOW_SPLASH_AD_CONFIG_KEY = "show_splash_ad";
    public static final int RADAR_TYPE_DEFAULT = 0;
    public static final int RADAR_TYPE_ONE = 1;
    public static final int RADAR_TYPE_TWO = 2;
    public static final int RADAR_TYPE_THREE = 3;


    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);

    private FirebaseRemoteConfig remoteConfig;

    private String apiKey;

    @Inject
    RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }


    /**
     * VALUE_SOURCE_STATIC means the key has neither a remote nor a default value set, so the
     * caller's default wins; otherwise the stored value is converted with asBoolean.
     */
    private boolean getBoolean(String configKey, boolean defValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(configKey);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defValue;
        }
        return value.asBoolean();
    }

    private long getLong(String configKey, long defValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(configKey);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defValue;
        }
        return value.asLong();
    }


    private String getString(String configKey, String defValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(configKey);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defValue;
        }
        return value.asString();
    }

    /**
     * Runs on both success and failure; on failure apiKey keeps the value that fetchConfig set
     * before starting the request.
     */
    private void onFetchComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AdLogger.log("zzz fetchConfig: succeed");
            apiKey = KeyUtil.decodeBase64(getString(API_KEY_CONFIG_KEY, "ZWptWZRKcZHMnXQDR17WePqfDPMpYIodRtS5GpQnA7C="));

        } else {
            AdLogger.log("zzz fetchConfig: fail");
        }
    }

    public void fetchConfig() {
        // Set before the fetch so getApiKey already returns a value from the currently active
        // config, or from the fallback literal, while the network request is still pending.
        apiKey = KeyUtil.decodeBase64(getString(API_KEY_CONFIG_KEY, "ZWptWZRKcZHMnXQDR17WePqfDPMpYIodRtS5GpQnA7C="));

        remoteConfig
                .fetchAndActivate()
                .addOnFailureListener(Throwable::printStackTrace)
                .addOnCompleteListener(this::onFetchComplete);
    }

    public String getApiKey() {
        return apiKey;
    }


    /**
     * The long is narrowed to int; with no value set this yields RADAR_TYPE_DEFAULT, which is 0.
     */
    public int getRadarType() {
        return (int) getLong(RADAR_TYPE_CONFIG_KEY, RADAR_TYPE_DEFAULT);
    }

    /**
     * Ads default to shown when the key is unset, and the boolean is returned boxed.
     */
    public Boolean showAd() {
        return getBoolean(SHOW_AD_CONFIG_KEY, true);
    }
    public Boolean showSplashAd() {
        return getBoolean(SHOW_SPLASH_AD_CONFIG_KEY, true);
    }
}
