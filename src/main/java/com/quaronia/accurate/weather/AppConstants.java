/*
 * Holds constants shared across the app: store and support addresses, the analytics key, the
 * preferences file name that App opens in private mode, purchase SKUs, interval minutes, forecast
 * lengths in hours and a text scale factor. The private constructor prevents instances.
 */
package com.quaronia.accurate.weather;

public class AppConstants {

    public static final String FEEDBACK_EMAIL = "support@mail.example";
    public static final String MARKET_URL = "market://details?id=com.weather.ZWeather";

    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    public static final String PREFERENCES_NAME = "com.weather.ZWeather.shared.preferences";

    public static final String REMOVE_AD_SKU = "remove_ad";

    public static final String VIP_YEARLY_SKU = "vip_yearly";
    public static final String VIP_LIFETIME_SKU = "vip_lifetime";

    public static final int SHORT_INTERVAL_MINUTES = 15;
    public static final int MEDIUM_INTERVAL_MINUTES = 30;

    public static final int FORECAST_HOURS = 48;
    public static final int LONG_FORECAST_HOURS = 120;

    public static final String PRIVACY_POLICY_URL = "https://apps.example/privacypolicy.html";

    public static final float TEXT_SCALE = 1.15f;

    private AppConstants() {
    }
}
