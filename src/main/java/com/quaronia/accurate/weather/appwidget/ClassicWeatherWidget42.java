/*
 * Configures the clock-and-weather widget on the widget_layout_4x2_transparent layout by
 * overriding BasicWidget hooks. It supplies a reference size, plus text sizes and four-value
 * padding lists keyed by view id. It paints a black root background whose opacity comes from this
 * widget's stored alpha, and sets the clock and date patterns from the app's date-format setting
 * and from DateUtils. Adding the widget logs an analytics event, and the daily forecast is turned
 * off.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.weather.ZWeather.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClassicWeatherWidget42 extends BasicWidget {

    /**
     * getRefreshAction returns this string unchanged, so anything matching refresh requests for
     * this widget class must use this exact spelling.
     */
    private static final String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42.REFRSH";
    private static final int LAYOUT_RES = R.layout.widget_layout_4x2_transparent;

    @Override
    public float[] getBaseSize() {
        // The pair matches the 360 and 190 in the preview drawable's name.
        return new float[]{360, 190};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> hashMap) {
        // The temperature value and its unit share 41 so they render at the same height; the clock
        // at 70 is the largest text.
        hashMap.put(R.id.tc_time, 70f);
        hashMap.put(R.id.tc_time_ap, 12f);
        hashMap.put(R.id.tc_date, 12f);
        hashMap.put(R.id.tv_location, 15f);
        hashMap.put(R.id.tv_weather_desc, 12f);
        hashMap.put(R.id.tv_temp, 41f);
        hashMap.put(R.id.tv_temp_unit, 41f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        hashMap.put(R.id.ly_progress, Arrays.asList(
                340f, 0f, 0f, 170f
        ));
        hashMap.put(R.id.img_icon, Arrays.asList(
                10f, 10f, 10f, 10f
        ));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> hashMap) {
        //不需要截断
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "classic_42");
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {
        // The stored fraction from the classicWidget42 entry is scaled by 255 and the int cast
        // truncates it, so 0.5 gives 127 and 1.0 gives 255; the colour channels stay 0, giving
        // translucent black.
        remoteViews.setInt(
                R.id.widget_root,
                "setBackgroundColor",
                Color.argb((int) (AppWidgetConfig.getInstance().classicWidget42.getAlpha(widgetId) * 255),
                        0, 0, 0)
        );
    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Both TextClock patterns get the same string, so the date order follows the app setting
        // whatever the system clock mode is. Day-first gives e.g. "Tue, 05 March"; otherwise it
        // gives "Tuesday, March 05".
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, dd MMMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, dd MMMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd");
        }

        // DateUtils decides the hour style, again by writing both patterns. In 12-hour mode the
        // separate marker view shows the AM/PM text from "aa"; otherwise its patterns are cleared
        // so it shows no marker.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "hh:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "hh:mm");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
        } else {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
            remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
        }
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_190;
    }
}
