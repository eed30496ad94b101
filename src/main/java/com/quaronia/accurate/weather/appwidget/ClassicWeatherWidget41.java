/*
 * Provides the 4x1 classic widget, which adds a clock, date and location line to the current
 * temperature and today's range. BasicWidget drives all updates and scaling from the sizes given
 * here. On each rebuild, applyStyle sets the clock and date patterns from the app's date setting
 * and the 12/24-hour check. The two overrides then change the range separator to "~" and prefix
 * the location name. The daily forecast grid is never shown.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ClassicWeatherWidget41 extends BasicWidget {
    /**
     * Must stay distinct from the other widgets' refresh actions, since BasicWidget routes refresh
     * taps by comparing against it.
     */
    private static final String ACTION_REFRESH = "com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41.REFRSH";
    private static final int LAYOUT_ID = R.layout.widget_layout_4x1_transparent;

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    public float[] getBaseSize() {
        // Base area 360×90 dp, ratio 4. A 300×100 area has ratio 3, which is below 4, so width
        // limits and the scale is 300/360 ≈ 0.83.
        return new float[]{360f, 90f};
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> textSizes) {
        // Clock and temperature share the large size 33, and the secondary texts use 12, all at
        // scale 1 before sp/dp capping.
        textSizes.put(R.id.tc_time, 33f);
        textSizes.put(R.id.tc_time_ap, 12f);
        textSizes.put(R.id.tc_date, 12f);
        textSizes.put(R.id.tv_location, 12f);
        textSizes.put(R.id.tv_temp, 33f);
        textSizes.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> maxWidths) {
        // Caps the location text at 200 dp times the widget scale, so long names cannot push into
        // the icon and temperature area.
        maxWidths.put(R.id.tv_location, 200f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> paddings) {
        paddings.put(R.id.ly_location_time, Arrays.asList(12f, 0f, 12f, 0f));
        paddings.put(R.id.tc_time_ap, Arrays.asList(2f, 0f, 2f, 0f));
        // The large left paddings of the icon and temperature views place them on the right of the
        // row, beside the clock and location block.
        paddings.put(R.id.img_icon, Arrays.asList(200f, 6f, 86f, 6f));
        paddings.put(R.id.ly_temp, Arrays.asList(285f, 0f, 15f, 0f));
        paddings.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 70f));
    }

    @Override
    public String getRefreshAction() {
        return ACTION_REFRESH;
    }

    @Override
    public int getPreviewDrawable() {
        return R.drawable.widget_size_360_90;
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget相关", "添加widget种类", "classic_41");
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int widgetId) {
        // The stored alpha fraction is multiplied by 255 and truncated, so 0.4 gives 102, applied
        // to black.
        float transparency = AppWidgetConfig.getInstance().classicWidget41.getAlpha(widgetId);
        remoteViews.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int) (transparency * 255), 0, 0, 0));
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // Both the 12-hour and 24-hour patterns are set to the same value, so the date looks the
        // same whatever the system clock mode. Only DD_MM_YYYY puts the day first; every other
        // setting shows month then day.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, dd MMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, dd MMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, MMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, MMM dd");
        }
        // The time views also get identical 12-hour and 24-hour patterns, so the app's DateUtils
        // check decides the format rather than the clock view. The AM/PM view gets "aa" only in
        // 12-hour mode.
        if (DateUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
            remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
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
    public void bindDailyMaxMin(Context context, RemoteViews remoteViews, DailyForecastModel dailyForecastModel) {
        // Same as the base version except that the range is joined with "~", for example
        // "12°~21°". No other method here writes tv_max_min_temp, because the daily grid is off.
        if (dailyForecastModel.dailyForecasts == null || dailyForecastModel.dailyForecasts.isEmpty()) {
            return;
        }
        DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
        if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
            remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°~%d°", dailyForecastBean.getTempMinC(), dailyForecastBean.getTempMaxC()));
        } else {
            remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°~%d°", dailyForecastBean.getTempMinF(), dailyForecastBean.getTempMaxF()));
        }
    }

    @Override
    public void bindLocation(Context context, RemoteViews remoteViews, LocationModel locationModel) {
        // super applies the clock time zones and sets the plain name. The line below then replaces
        // that text with the name prefixed by " · ", so the name reads as a suffix to the date.
        super.bindLocation(context, remoteViews, locationModel);
        remoteViews.setTextViewText(R.id.tv_location, " · " + locationModel.getLocationName());
    }
}
