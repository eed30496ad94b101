/*
 * Configures a 4x2 hourly widget for BasicWidget. It writes a 360 by 170 base size, text sizes,
 * paddings and 150 width caps for the weather description and location into maps the caller
 * supplies. bindHourlyForecast fills the hourly grid with up to six scaled items.
 * bindCurrentCondition lets the base class bind first, then sets a background image for the
 * current condition. applyStyle and applyAlpha do nothing, so this class sets no date pattern or
 * background alpha. An analytics event tagged hourly_42 is logged when the widget is added.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.settings.AppSettings;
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

public class WeatherHourlyWidget42 extends BasicWidget {
    private static final int layoutId = R.layout.widget_layout_hourly2;
    private static final String refreshAction = "com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42.REFRSH";

    @Override
    public float[] getBaseSize() {
        return new float[]{360, 170};
    }

    @Override
    public boolean showDailyForecast() {
        return false;
    }

    @Override
    public void getTextSizes(HashMap<Integer, Float> map) {
        map.put(R.id.tv_weather_desc, 14f);
        map.put(R.id.tv_temp, 48f);
        map.put(R.id.tv_max_min_temp, 16f);
        map.put(R.id.tv_location, 14f);
    }

    @Override
    public void getPaddings(HashMap<Integer, List<Float>> map) {
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 150f));
        map.put(R.id.ly_top, Arrays.asList(12f, 0f, 12f, 90f));
        map.put(R.id.ly_bottom, Arrays.asList(0f, 80f, 0f, 0f));
        map.put(R.id.img_icon, Arrays.asList(0f, 10f, 0f, 30f));
        map.put(R.id.tv_weather_desc, Arrays.asList(0f, 40f, 0f, 0f));
    }

    @Override
    public void onWidgetAdded() {
        AnalyticsLogger.logEvent3("Widget\u76f8\u5173", "\u6dfb\u52a0widget\u79cd\u7c7b", "hourly_42");
    }


    @Override
    public void getMaxWidths(HashMap<Integer, Float> map) {
        // Both the description and the location are capped at 150.
        map.put(R.id.tv_weather_desc, 150f);
        map.put(R.id.tv_location, 150f);
    }

    @Override
    public void bindCurrentCondition(Context context, RemoteViews remoteViews, CurrentConditionModel currentConditionModel) {
        super.bindCurrentCondition(context, remoteViews, currentConditionModel);
        // Set after super, so this image is the last one img_bg receives for the current
        // condition.
        remoteViews.setImageViewResource(R.id.img_bg, WeatherResources.getNotifyHourlyBackground(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
    }

    @Override
    public void bindHourlyForecast(Context context, RemoteViews remoteViews, int appWidgetId, List<HourlyForecastModel> list, CurrentConditionModel currentConditionModel, LocationModel locationModel) {
        // When the scale factor is below 0.05, nothing is rebuilt and the grid keeps its previous
        // items.
        float scaleFactor = getScaleFactor(context, appWidgetId);
        if (scaleFactor < 0.05) {
            return;
        }
        // A null or empty list leaves the grid untouched. Otherwise it is cleared before adding,
        // so repeated updates do not stack items.
        if (list != null && !list.isEmpty()) {
            remoteViews.removeAllViews(R.id.grid_hourly_weather);
            // Six items at most: an 8-entry list gives 6 and a 4-entry list gives 4, in list
            // order.
            int size = Math.min(6, list.size());
            for (int i = 0; i < size; i++) {
                HourlyForecastModel hourlyForecastModel = list.get(i);
                RemoteViews hourlyWeatherItemR = new RemoteViews(context.getPackageName(), R.layout.widget_item_hourly2);
                // The time and temperature sizes take the smaller of the sp-based size and 1.15
                // times the dp-based size, then scale it. If spToPx(15) gives 39 and dpToPx(15)
                // gives 30, the temperature gets min(39, 34.5) = 34.5 px at scale 1.0.
                hourlyWeatherItemR.setTextViewTextSize(R.id.tv_hourly_time, TypedValue.COMPLEX_UNIT_PX, Math.min(DisplayUtils.spToPx(context, 10), DisplayUtils.dpToPx(context, 10) * 1.15f) * scaleFactor);
                hourlyWeatherItemR.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, Math.min(DisplayUtils.spToPx(context, 15), DisplayUtils.dpToPx(context, 15) * 1.15f) * scaleFactor);

                // Paddings scale with the widget: the icon's 30 above and below becomes 15 each at
                // scale 0.5, and zero sides stay zero.
                hourlyWeatherItemR.setViewPadding(R.id.tv_hourly_time, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 10 * scaleFactor));
                hourlyWeatherItemR.setViewPadding(R.id.tv_item_temp, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 10 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor));
                hourlyWeatherItemR.setViewPadding(R.id.img_weather_item_icon, DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 30 * scaleFactor), DisplayUtils.dpToPx(context, 0 * scaleFactor), DisplayUtils.dpToPx(context, 30 * scaleFactor));

                // Chosen per item from DateUtils.is12HourFormat(): h:mm a adds an AM/PM marker,
                // and HH:mm shows hours 00 to 23.
                String timeFormat = DateUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
                // The location's time zone is used when present, with the device default as
                // fallback. locationModel must be non-null once the list has items.
                hourlyWeatherItemR.setTextViewText(R.id.tv_hourly_time, DateUtils.formatTime(hourlyForecastModel.getEpochDateMillies(), timeFormat, locationModel.getTimeZone() != null ? locationModel.getTimeZone().toTimeZone() : TimeZone.getDefault()));

                // The unit setting decides between the Celsius and Fahrenheit values. Math.round
                // makes 15.4 into 15, shown as 15° with ASCII digits from Locale.ENGLISH.
                if (AppSettings.getTempUnit(context) == TempUnitType.CELSIUS) {
                    hourlyWeatherItemR.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d\u00b0", Math.round(hourlyForecastModel.getTempC())));
                } else {
                    hourlyWeatherItemR.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, "%d\u00b0", Math.round(hourlyForecastModel.getTempF())));
                }
                // The day or night variant of every hourly icon comes from the current condition,
                // so currentConditionModel must be non-null.
                hourlyWeatherItemR.setImageViewResource(R.id.img_weather_item_icon, WeatherResources.getIconSetWeatherIcon(hourlyForecastModel.getWeatherIcon(), currentConditionModel.isDayTime()));
                remoteViews.addView(R.id.grid_hourly_weather, hourlyWeatherItemR);
            }
        }
    }

    @Override
    public void applyStyle(Context context, RemoteViews remoteViews) {

    }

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
        return R.drawable.widget_size_360_170;
    }
}
