/*
 * Reads app settings from Firebase Remote Config. fetchConfig refreshes the stored API key and
 * starts a fetch that is activated on success. getShowAd reads its flag from the active values on
 * every call. getRadarType returns RADAR_TYPE_0 without consulting the config.
 */
package com.quaronia.accurate.weather.repository2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.network.KeyUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigManager {
    public static final int RADAR_TYPE_0 = 0;
    public static final int RADAR_TYPE_1 = 1;
    public static final int RADAR_TYPE_2 = 2;
    private static final String SHOW_AD_KEY = "show_ad";

    private static final String RADAR_TYPE_KEY = "weather_radar_type_v3";

    private static final String API_KEY_CONFIG = "config_acc_api_key";

    private FirebaseRemoteConfig remoteConfig;
    private String apiKey;
    /**
     * 900 seconds. fetch treats this as the maximum age of cached values, so calls within that
     * window are answered from cache instead of the server.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);

    @Inject
    RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * apiKey is read from the active config at once, so getApiKey has a value before the fetch
     * finishes; it stays null until this method runs.
     */
    public void fetchConfig() {

        long cacheTime = FETCH_INTERVAL_SECONDS;
        apiKey = KeyUtil.decodeBase64(remoteConfig.getString(API_KEY_CONFIG));
        remoteConfig.fetch(cacheTime)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // The key is re-read once activation completes, whether or not activation
                        // succeeded. A failed fetch leaves the earlier key in place.
                        remoteConfig.activate().addOnCompleteListener(activateTask ->
                                apiKey = KeyUtil.decodeBase64(remoteConfig.getString(API_KEY_CONFIG)));
                    }
                });

    }

    public int getRadarType() {
        return RADAR_TYPE_0;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Boolean getShowAd() {
        return remoteConfig.getBoolean(SHOW_AD_KEY);
    }

}
