/*
 * Stateless helpers that read the platform on every call. They cover display and navigation-bar
 * sizes, dp and sp to pixel conversion, a lowercase language tag and an SDK check. They also build
 * intents for URLs, app settings, the alarm clock and this app's launcher.
 */
package com.quaronia.accurate.weather.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.browser.customtabs.CustomTabsClient;

import com.quaronia.accurate.weather.BuildConfig;

import java.util.Locale;

/**
 * @Description: Display related operate
 */
public class DisplayUtils {
    public static void setSystemUiVisibility(Activity activity, int requestOrientation) {
        View decorView = activity.getWindow().getDecorView();
        // Only a value of 8 hides the navigation bar; any other value leaves the flags untouched.
        if (8 == requestOrientation) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
    public static int getDisplayHeightWithNavBar(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        // Adds the bar height only when hasNavigationBar reports one. For example, a usable height
        // of 2160 with a 126 px bar gives 2286.
        int displayHeight = display.getHeight();
        return displayHeight + getNavigationBarHeight(context);
    }


    public static boolean hasNavigationBar(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();

        // Real size and real metrics
        Point realSize = new Point();
        Point size = new Point();

        display.getSize(size);
        display.getRealSize(realSize);

        int realHeight = realSize.y;
        int height = size.y;

        // Any difference between usable and real height counts as a bar. Widths are not compared,
        // so a bar that takes width rather than height gives false.
        return realHeight != height;
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            Resources resources = activity.getResources();
            // Reads the platform's own dimension named navigation_bar_height, looked up by name in
            // the android package.
            return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                    "dimen", "android"));
        }
        return 0;
    }

    /**
     * Rounded to the nearest pixel, so 1.5 px comes out as 2.
     */
    public static int dpToPx(Context context, float dp) {
        // The +0.5 before truncation rounds positive results; negative ones truncate toward zero,
        // so -1 dp at density 1 gives -0.5 and then 0.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Follows the user's font scale as well as the screen density.
     */
    public static int spToPx(Context context, float sp) {
        // Example: 14 sp at density 3 with font scale 1.15 gives 48.3, then 48.8 after the +0.5,
        // then 48.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device language as the weather API takes it: "en-us", or "en" without a country.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Lower-casing with Locale.ROOT keeps the result independent of the default locale's case
        // rules; language pt with country BR gives "pt-br".
        if (locale.getCountry().isEmpty()) {
            return language.toLowerCase(Locale.ROOT);
        }
        return (language + "-" + locale.getCountry()).toLowerCase(Locale.ROOT);
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public static boolean supportsCustomTabs(Context context) {
        // CustomTabsClient returns a package name only when an installed browser offers the Custom
        // Tabs service.
        return CustomTabsClient.getPackageName(context, null) != null;
    }

    /**
     * Opens the address in whatever app handles it (browser, store); nothing happens when none
     * does.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openUri(Context context, String uri) {
        openUrl(context, uri);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike openUrl, this has no catch, so a missing settings screen reaches the caller as
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the build-time version name when the package lookup fails.
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * Opens the clock app's alarms.
     */
    public static Intent getClockIntent() {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens this app at its launcher activity.
     */
    public static Intent getMainIntent() {
        // setPackage limits resolution to this app, so the intent can only open its launcher
        // activity.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
