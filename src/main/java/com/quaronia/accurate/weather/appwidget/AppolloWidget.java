/*
 * Defines one clock-and-weather widget as a set of BasicWidget overrides: a fixed layout, base
 * size, text sizes, margins and maximum widths for its views, clock formats, click targets and the
 * current-conditions binding. The clock views get the same pattern for both 12-hour and 24-hour
 * modes. That pattern is chosen from the app's own settings, so the system clock preference does
 * not change what they show.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppolloWidget extends BasicWidget {

    private static final String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.clock.AppolloWidget.REFRSH";
    private static final int LAYOUT_ID = R.layout.widget_layout_apollo_4x2;


    /**
     * Returns a fresh 360 by 195 array on each call, so a caller may modify it freely.
     */
    @Override
    public float[] getBaseSize() {
        return new float[]{360f, 195f};
    }


    @Override
    public void getTextSizes(HashMap<Integer, Float> textSizes) {
        // Each entry maps a view id to a text size; the hour and minute views both use 41 so the
        // two halves of the clock match.
        textSizes.put(R.id.widget_hour, 41f);
        textSizes.put(R.id.widget_minite, 41f);
        textSizes.put(R.id.tc_time_ap, 9f);


        textSizes.put(R.id.tv_temp, 45f);
        textSizes.put(R.id.tv_temp_unit, 45f);

        textSizes.put(R.id.tv_max_min_temp, 12f);

        textSizes.put(R.id.tv_weather_desc, 12f);
        textSizes.put(R.id.tv_location, 12f);
        textSizes.put(R.id.tc_date, 12f);
    }


    /**
     * 外边距
     */
    @Override
    public void getPaddings(HashMap<Integer, List<Float>> margins) {
        // Each view id maps to a four-value list; Arrays.asList gives a fixed-size list, so
        // entries cannot be added or removed.
        margins.put(R.id.ly_progress, Arrays.asList(340f, 25f, .0f, 150f));

        margins.put(R.id.img_icon, Arrays.asList(4f, 0f, 206f, 0f));
        margins.put(R.id.ly_widget_hour, Arrays.asList(197f, 38f, 95f, 82f));
        margins.put(R.id.ly_widget_minite, Arrays.asList(277f, 38f, 15f, 82f));
        margins.put(R.id.tc_time_ap, Arrays.asList(5f, 4f, 0f, .0f));


        margins.put(R.id.tv_temp, Arrays.asList(15f, 0f, 0f, 3f));
        margins.put(R.id.tv_max_min_temp, Arrays.asList(18f, 0f, 0f, 56f));

        margins.put(R.id.tv_weather_desc, Arrays.asList(10f, 0f, 0f, 0f));
        margins.put(R.id.tv_location, Arrays.asList(0f, 0f, 15f, 0f));
        margins.put(R.id.tc_date, Arrays.asList(0f, 0f, 15f, 7f));
    }


    @Override
    public void onWidgetAdded() {
        // Logs one analytics event built from three fixed strings whenever this hook is called.
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "clock_42");
    }


    @Override
    public void getMaxWidths(HashMap<Integer, Float> maxWidths) {
        // Only the description and location views are capped, both at 130.
        maxWidths.put(R.id.tv_weather_desc, 130f);
        maxWidths.put(R.id.tv_location, 130f);
    }


    @Override
    public void applyAlpha(Context context, RemoteViews views, int alpha) {
        // The alpha argument is not used. On API 19 and above, the hour and minute views each
        // launch the intent from DisplayUtils.getMainIntent when tapped.
        if (Build.VERSION.SDK_INT >= 19) {
            //设置点击事件
            PendingIntent pendingIntent;
            pendingIntent = PendingIntent.getActivity(context, 0, DisplayUtils.getMainIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_minite, pendingIntent);
            pendingIntent = PendingIntent.getActivity(context, 0, DisplayUtils.getMainIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.widget_hour, pendingIntent);
        }
    }

    @Override
    public void applyStyle(Context context, RemoteViews views) {

        // Minutes always use mm, set for both 12-hour and 24-hour modes so the device setting
        // cannot alter them.
        views.setCharSequence(R.id.widget_minite, "setFormat12Hour", "mm");
        views.setCharSequence(R.id.widget_minite, "setFormat24Hour", "mm");
        // For a Tuesday, 5 March, DD_MM_YYYY gives "05/03   Tue" and any other format gives "03/05
        // Tue"; the day name follows the locale.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            views.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/MM   EE");
            views.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/MM   EE");
        } else {
            views.setCharSequence(R.id.tc_date, "setFormat12Hour", "MM/dd   EE");
            views.setCharSequence(R.id.tc_date, "setFormat24Hour", "MM/dd   EE");

        }
        // The app's 12-hour choice selects hh with an aa marker, so 14:07 shows 02, 07 and PM.
        // Otherwise HH shows 14 and the marker view gets an empty pattern.
        if (DateUtils.is12HourFormat()) {
            views.setCharSequence(R.id.widget_hour, "setFormat12Hour", "hh");
            views.setCharSequence(R.id.widget_hour, "setFormat24Hour", "hh");
            views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
            views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
        } else {
            views.setCharSequence(R.id.widget_hour, "setFormat12Hour", "HH");
            views.setCharSequence(R.id.widget_hour, "setFormat24Hour", "HH");
            views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
            views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
        }
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews views, CurrentConditionModel model) {
        // super binds its fields first; this override then sets the condition icon and the
        // temperature.
        super.bindCurrentCondition(context, views, model);

        views.setImageViewResource(R.id.img_icon, WeatherResources.getWidgetIcon(model.getIconId(), model.isDayTime()));

        int iconType = AppSettings.getTempUnit(context);
        // Unit 0 reads getTempC and any other value reads getTempF. Math.round rounds halves up,
        // so 21.5 shows 22 and -0.5 shows 0. Both branches put only the degree sign in the unit
        // view.
        if (iconType == 0) {
            views.setTextViewText(R.id.tv_temp, "" + Math.round(model.getTempC()));
            views.setTextViewText(R.id.tv_temp_unit, "\u00B0");
        } else {
            views.setTextViewText(R.id.tv_temp, "" + Math.round(model.getTempF()));
            views.setTextViewText(R.id.tv_temp_unit, "\u00B0");
        }
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }


    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }


    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_195;
    }


    @Override
    public boolean showDailyForecast() {
        return false;
    }
}
