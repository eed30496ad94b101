/*
 * Sends Firebase Analytics events from static methods that share one weakly held Context set by
 * init, which must run first. Each log method builds a Bundle of string parameters and calls
 * logEvent, catching exceptions so a failed log does not reach the caller. logInstallReferrer also
 * shapes its input: splitParams cuts long referrer text into 100-character chunks, which are
 * logged as Source, Source1 and so on.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 记录Firebase Analytics事件
 */
public class AnalyticsHelper {

    /**
     * Held weakly so the Context can be garbage collected. If init never ran, this is null, and
     * the NullPointerException in each log call is caught, so the event is dropped.
     */
    private static WeakReference<Context> contextRef;

    private static Bundle singleEventBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("SingleEvent", "single");
        return bundle;
    }

    /**
     * Takes 100-character pieces, at most 100 of them, then adds any non-empty remainder whole.
     * For example, 250 characters give 100, 100 and 50. After 100 full pieces the remainder can
     * exceed 100 characters.
     */
    private static ArrayList<String>  splitParams(String installRef) {
        ArrayList<String> params = new ArrayList<>();
        try {
            String tempInstallRef = installRef;
            int i = 0;
            while( tempInstallRef.length() > 100 && i < 100 ){
                params.add(tempInstallRef.substring(0, 100));
                tempInstallRef = tempInstallRef.substring(100);
                i++;
            }
            if(!TextUtils.isEmpty(tempInstallRef)) {
                params.add(tempInstallRef);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return params;
    }

    public static void init(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static void logEvent2(String key) {
        try {
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, singleEventBundle());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static void logEventParam(String key, String parameterName, Object parameterValue) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(parameterName, String.valueOf(parameterValue));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, bundle);
        } catch (Exception ignore) { }
    }

    /**
     * Pairs names and values by index over parameterValues. If the name list is shorter, the
     * exception is caught and the whole event is dropped.
     */
    public static void logEventLists(String key, List<String> parameterNames, List<String> parameterValues){
        try {
            Bundle bundle = new Bundle();
            for (int i = 0; i < parameterValues.size(); i++){
                bundle.putString(parameterNames.get(i), String.valueOf(parameterValues.get(i)));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, bundle);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static void logEventMap(String key, Map<String, String> map) {
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                bundle.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, bundle);
            new StringBuilder().append("logEvent:").append(key).append(":").append(bundle);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * referrer must be non-null, because length() runs outside any try. Text of 100 characters or
     * fewer goes as a single Source parameter.
     */
    public static void logInstallReferrer(String referrer) {
        if(referrer.length() > 100){
            ArrayList<String> params = splitParams(referrer);
            ArrayList<String> paramNames = new ArrayList<>();
            // Names follow chunk order: index 0 is Source and index i is Source plus i. A
            // 250-character referrer gives Source, Source1 and Source2.
            for(int i = 0; i < params.size(); i++){
                if(i == 0){
                    paramNames.add("Source");
                } else {
                    paramNames.add("Source" + i);
                }
            }
            logEventLists(AnalyticsEventNames.installReferrer, paramNames, params);
        } else {
            logEventParam(AnalyticsEventNames.installReferrer, "Source", referrer);
        }
    }
}
