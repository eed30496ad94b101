/*
 * Builds the hourly style. Both views carry the current temperature, today's high/low, location,
 * description, condition icon and a background chosen by WeatherIconMapper. The expanded view adds
 * one column for each of the first hours of the hourly list. Unlike the daily styles, it also
 * returns null when the hourly list is null or empty, because the columns need at least one entry.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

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

public class HourlyChartNotification extends BaseWeatherNotification {

    protected HourlyChartNotification(Context context, String channelID) {
        super(context, channelID);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location) {
        if (null == currentCondition || null == hourlyForecasts || null == dailyForecast || null == dailyForecast.dailyForecasts || dailyForecast.dailyForecasts.isEmpty() || null == location || hourlyForecasts.isEmpty()) {
            return null;
        }

        RemoteViews mNotificationView = new RemoteViews(getAppPackageName(), R.layout.notification_hourly_chart);
        RemoteViews score = new RemoteViews(getAppPackageName(), R.layout.notification_hourly_chart_big);
        builder.setCustomContentView(mNotificationView);
        builder.setCustomBigContentView(score);

        // Today is index 0 of the daily list, which the guard has already checked to be non-empty.
        DailyForecastBean today = dailyForecast.dailyForecasts.get(0);
        // 判断使用摄氏度还是华氏度

        int current;
        int low;
        int high;
        // Unit 0 means Celsius; any other value takes the Fahrenheit getters for all three
        // numbers.
        boolean useCelsius = getTemperatureUnit() == 0;
        if (useCelsius) {
            current = Math.round(currentCondition.getTempC());
            high = today.getTempMaxC();
            low = today.getTempMinC();
        } else {
            current = Math.round(currentCondition.getTempF());
            high = today.getTempMaxF();
            low = today.getTempMinF();
        }

        mNotificationView.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        mNotificationView.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));

        score.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        score.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));
        builder.setTicker(String.format(Locale.getDefault(), "%d°", current));


        // The status-bar icon follows the rounded current temperature, the same value shown in
        // tv_temp.
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(current));

        mNotificationView.setTextViewText(R.id.tv_location, location.getLocationName());
        mNotificationView.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());


        score.setTextViewText(R.id.tv_location, location.getLocationName());
        score.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());

        mNotificationView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));

        score.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));

        // The background resource comes from the current icon id and day flag and is applied to
        // both views so they match.
        int bg = WeatherIconMapper.getNotifyHourlyBackground(currentCondition.getIconId(), currentCondition.isDayTime());
        mNotificationView.setImageViewResource(R.id.img_bg, bg);
        score.setImageViewResource(R.id.img_bg, bg);

        // Unlike the daily styles this loop starts at 0, so the first hour is included: 24 hourly
        // entries give six columns, 3 entries give three.
        int hourlySize = Math.min(6, hourlyForecasts.size());
        // Removes any children the layout defines in the container before the hourly columns are
        // appended.
        score.removeAllViews(R.id.notification_linear);
        // The pattern is chosen once for all columns: with the 12-hour setting 15:00 shows as
        // "3:00 PM" (the AM/PM marker follows the locale), otherwise as "15:00".
        final String format = DateFormatUtils.is12HourFormat() ? "h:mm a" : "HH:mm";
        for (int i = 0; i < hourlySize; i++) {
            HourlyForecastModel model = hourlyForecasts.get(i);
            RemoteViews content = new RemoteViews(getAppPackageName(), R.layout.item_nociyifation2);
            if (getTemperatureUnit() == 0) {
                // Each hourly temperature is rounded the same way as the current one, so 7.5 shows
                // as "8°".
                content.setTextViewText(R.id.tv_noti_hours_temp, String.format(Locale.getDefault(), "%d°", Math.round(model.getTempC())));
            } else {
                content.setTextViewText(R.id.tv_noti_hours_temp, String.format(Locale.getDefault(), "%d°", Math.round(model.getTempF())));
            }
            // Times are rendered in the location's time zone, so the labels show local hours at
            // the forecast place.
            String dateFormat = DateFormatUtils.formatDate(model.getEpochDateMillies(), format, location.getTimeZone().toTimeZone());
            content.setTextViewText(R.id.tv_noti_hours_time, dateFormat);
            // Each hour passes its own daylight flag, so night hours can show night icons.
            content.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.getWeatherIconByStyle(model.getWeatherIcon(), model.isDaylight()));

            score.addView(R.id.notification_linear, content);
        }

        mNotificationView.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        score.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification through clear-all.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
