/*
 * Configures one home-screen widget variant for the shared BasicWidget code. It supplies the
 * layout, refresh action, preview image and a 360 by 170 base size. It also fills caller-supplied
 * maps with text sizes, paddings and maximum widths, each keyed by view id. At render time
 * applyStyle sets the clock and date patterns on the RemoteViews. bindCurrentCondition adds the
 * weather icon after the base class has bound the current conditions.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeatherTransparentDailyWidget extends BasicWidget {
    private static final int LAYOUT_ID = R.layout.widget_layout_transparent_daily;
    /**
     * Returned by getRefreshAction. An intent action is matched as an exact string, so this value
     * must not change.
     */
    public static final String ACTION_REFRESH = "com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget.REFRSH";


    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    public String getRefreshAction() {
        return ACTION_REFRESH;
    }

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_170;
    }

    @Override
    public void onWidgetAdded() {
        // Records the added widget type under a fixed analytics category and event name.
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "widget_transparent_daily");
    }

    @Override
    public boolean showDailyForecast() {
        return true;
    }

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 170};
    }


    @Override
    public void getTextSizes(HashMap<Integer, Float> ids) {
        // The caller owns the map and this method only adds to it; put overwrites an id that is
        // already present.
        ids.put(R.id.tv_location, 15f);
        ids.put(R.id.tc_time, 33f);
        ids.put(R.id.tc_date, 13f);
        ids.put(R.id.tv_weather_desc, 15f);
        ids.put(R.id.tv_temp, 33f);
        ids.put(R.id.tv_max_min_temp, 13f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        // Each view id gets four values. Arrays.asList returns a fixed-size list, so consumers
        // cannot add entries to it or remove them.
        hashMap.put(R.id.ly_progress, Arrays.asList(340f, 0f,0f, 150f));
        hashMap.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        hashMap.put(R.id.ly_bottom, Arrays.asList(0f, 114f, 0f,0f));
        hashMap.put(R.id.img_icon, Arrays.asList(0f,15f,0f,15f));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> maxw) {
        maxw.put(R.id.tv_weather_desc, 160f);
        maxw.put(R.id.tv_location, 160f);
    }

    @Override
    public void applyStyle(Context context, RemoteViews rv) {
        // Any format other than DD_MM_YYYY falls to month-first: the fifth of March shows as 03/05
        // rather than 05/03, followed by the short weekday.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            // Both TextClock format slots get the same pattern, so the text does not depend on the
            // system's 24-hour mode. RemoteViews calls these setters by reflection, so the method
            // names must match exactly.
            rv.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/MM EE");
            rv.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/MM EE");
        } else {
            rv.setCharSequence(R.id.tc_date, "setFormat12Hour", "MM/dd EE");
            rv.setCharSequence(R.id.tc_date, "setFormat24Hour", "MM/dd EE");
        }

        // The hour style comes from DateUtils, and both slots get one pattern, so this choice
        // applies whatever the system setting.
        if (DateUtils.is12HourFormat()) {
            rv.setCharSequence(R.id.tc_time, "setFormat12Hour", "hh:mm");
            rv.setCharSequence(R.id.tc_time, "setFormat24Hour", "hh:mm");
        } else {
            rv.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm");
            rv.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm");
        }
    }

    @Override
    public void applyAlpha(Context context, RemoteViews rv, int alpha) {

    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews rv, CurrentConditionModel model) {
        super.bindCurrentCondition(context, rv, model);
        // This runs after super, so if the base class also set img_icon, this icon replaces it.
        // The drawable depends on the icon id and on the day flag.
        rv.setImageViewResource(R.id.img_icon, WeatherResources.getWidgetIcon(model.getIconId(), model.isDayTime()));
    }
}
