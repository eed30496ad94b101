package com.quaronia.accurate.weather.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

/**
 * @Description: Display related operate
 */
public class DisplayUtils {
    /**
     * Only requestOrientation == 8 hides the navigation bar. Any other value leaves the flags as
     * they were.
     */
    public static void setSystemUiVisibility(Activity activity, int requestOrientation) {
        View decorView = activity.getWindow().getDecorView();
        if (8 == requestOrientation) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
    public static int getDisplayHeightWithNavBar(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        int displayHeight = display.getHeight();
        // Adds the navigation bar height to the reported height, which excludes the bar. 0 is
        // added when no bar is detected.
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

        // Only height is compared: real 2340 vs 2214 gives true. A side bar in landscape changes
        // only the width and gives false.
        return realHeight != height;
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            Resources resources = activity.getResources();
            return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                    "dimen", "android"));
        }
        return 0;
    }
}
