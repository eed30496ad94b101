/*
 * Configures a 4x2 widget with a large clock for BasicWidget. It sets a 360 by 180 base size and
 * gives text sizes and paddings to the clock, AM/PM marker, location, date and temperature views.
 * Clock and date patterns are chosen from the date-format setting and DateUtils.is12HourFormat().
 * It adds no width caps, sets no background alpha, shows no daily forecast, and logs an analytics
 * event tagged normal_42 when added.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.weather.ZWeather.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NormalWeatherWidget42 extends BasicWidget {
    private static final int layoutId = R.layout.widget_layout_4x2_normal;
    private static final String refreshAction = "com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42.REFRSH";

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 180};
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> map) {
        // The time and its AM/PM marker are separate views, so they get separate sizes: 45 for the
        // digits and 15 for the marker.
        map.put(R.id.tc_time, 45f);
        map.put(R.id.tc_time_ap, 15f);
        map.put(R.id.tv_location, 20f);
        map.put(R.id.tc_date, 12f);
        map.put(R.id.tv_temp, 22f);
        map.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> map) {
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        map.put(R.id.tc_time, Arrays.asList(15f, 5f, 0f, 0f));
        map.put(R.id.tc_time_ap, Arrays.asList(5f, 0f, 0f, 0f));
        map.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        map.put(R.id.ly_location_date, Arrays.asList(15f, 0f, 160f, 0f));
        map.put(R.id.img_icon, Arrays.asList(200f, 0f, 100f, 0f));
        map.put(R.id.ly_temp, Arrays.asList(260f, 0f, 15f, 0f));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> map) {

    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "normal_42");
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Both TextClock patterns get the same date string, so the date looks the same whatever
        // mode the device clock is in. DD_MM_YYYY gives weekday, day, then month, and any other
        // setting gives weekday, month, then day.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, dd MMMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, dd MMMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd");
        }
        // The clock follows DateUtils.is12HourFormat() rather than the TextClock's own mode, which
        // is why both patterns of each view get the same string. In 12-hour form, tc_time shows
        // only hour and minutes, and tc_time_ap shows the AM/PM marker alone.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
        } else {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm");
            // An empty pattern leaves tc_time_ap without text in 24-hour form, so only the kk:mm
            // time is visible.
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
        }
    }

    /**
     * Left empty, so this class applies no background alpha for any widget id.
     */
    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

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
        return R.drawable.widget_size_360_180;
    }
}
