/*
 * Builds the black style: the collapsed and expanded custom views both show the current
 * temperature, today's high/low, location, description and condition icon. The expanded view also
 * gets one row for each upcoming day. It returns null unless current conditions, a non-empty daily
 * list and a location are all present, and the switch button on either view opens the theme
 * screen.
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

public class BlackWeatherNotification extends BaseWeatherNotification {

    protected BlackWeatherNotification(Context context, String channelID) {
        super(context, channelID);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location) {
        if (null == currentCondition || null == dailyForecast || null == dailyForecast.dailyForecasts || dailyForecast.dailyForecasts.isEmpty() || null == location) {
            return null;
        }
        // The non-empty check above guarantees index 0 exists; it is taken as today and supplies
        // the high/low pair.
        DailyForecastBean today = dailyForecast.dailyForecasts.get(0);

        // 判断使用摄氏度还是华氏度
        boolean useCelsius = getTemperatureUnit() == 0;
        // Math.round on a float gives an int, rounding halves upward: 21.5 becomes 22 and -3.5
        // becomes -3.
        int current = useCelsius ? Math.round(currentCondition.getTempC()) : Math.round(currentCondition.getTempF());
        int high = useCelsius ? today.getTempMaxC() : today.getTempMaxF();
        int low = useCelsius ? today.getTempMinC() : today.getTempMinF();

        // 准备状态栏通知的内容
        RemoteViews mNotificationView = new RemoteViews(getAppPackageName(), R.layout.notification_black_weather);
        RemoteViews score = new RemoteViews(getAppPackageName(), R.layout.notification_black_weather_big);
        builder.setCustomContentView(mNotificationView);
        builder.setCustomBigContentView(score);


        // With current 22, high 25 and low 14 the texts read "22°" and "25°/14°"; the default
        // locale decides the digits used.
        mNotificationView.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        mNotificationView.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));
        score.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", current));
        score.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d°/%d°", high, low));
        builder.setTicker(String.format(Locale.getDefault(), "%d°", current));
        // The status-bar icon is picked from the rounded current temperature, so it matches the
        // number shown in the views.
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(current));

        mNotificationView.setTextViewText(R.id.tv_location, location.getLocationName());
        mNotificationView.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());
        score.setTextViewText(R.id.tv_location, location.getLocationName());
        score.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());


        mNotificationView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));
        score.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getWeatherIconByStyle(currentCondition.getIconId(), currentCondition.isDayTime()));

        // The loop starts at 1 to skip today, so at most six rows are added; a list of 5 days
        // gives rows for indices 1 to 4, and a list of 1 day gives none.
        int forecastSize = Math.min(7, dailyForecast.dailyForecasts.size());
        // Clears any children the layout already places in the container, so only the rows added
        // below appear.
        score.removeAllViews(R.id.notification_linear);
        for (int i = 1; i < forecastSize; i++) {
            DailyForecastBean region = dailyForecast.dailyForecasts.get(i);
            RemoteViews content = new RemoteViews(getAppPackageName(), R.layout.notification_black_item);
            // The unit is read again for each row rather than reusing useCelsius from above.
            boolean isCelsius = getTemperatureUnit() == 0;
            if (isCelsius) {
                content.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d°/%d°", region.getTempMaxC(), region.getTempMinC()));
            } else {
                content.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d°/%d°", region.getTempMaxF(), region.getTempMinF()));

            }
            // Dates are formatted in the location's own time zone, so the day label follows the
            // forecast place, not the device.
            String date = DateFormatUtils.formatShortDate(region.getEpochDateMillis(), location.getTimeZone().toTimeZone());
            content.setTextViewText(R.id.tv_week_day, date);

            score.addView(R.id.notification_linear, content);
            // 添加白天天气图标
            content.setImageViewResource(R.id.img_weekly_icon, WeatherIconMapper.getWeatherIconByStyle(region.getDayIcon(), true));
        }
        mNotificationView.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        score.setOnClickPendingIntent(R.id.btn_notification_switch_next, getThemePendingIntent());
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification when the user clears all, in addition to the
        // ongoing flag set by the base class.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
