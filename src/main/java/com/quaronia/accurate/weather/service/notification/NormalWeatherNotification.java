/*
 * Builds the plain style, which shows only the current temperature, description, condition icon
 * and, when given, the location name. Only currentCondition is required; the hourly and daily
 * lists are not read.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class NormalWeatherNotification extends BaseWeatherNotification {
    protected NormalWeatherNotification(Context context, String channelID) {
        super(context, channelID);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location) {
        if (null == currentCondition) {
            return null;
        }

        // Unit 0 gives Celsius; any other value gives Fahrenheit, and either is rounded with
        // Math.round.
        int current = getTemperatureUnit() == 0 ? Math.round(currentCondition.getTempC()) : Math.round(currentCondition.getTempF());
        RemoteViews mNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal);
        RemoteViews score = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal_big);

        // 准备状态栏通知的内容
        mNotificationView.setTextViewText(R.id.tv_temp, current + "°");
        score.setTextViewText(R.id.tv_temp, current + "°");
        // With a null location the name views keep whatever text the layouts define instead of
        // failing.
        if (null != location) {
            mNotificationView.setTextViewText(R.id.tv_weather_location, location.getLocationName());
            score.setTextViewText(R.id.tv_weather_location, location.getLocationName());
        }
        mNotificationView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));

        mNotificationView.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        score.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));
        score.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        // The small icon is chosen from the same rounded temperature shown in tv_temp.
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(current));
        builder.setCustomContentView(mNotificationView);
        builder.setCustomBigContentView(score);

        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification through clear-all.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // The switch button on both views opens the theme screen.
        mNotificationView.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        score.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        return notification;
    }
}
