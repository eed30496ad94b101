/*
 * Sends analytics events to Flurry and, from three of the methods, to Firebase Analytics as well.
 * Firebase needs a Context kept by setContext. Before that, contextRef is null, so the Firebase
 * call throws and is caught after the Flurry event has already gone out. Every method except
 * endTimedEvent swallows exceptions, and the session methods do nothing.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsLogger {
    /**
     * Weak, so it does not keep the Context alive; once the Context is collected, Firebase calls
     * receive null again.
     */
    private static WeakReference<Context> contextRef;

    public static void setContext(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static void startSession(Context context) {
    }

    public static void stopSession(Context context) {
    }

    public static void logEvent3(String arg1, String param, Object value) {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            // String.valueOf turns a null value into "null". Example: logEvent3(addWidget,
            // clickWidgetPreview, 7) sends the value "7" under that key to both services.
            paramsMap.put(param, String.valueOf(value));
            FlurryAgent.logEvent(arg1, paramsMap);
            Bundle bundle = new Bundle();
            bundle.putString(param, String.valueOf(value));

            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(arg1, bundle);
        } catch (Exception e) {


        }
    }

    public static void logFlurryEvent(String event) {
        try {
            // Flurry only, started as a timed event.
            FlurryAgent.logEvent(event, true);
        } catch (Exception e) {

        }

    }

    private static Bundle singleEventBundle() {
        Bundle bundle = new Bundle();
        // Firebase gets this fixed parameter in place of any caller data.
        bundle.putString("SingleEvent", "single");
        return bundle;
    }

    public static void logTimedEventStart(String arg1, String param, Object value) {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put(param, String.valueOf(value));
            FlurryAgent.logEvent(arg1, paramsMap, true);

        } catch (Exception e) {

        }
    }

    public static void endTimedEvent(String arg) {
        // Not wrapped in try/catch, so a Flurry exception reaches the caller.
        FlurryAgent.endTimedEvent(arg);

    }

    public static void endTimedEventWithParam(String arg1, String param, Object value) {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put(param, String.valueOf(value));
            FlurryAgent.endTimedEvent(arg1, paramsMap);

            Bundle bundle = new Bundle();
            bundle.putString(param, String.valueOf(value));
            // Firebase gets no timed event here, so the end is logged as a plain event under the
            // same name.
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(arg1, bundle);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    public static void logEventWithBundle(String event) {
        try {
            FlurryAgent.logEvent(event);
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, singleEventBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
