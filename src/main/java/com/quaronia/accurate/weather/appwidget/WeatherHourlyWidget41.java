/*
 * Configures a 4x1 hourly widget for BasicWidget and fills its grid with up to seven hourly
 * forecast items. Layout data goes into maps the caller supplies: a 360 by 90 base size, text
 * sizes, paddings and a 200 width cap on the location. The date pattern follows the date-format
 * setting, and background alpha comes from the hourlyWidget41 entry in AppWidgetConfig.
 * bindCurrentCondition lets the base class bind first, then sets a background image for the
 * current condition. bindHourlyForecast builds one child RemoteViews per hour and scales its text
 * and paddings by the widget's scale factor.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WeatherHourlyWidget41 extends BasicWidget {
    private static final int layoutId = R.layout.widget_layout_hourly1;
    private static final String refreshAction = "com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41.REFRSH";


    @Override
    public float[] getBaseSize() {
        return new float[]{360, 90};
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> map) {
        map.put(R.id.tc_date, 10f);
        map.put(R.id.tv_location, 10f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> map) {
        map.put(R.id.ly_progress, Arrays.asList(335f, 67f, 5f, 3f));
        map.put(R.id.ly_top, Arrays.asList(0f, 0f, 0f, 20f));
        map.put(R.id.ly_bottom, Arrays.asList(5f, 67f, 30f, 3f));
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "hourly_41");
    }

    @Override
    public void getMaxWidths(HashMap<Integer, Float> map) {
        // Only tv_location gets a width cap, of 200.
        map.put(R.id.tv_location, 200f);
    }

    @Override
    public void applyAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The per-widget alpha is multiplied by 255 and truncated: 0.8 gives 204, so the root
        // turns to argb(204, 0, 0, 0).
        remoteViews.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int) (AppWidgetConfig.getInstance().hourlyWidget41.getAlpha(appWidgetId) * 255), 0, 0, 0));
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {
        // The leading spaces and middle dot are literal text in the pattern, so they print in
        // front of the weekday every time the clock ticks. DD_MM_YYYY puts the day before the
        // month, and other settings put the month first.
        if (AppSettings.getDateFormat(context) == DateFormatType.DD_MM_YYYY) {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "  \u00b7  EE dd MMM");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "  \u00b7  EE dd MMM");
        } else {
            remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "  \u00b7  EE MMM dd");
            remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "  \u00b7  EE MMM dd");
        }
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        super.bindCurrentCondition(context, remoteViews, currentConditionModel);
        // Set after super, so this background image is the last one set on img_bg.
        remoteViews.setImageViewResource(R.id.img_bg, WeatherResources.getNotifyHourlyBackground(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
    }

    @Override
    public void bindHourlyForecast(Context context, RemoteViews remoteViews, int appWidgetId, List<HourlyForecastModel> list, CurrentConditionModel currentConditionModel, LocationModel locationModel) {
        // When the scale factor is below 0.05, the method returns before touching the grid, so the
        // previous hourly items stay on screen.
        float scaleFactor = getScaleFactor(context, appWidgetId);
        if (scaleFactor < 0.05) {
            return;
        }
        // A null or empty list also leaves the grid as it was. Otherwise the grid is emptied
        // first, so items from the last update do not build up.
        if (list != null && !list.isEmpty()) {
            remoteViews.removeAllViews(R.id.grid_hourly_weather);
            // At most seven items are added: a 24-entry list gives 7 and a 3-entry list gives 3,
            // taken from the front in list order.
            int size = Math.min(7, list.size());
            for (int i = 0; i < size; i++) {
                HourlyForecastModel hourlyForecastModel = list.get(i);
                RemoteViews hourlyWeatherItemR = new RemoteViews(context.getPackageName(), R.layout.widget_item_hourly1);
                // The text size is the smaller of the sp-based size and the dp-based size times
                // 1.15, multiplied by scaleFactor. For example, if spToPx gives 20.8 and dpToPx
                // gives 16, min(20.8, 18.4) = 18.4 px, and at scale 0.5 that is 9.2 px.
                hourlyWeatherItemR.setTextViewTextSize(R.id.tv_hourly_time, TypedValue.COMPLEX_UNIT_PX, Math.min(DisplayUtils.spToPx(context, 8), DisplayUtils.dpToPx(context, 8) * 1.15f) * scaleFactor);
                hourlyWeatherItemR.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, Math.min(DisplayUtils.spToPx(context, 12), DisplayUtils.dpToPx(context, 12) * 1.15f) * scaleFactor);

                // Each padding is a base value times scaleFactor before conversion, so a top of 7
                // at scale 0.8 becomes dpToPx(5.6). Zero sides stay zero at any scale.
                hourlyWeatherItemR.setViewPadding(R.id.tv_hourly_time, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 7 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor));
                hourlyWeatherItemR.setViewPadding(R.id.tv_item_temp, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 3 * scaleFactor));
                hourlyWeatherItemR.setViewPadding(R.id.img_weather_item_icon, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 20 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 20 * scaleFactor));

                // The time pattern is chosen per item: h:mm a with an AM/PM marker, or HH:mm in
                // 24-hour form.
                String timeFormat = DateUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
                // Hours are shown in the location's time zone when it has one and in the device
                // default otherwise. locationModel must be non-null whenever the list has items.
                hourlyWeatherItemR.setTextViewText(R.id.tv_hourly_time, DateUtils.formatTime(hourlyForecastModel.getEpochDateMillies(), timeFormat, locationModel.getTimeZone() != null ? locationModel.getTimeZone().toTimeZone() : TimeZone.getDefault()));
                // Math.round turns 21.5 into 22, shown as 22°. Locale.ENGLISH keeps the digits
                // ASCII whatever the device locale.
                if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
                    hourlyWeatherItemR.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d\u00b0", Math.round(hourlyForecastModel.getTempC())));
                } else {
                    hourlyWeatherItemR.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d\u00b0", Math.round(hourlyForecastModel.getTempF())));
                }
                // Every item takes its day or night icon variant from the current condition, not
                // from its own hour. That means currentConditionModel must be non-null here as
                // well.
                hourlyWeatherItemR.setImageViewResource(R.id.img_weather_item_icon, WeatherResources.getIconSetWeatherIcon(hourlyForecastModel.getWeatherIcon(), currentConditionModel.isDayTime()));
                remoteViews.addView(R.id.grid_hourly_weather, hourlyWeatherItemR);
            }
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
        return R.drawable.widget_size_360_90;
    }
}
