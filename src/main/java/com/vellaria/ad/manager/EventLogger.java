/*
 * Sends analytics events to Firebase Analytics with the application context held by AdManager,
 * catching and printing any failure so a logging error never reaches the ad callbacks that call
 * it.
 */
package com.vellaria.ad.manager;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventLogger {

    /**
     * The event goes out with an empty parameter bundle.
     */
    public static void logEvent2(String event) {
        try {
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithParam(String event, String key, String param) {
        try {
            Bundle params = new Bundle();
            params.putString(key, param);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
