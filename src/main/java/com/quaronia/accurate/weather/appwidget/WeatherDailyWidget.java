/*
 * Configures the daily-forecast widget for BasicWidget. It sets a 360 by 180 base size, text sizes
 * and paddings, and a 150 width cap on the location. The date pattern is short and numeric,
 * ordered by the date-format setting. Of the widgets here, only this one returns true from
 * showDailyForecast. After the base class binds current conditions, it puts the widget icon set's
 * image on the main icon. It applies no background alpha and logs an analytics event tagged
 * widget_daily when added.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeatherDailyWidget extends BasicWidget {
    private static final int layoutId = R.layout.widget_layout_daily;
    private static final String refreshAction = "com.quaronia.accurate.weather.appwidget.WeatherDailyWidget.REFRSH";

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 180};
    }

    @Override
    public boolean showDailyForecast() {
        return true;
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> map) {
        map.put(R.id.tv_weather_desc, 14f);
        map.put(R.id.tv_temp, 45f);
        map.put(R.id.tv_max_min_temp, 13f);
        map.put(R.id.tv_location, 18f);
        map.put(R.id.tc_date, 13f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> map) {
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        map.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        map.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        map.put(R.id.img_icon, Arrays.asList(0f, 20f, 0f, 10f));
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "widget_daily");
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> map) {
        // The location view is the only one capped, at 150.
        map.put(R.id.tv_location, 150f);
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // The numeric date comes first and the abbreviated weekday after it. dd/MM is used for
        // DD_MM_YYYY and MM/dd for every other setting, and both TextClock patterns get the same
        // string.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/MM EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/MM EE");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "MM/dd EE");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "MM/dd EE");
        }
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        // super runs first, so the icon set on the next line is the last one img_icon receives,
        // even if the base binding sets that view too. currentConditionModel must be non-null,
        // since its icon id and day flag are read.
        super.bindCurrentCondition(context, remoteViews, currentConditionModel);
        remoteViews.setImageViewResource(R.id.img_icon, WeatherResources.getWidgetIcon(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
    }

    /**
     * Left empty, so no background alpha is applied for this widget.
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
