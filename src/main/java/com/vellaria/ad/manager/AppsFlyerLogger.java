/*
 * Sends two fixed-name AppsFlyer in-app events, first_show_ad and ad_revenue_sdk, through a lazily
 * created singleton. Each event carries the caller's map as its event values and uses
 * AdConfig.appContext as the context.
 */
package com.vellaria.ad.manager;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLogger {

    private static final String TAG = "AppsFlyerLoggerManager";

    private static final String FIRST_SHOW_AD_EVENT = "first_show_ad";
    private static final String AD_REVENUE_EVENT = "ad_revenue_sdk";

    private static AppsFlyerLogger instance;

    private AppsFlyerLogger() {

    }

    /**
     * Lazily creates the single instance under a class lock, checking for null again inside it.
     */
    public static AppsFlyerLogger getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerLogger.class) {
                if (instance == null) {
                    instance = new AppsFlyerLogger();
                }
            }
        }
        return instance;
    }

    // 上报首次广告展示事件
    public void logFirstShowAd(Map<String, Object> data) {
        // An exception thrown by the logEvent call itself is caught and printed, so the caller is
        // never interrupted by a failed send.
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, FIRST_SHOW_AD_EVENT, data, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    new StringBuilder().append(FIRST_SHOW_AD_EVENT).append(" Event failed to be sent:\n").append("Error code: ").append(errorCode).append("\n").append("Error description: ").append(errorDesc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上报广告收入数据
    public void logAdRevenue(Map<String, Object> data) {
        // Uses the same send path as logFirstShowAd with the revenue event name; the map is passed
        // on as given, so its keys decide what AppsFlyer records.
        try {
            AppsFlyerLib.getInstance().logEvent(AdConfig.appContext, AD_REVENUE_EVENT, data, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    new StringBuilder().append(AD_REVENUE_EVENT).append(" Event failed to be sent:\n").append("Error code: ").append(errorCode).append("\n").append("Error description: ").append(errorDesc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
