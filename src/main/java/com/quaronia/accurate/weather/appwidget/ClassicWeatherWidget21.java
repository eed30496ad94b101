/*
 * Provides the 2x1 classic widget: current temperature, icon and today's range on a black
 * background whose alpha comes from AppWidgetConfig per instance. All building and scaling is done
 * by BasicWidget from the sizes given here. The base size is 120×75 dp, and no daily forecast grid
 * is shown.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClassicWeatherWidget21 extends BasicWidget {
    /**
     * Must stay distinct from the other widgets' refresh actions, since BasicWidget routes refresh
     * taps by comparing against it.
     */
    private static final String ACTION_REFRESH = "com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21.REFRSH";
    private static final int LAYOUT_ID = R.layout.widget_layout_2x1_transparent;

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    public float[] getBaseSize() {
        // Width-to-height ratio 1.6, which getScaleFactor compares with the reported area.
        return new float[]{120, 75};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> textsize) {
        textsize.put(R.id.tv_temp, 33f);
        textsize.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> maxWidths) {

    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> paddings) {
        // Values are left, top, right, bottom in dp at scale 1. At scale 0.5 the icon padding
        // becomes 1, 4.5, 34 and 8 dp.
        paddings.put(R.id.img_icon, Arrays.asList(2f, 9f, 68f, 16f));
        paddings.put(R.id.ly_temp, Arrays.asList(55f, 0f, 0f, 0f));
        paddings.put(R.id.ly_progress, Arrays.asList(105f, 0f, 0f, 60f));
    }

    @Override
    public String getRefreshAction() {
        return ACTION_REFRESH;
    }

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_120_75;
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "classic_21");
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {
        float transparency = AppWidgetConfig.getInstance().classicWidget21.getAlpha(widgetId);
        // The stored alpha fraction is multiplied by 255 and truncated, so 0.5 gives 127, applied
        // to black.
        remoteViews.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int) (transparency * 255), 0, 0, 0));
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {

    }
}
