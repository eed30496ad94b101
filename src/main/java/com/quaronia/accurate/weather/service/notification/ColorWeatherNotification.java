/*
 * Builds the colour style, which shows the same current, today and location data as the black
 * style. It adds a background picture chosen from the current condition's icon type to both views.
 * The expanded view lists up to six following days in rows that use the black style's item layout.
 * It returns null unless current conditions, a non-empty daily list and a location are present.
 * getBackgroundResId holds the mapping from icon type to background drawable.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;

import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class ColorWeatherNotification extends BaseWeatherNotification {

    protected ColorWeatherNotification(Context context, String channelID) {
        super(context, channelID);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location) {
        if (null == currentCondition || null == dailyForecast || null == dailyForecast.dailyForecasts || dailyForecast.dailyForecasts.isEmpty() || null == location) {
            return null;
        }
        // Index 0 exists because of the non-empty check and is treated as today.
        DailyForecastBean today = dailyForecast.dailyForecasts.get(0);

        // 判断使用摄氏度还是华氏度
        boolean useCelsius = getTemperatureUnit() == 0;
        // Rounding follows Math.round on a float: 18.4 gives 18 and 18.5 gives 19.
        int current = useCelsius ? Math.round(currentCondition.getTempC()) : Math.round(currentCondition.getTempF());
        int high = useCelsius ? today.getTempMaxC() : today.getTempMaxF();
        int low = useCelsius ? today.getTempMinC() : today.getTempMinF();

        RemoteViews mNotificationView = new RemoteViews(getAppPackageName(), R.layout.notification_color_weather);
        RemoteViews mNotificationLargeView = new RemoteViews(getAppPackageName(), R.layout.notification_color_weather_big);
        builder.setCustomContentView(mNotificationView);
        builder.setCustomBigContentView(mNotificationLargeView);


        mNotificationView.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        mNotificationView.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));

        mNotificationLargeView.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        mNotificationLargeView.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));
        builder.setTicker(String.format(Locale.getDefault(), "%d°", current));


        // The small icon is keyed on the same rounded value that the views display.
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(current));
        mNotificationView.setTextViewText(R.id.tv_location, location.getLocationName());
        mNotificationView.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());
        mNotificationLargeView.setTextViewText(R.id.tv_location, location.getLocationName());
        mNotificationLargeView.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());

        mNotificationView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));
        mNotificationLargeView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));

        // WeatherIconMapper first turns the icon id and day flag into an icon type, and that type
        // picks the background; both views then share one drawable.
        @DrawableRes int backgroundResId = getBackgroundResId(WeatherIconMapper.getIconType(currentCondition.getIconId(), currentCondition.isDayTime()));
        mNotificationLargeView.setImageViewResource(R.id.img_bg, backgroundResId);
        mNotificationView.setImageViewResource(R.id.img_bg, backgroundResId);

        // Starting the loop at 1 skips today, so a 10-day list yields six rows (indices 1 to 6)
        // and a 1-day list yields none.
        int forecastSize = Math.min(7, dailyForecast.dailyForecasts.size());
        // Add up to 6 days' weather forecast info
        mNotificationLargeView.removeAllViews(R.id.notification_linear);
        for (int i = 1; i < forecastSize; i++) {
            DailyForecastBean region = dailyForecast.dailyForecasts.get(i);
            RemoteViews content = new RemoteViews(getAppPackageName(), R.layout.notification_black_item);
            // Here only unit value 1 selects Fahrenheit and every other value falls to Celsius,
            // while the header above uses Celsius only for 0.
            if (getTemperatureUnit() == 1) {
                content.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d°/%d°", region.getTempMaxF(), region.getTempMinF()));
            } else {
                content.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d°/%d°", region.getTempMaxC(), region.getTempMinC()));
            }
            // The short date is computed in the location's time zone, not the device's.
            String date = DateFormatUtils.formatShortDate(region.getEpochDateMillis(), location.getTimeZone().toTimeZone());
            content.setTextViewText(R.id.tv_week_day, date);
            // Each row uses the daytime variant of that day's icon.
            content.setImageViewResource(R.id.img_weekly_icon, WeatherIconMapper.getWeatherIconByStyle(region.getDayIcon(), true));

            mNotificationLargeView.addView(R.id.notification_linear, content);
        }
        mNotificationView.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        mNotificationLargeView.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        Notification notification = builder.build();
        // FLAG_NO_CLEAR stops clear-all from removing the notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Several icon types share one background: for example 11, 14, 15 and 17 all give the rain
     * drawable, and 2 through 5 give the few-cloudy one. Only type 1 maps to the clear_n drawable.
     * Any value not listed, such as 0 or 19, falls through to the plain clear background.
     */
    @DrawableRes
    public int getBackgroundResId(int weatherID) {
        switch (weatherID) {
            case 8:
            case 9:
                return R.drawable.notify_color_bg_fog;
            case 1:
                return R.drawable.notify_color_bg_clear_n;
            case 12:
            case 18:
                return R.drawable.notify_color_bg_snow;
            case 13:
                return R.drawable.notify_color_bg_storm;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.drawable.notify_color_bg_rain;
            case 10:
            case 16:
                return R.drawable.notify_color_bg_hazy;
            case 6:
            case 7:
                return R.drawable.notify_color_bg_cloudy;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.drawable.notify_color_bg_few_cloudy;
        }
        return R.drawable.notify_color_bg_clear;
    }
}
