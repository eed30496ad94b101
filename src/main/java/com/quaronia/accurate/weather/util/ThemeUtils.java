/*
 * Small view helpers: whether the current configuration is in night mode, a view's present width,
 * and a drawable turned into a map marker image.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class ThemeUtils {

    public static boolean isDarkMode(Context context) {
        // The mask keeps only the night bits of uiMode, so other flags don't disturb the
        // comparison; an undefined night mode counts as not dark.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The width the view has now, 0 before its first layout.
     */
    public static int getViewWidth(View view) {
        return view.getWidth();
    }

    /**
     * The drawable drawn at its own size into a map marker image.
     */
    public static BitmapDescriptor toBitmapDescriptor(Drawable drawable) {
        // Drawables with no intrinsic size report -1, so the floor of 1 keeps createBitmap from
        // getting a zero or negative size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
