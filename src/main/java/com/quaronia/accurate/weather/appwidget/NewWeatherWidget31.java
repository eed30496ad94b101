/*
 * Configures a clock-and-weather widget on the widget_layout_new_3x1_transparent layout. It
 * supplies a reference size, text sizes and padding lists keyed by view id. It paints a black root
 * background at the opacity stored for this widget in AppWidgetConfig's newWidget31 entry, and
 * sets date and time patterns from the app's date-format setting and DateUtils. Adding the widget
 * logs an analytics event, and the daily forecast is off.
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

public class NewWeatherWidget31 extends BasicWidget {
    private final static String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.NewWeatherWidget31.REFRSH";
    private final static int LAYOUT_RES = R.layout.widget_layout_new_3x1_transparent;

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_140;
    }

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 140};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> hashMap) {
        // The clock and temperature share 44; the date, location and high/low text share 15.
        hashMap.put(R.id.tc_time, 44f);
        hashMap.put(R.id.tc_date, 15f);
        hashMap.put(R.id.tv_location, 15f);
        hashMap.put(R.id.tv_temp, 44f);
        hashMap.put(R.id.tv_temp_unit, 44f);
        hashMap.put(R.id.tv_max_min_temp, 15f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        hashMap.put(R.id.ly_progress, Arrays.asList(
                340f, 0f, 0f, 120f
        ));
        hashMap.put(R.id.tv_location, Arrays.asList(
                0f, 0f, 0f, 10f
        ));
        hashMap.put(R.id.ly_divider, Arrays.asList(
                0f, 22f, 0f, 28f
        ));
        hashMap.put(R.id.img_icon, Arrays.asList(
                0f, 7f, 75f, 88f
        ));
        hashMap.put(R.id.tv_temp, Arrays.asList(
                0f, 0f, 0f, 40f
        ));
        hashMap.put(R.id.tv_max_min_temp, Arrays.asList(
                0f, 0f, 0f, 20f
        ));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> hashMap) {

    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "new_31");
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {
        // The alpha is read from the newWidget31 entry, so this widget type keeps its own
        // transparency. The float is scaled by 255 and truncated, e.g. 0.25 becomes 63.
        remoteViews.setInt(
                R.id.widget_root,
                "setBackgroundColor",
                Color.argb((int) (AppWidgetConfig.getInstance().newWidget31.getAlpha(widgetId) * 255),
                        0, 0, 0)
        );
    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Both patterns get the same string so the app setting wins over the system clock mode.
        // Day-first gives e.g. "Tue, 05 March"; otherwise it gives "Tuesday, March 05".
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, dd MMMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, dd MMMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd");
        }

        // "h:mm" drops the hour's leading zero (9:05), and no AM/PM view is set in this layout;
        // otherwise "kk:mm" is used. Writing both patterns lets DateUtils, not the system mode,
        // decide.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
        } else {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm");
        }
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }
}
