package com.quaronia.accurate.weather.util;

import android.content.Context;

/**
 * The name many screens use for DisplayUtils: its members are DisplayUtils' own, plus the names
 * these callers give them.
 */
public class DensityUtils extends DisplayUtils {

    public static int dpToPxSpacing(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Pixels back to dp, rounded.
     */
    public static int convertPxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static boolean isCustomTabsAvailable(Context context) {
        return supportsCustomTabs(context);
    }

    public static void openBrowser(Context context, String url) {
        openUrl(context, url);
    }

    public static void openExternalUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openMarket(Context context, String uri) {
        openUrl(context, uri);
    }
}
