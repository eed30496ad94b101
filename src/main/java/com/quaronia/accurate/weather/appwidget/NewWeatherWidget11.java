/*
 * Configures a small weather-only widget on the widget_layout_new_1x1 layout. It supplies a
 * reference size, text sizes for the location and temperature views, and padding lists keyed by
 * view id, and it logs an analytics event when added. It shows no clock, so applyStyle, applyAlpha
 * and getMaxWidths add nothing, and the daily forecast is off.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget11 extends BasicWidget{
    private final static String REFRESH_ACTION = "com.quaronia.accurate.weather.appwidget.NewWeatherWidget11.REFRSH";
    private final static int LAYOUT_RES = R.layout.widget_layout_new_1x1;

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_120_140;
    }

    @Override
    public float[] getBaseSize() {
        // This is the only one of these widgets taller than it is wide; the pair matches the
        // preview drawable's name.
        return new float[]{120, 140};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> hashMap) {
        hashMap.put(R.id.tv_location, 12f);
        // The temperature number is 33 while its unit stays at 12, so the unit is drawn much
        // smaller than the number.
        hashMap.put(R.id.tv_temp,33f);
        hashMap.put(R.id.tv_temp_unit, 12f);
        hashMap.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> hashMap) {
        // The progress layout gets 100, 20, 0 and 100, the largest padding in this widget.
        hashMap.put(R.id.ly_progress, Arrays.asList(
                100f, 20f, 0f, 100f
        ));
        hashMap.put(R.id.img_icon, Arrays.asList(
                30f, 0f, 30f, 0f
        ));
        hashMap.put(R.id.ly_temp, Arrays.asList(
                0f, 0f, 0f, 44f
        ));
        hashMap.put(R.id.tv_max_min_temp, Arrays.asList(
                0f, 0f, 0f, 28f
        ));
        hashMap.put(R.id.tv_location, Arrays.asList(
                0f, 0f, 0f, 10f
        ));
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> hashMap) {

    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "new_11");
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_RES;
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {

    }

    @Override
    public String getRefreshAction() {
        return REFRESH_ACTION;
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {

    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }
}
