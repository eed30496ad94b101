package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

/**
 * Picks the weather notification style for a theme id. The ids follow the theme list of the style
 * screen: 0 normal, 1 black, 2 hourly chart, 3 color; any other id gets the normal style.
 */
public final class NotificationBuilder {

    private final BaseWeatherNotification notification;

    private NotificationBuilder(BaseWeatherNotification notification) {
        this.notification = notification;
    }

    public static NotificationBuilder create(Context context, @NotificationStyle int style, String channelID) {
        switch (style) {
            case NotificationStyle.STYLE_SECOND:
                return new NotificationBuilder(new BlackWeatherNotification(context, channelID));
            case NotificationStyle.STYLE_THIRD:
                return new NotificationBuilder(new HourlyChartNotification(context, channelID));
            case NotificationStyle.STYLE_FOURTH:
                return new NotificationBuilder(new ColorWeatherNotification(context, channelID));
            default:
                return new NotificationBuilder(new NormalWeatherNotification(context, channelID));
        }
    }

    /**
     * Null when the chosen style lacks the data it shows.
     */
    public Notification build(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location) {
        return notification.buildNotification(currentCondition, hourlyForecasts, dailyForecast, location);
    }
}
