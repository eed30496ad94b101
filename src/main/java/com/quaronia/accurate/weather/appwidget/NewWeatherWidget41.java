/*
 * Describes a transparent 4x1 widget for the shared BasicWidget machinery. It sets a 360 by 45
 * base size and writes per-view text sizes and paddings into maps the caller supplies. The date
 * clock pattern is picked from the user's date-format setting. The background is black, with an
 * opacity taken from the per-widget alpha in AppWidgetConfig. It shows no daily forecast and logs
 * an analytics event tagged new_41 when added.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget41 extends BasicWidget {
    private static final int layoutId = R.layout.widget_layout_new_4x1_transparent;
    /**
     * Each widget class in this package has its own refresh action string, built from its class
     * name.
     */
    private static final String refreshAction = "com.quaronia.accurate.weather.appwidget.NewWeatherWidget41.REFRSH";

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 45};
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> map) {
        map.put(R.id.tc_date, 16f);
        map.put(R.id.tv_temp, 20f);
        map.put(R.id.tv_temp_unit, 20f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> map) {
        // Each view id maps to a list of four padding values.
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 25f));
        map.put(R.id.tc_date, Arrays.asList(10f, 0f, 0f, 0f));
        map.put(R.id.img_icon, Arrays.asList(220f, 5f, 105f, 5f));
        map.put(R.id.ly_temp, Arrays.asList(260f, 0f, 20f, 0f));
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "new_41");
    }

    /**
     * Adds nothing to the map, so this class caps no view's width.
     */
    @Override

    public void getMaxWidths(HashMap<Integer, Float> map) {

    }


    @Override
    public void applyAlpha(Context context, RemoteViews views, int appWidgetId) {
        // The stored alpha is scaled to 0–255 and truncated by the cast: an alpha of 0.5 gives
        // 127.5, then 127, so the root gets argb(127, 0, 0, 0).
        views.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int) (AppWidgetConfig.getInstance().newWidget41.getAlpha(appWidgetId) * 255), 0, 0, 0));
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Both TextClock patterns get the same string, so the date reads the same in 12- and
        // 24-hour device modes. DD_MM_YYYY puts the day before the full month name, and every
        // other setting puts the month first.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, dd MMMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, dd MMMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd");
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return refreshAction;
    }

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_45;
    }
}
