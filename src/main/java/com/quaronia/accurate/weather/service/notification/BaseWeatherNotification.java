/*
 * Abstract base for ongoing weather notifications: the constructor prepares one
 * NotificationCompat.Builder on the given channel with fixed settings, and each subclass fills
 * custom views in buildNotification and builds from that same builder. Every setting applied here,
 * and every setting a subclass applies, stays on the builder, so a later build on the same
 * instance starts from the previous one's state. The helpers give subclasses the tap target for
 * the whole notification, the tap target for the theme screen, the package name for RemoteViews
 * and the user's temperature unit.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public abstract class BaseWeatherNotification {
    protected NotificationCompat.Builder builder;
    protected final Context context;

    protected BaseWeatherNotification(Context context, String channelID) {
        this.context = context;
        builder = new NotificationCompat.Builder(context, channelID);
        PendingIntent pendingIntent = getSplashPendingIntent();
        // 2 is NotificationCompat.PRIORITY_MAX, the highest priority pre-channel Android versions
        // honour.
        builder.setPriority(2);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        builder.setSound(null);
        builder.setVibrate(null);
        builder.setAutoCancel(false);
        // Passing 0 turns off every default (sound, vibration, lights), so the null sound and
        // vibration above are not brought back by defaults.
        builder.setDefaults(0);
        builder.setGroup(channelID);
    }

    public PendingIntent getSplashPendingIntent() {
        Intent intent = HomeActivity.createIntent(context, "ACTION_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 (S) a PendingIntent must declare its mutability or creation fails, so
        // FLAG_IMMUTABLE is added only there.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT makes a matching pending intent already held by the system take this
        // intent's extras instead of keeping stale ones.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    protected final String getAppPackageName() {
        return context.getPackageName();
    }

    public PendingIntent getThemePendingIntent() {
        Intent intent = ThemeStyleActivity.getStartIntent(context, "ACTION_SHOW_NOTIFICATION_THEME");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    /**
     * Subclasses treat 0 as Celsius; NormalWeatherNotification, BlackWeatherNotification and
     * HourlyChartNotification use Fahrenheit for any other value.
     */
    @TempUnitType
    protected final int getTemperatureUnit() {
        return AppSettings.getTempUnit(context);
    }

    /**
     * 构建天气通知的内容
     */
    public abstract Notification buildNotification(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel location);
}
