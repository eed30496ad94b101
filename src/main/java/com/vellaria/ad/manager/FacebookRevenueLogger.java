/*
 * Forwards ad revenue to the Facebook app-events logger. The logger is created lazily and only
 * once the Facebook SDK reports it is initialized, so a singleton built too early retries creation
 * on each later logRevenue call.
 */
package com.vellaria.ad.manager;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.AdLogger;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Facebook 广告收益事件日志记录器（单例）。
 */
public final class FacebookRevenueLogger {

    private static final String TAG = "FacebookLoggerManager";
    private static FacebookRevenueLogger instance;
    private AppEventsLogger appEventsLogger;

    /**
     * 私有构造函数，初始化 Facebook 事件记录器。
     */
    private FacebookRevenueLogger() {
        initLogger();
    }

    /**
     * 获取单例实例。
     */
    public static FacebookRevenueLogger getInstance() {
        // The unlocked check skips synchronization once the instance exists; the inner check stops
        // two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (FacebookRevenueLogger.class) {
                if (instance == null) {
                    instance = new FacebookRevenueLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 Facebook AppEventsLogger。
     */
    private void initLogger() {
        // Leaves appEventsLogger null while the SDK is not ready; logRevenue retries this.
        if(!FacebookSdk.isInitialized()) {
            return;
        }
        appEventsLogger = AppEventsLogger.newLogger(AdConfig.appContext);
    }

    /**
     * 记录 Facebook 的广告收益事件。
     *
     * @param adValue  包含广告收益值和币种代码的对象。
     * @param adType   广告类型。
     */
    public void logRevenue(AdValue adValue, String adType) {
        try {
            if(!FacebookSdk.isInitialized()) {
                return;
            }
            if (appEventsLogger == null) {
                initLogger();
                if (appEventsLogger == null) {
                    return;
                }
            }

            // In test mode the same value is also logged as a purchase, in addition to the
            // AdImpression event below.
            if(AdConfig.isTestMode()) {
                BigDecimal revenue = BigDecimal.valueOf(adValue.getValueMicros() / 1000000.0);
                Currency currency = Currency.getInstance(adValue.getCurrencyCode());
                appEventsLogger.logPurchase(revenue, currency);
            }

            Bundle params = new Bundle();
            params.putString("fb_currency", adValue.getCurrencyCode());
            params.putString("ad_type", adType);

            // AdValue reports micros, so 1,500,000 micros becomes 1.5 in the currency code's
            // units.
            double revenue = adValue.getValueMicros() / 1000000.0;
            appEventsLogger.logEvent("AdImpression", revenue, params);
            AdLogger.log(TAG, "logRevenueEvent: " + adType + ", " + adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
