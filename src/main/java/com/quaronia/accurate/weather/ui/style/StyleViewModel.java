/*
 * Supplies the style screens with fixed lists of icon sets, notification themes and widget
 * previews, and applies the icon set or notification theme the user picks. Each getter builds a
 * new list, wraps it in a new MutableLiveData and sets the value at once. An observer therefore
 * gets the list as soon as it subscribes, and two calls return two independent LiveData objects.
 * The apply methods save the choice in AppSettings before they notify the scheduler or the
 * notification service, so whatever those trigger sees the new value.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.notification.NotificationStyle;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.IconSet;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.weather.ZWeather.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StyleViewModel extends AndroidViewModel {

    /**
     * Injected settings instance, used to set the icon set number and to toggle the notification
     * switch. The theme and the switch state are read and written through static AppSettings
     * methods with the application context.
     */
    private AppSettings settings;

    @Inject
    public StyleViewModel(@NonNull App application, AppSettings appSettings) {
        super(application);
        settings = appSettings;
    }

    /**
     * Builds four entries labelled with the localized tab_icon_set string plus a suffix from 1 to
     * 4, paired with indexes 0 to 3. For example, the second entry is "<label> 2" with index 1.
     * setValue is used rather than postValue, so this must be called on the main thread.
     */
    LiveData<List<IconSetModel>> getIconSets() {
        MutableLiveData<List<IconSetModel>> data = new MutableLiveData<>();
        List<IconSetModel> models= new ArrayList<>();
        models.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set)+" 1",0));
        models.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set)+" 2",1));
        models.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set)+" 3",2));
        models.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set)+" 4",3));
        data.setValue(models);
        return data;
    }

    /**
     * The four themes carry ids 0, 1, 3 and 2 in list order, so the colorful preview (id 3) comes
     * before the hourly one (id 2). List position therefore does not equal the theme id, and
     * callers must read the id from the model.
     */
    LiveData<List<NotificationThemeModel>> getNotificationThemes(){
        MutableLiveData<List<NotificationThemeModel>> data = new MutableLiveData<>();
        List<NotificationThemeModel> models= new ArrayList<>();
        models.add(new NotificationThemeModel(0,"Hoeel",1,"file:///android_asset/image/notification_normal.png",null,0,null));
        models.add(new NotificationThemeModel(1,"Hoeel",1,"file:///android_asset/image/notification_black.png",null,0,null));
        models.add(new NotificationThemeModel(3,"Hoeel",1,"file:///android_asset/image/notification_colorful.png",null,0,null));
        models.add(new NotificationThemeModel(2,"Hoeel",1,"file:///android_asset/image/notification_hourly.png",null,0,null));
        data.setValue(models);
        return data;
    }

    /**
     * Fourteen entries, each tying an id, a display name and a preview drawable to the widget
     * provider class that WidgetStyleFragment later asks the launcher to pin. Ids 0 to 13 each
     * occur exactly once, but in display order rather than numeric order.
     */
    LiveData<List<ThemeItem>> getWidgetModels(){
        MutableLiveData<List<ThemeItem>> data = new MutableLiveData<>();
        List<ThemeItem> models= new ArrayList<>();

        models.add(new ThemeItem(2, "Eternity", 1, R.drawable.widget_preview_sense, null, 0, null, ClockSenseWidget.class));
        models.add(new ThemeItem(3, "Apollo", 1, R.drawable.widget_preview_appollo, null, 0, null, AppolloWidget.class));
        models.add(new ThemeItem(7, "Cosy", 1, R.drawable.widget_preview_4x2_translucent, null, 0, null, ClassicWeatherWidget42.class));
        models.add(new ThemeItem(1, "Zing", 1, R.drawable.widget_preview_4x2_daily, null, 0, null, WeatherTransparentDailyWidget.class));
        models.add(new ThemeItem(12, "Bright", 1, R.drawable.widget_preview_4x1_hourly_translucent, null, 0, null, WeatherHourlyWidget41.class));
        models.add(new ThemeItem(13, "Icarus", 1, R.drawable.widget_preview_4x2_hourly, null, 0, null, WeatherHourlyWidget42.class));
        models.add(new ThemeItem(5, "Paradise", 1, R.drawable.widget_preview_4x2_normal, null, 0, null, NormalWeatherWidget42.class));
        models.add(new ThemeItem(4, "Fantastic", 1, R.drawable.widget_preview_4x2_normal_daily, null, 0, null, WeatherDailyWidget.class));
        models.add(new ThemeItem(8, "Aurora", 1, R.drawable.widget_preview_new_3x1_translucent, null, 0, null, NewWeatherWidget31.class));
        models.add(new ThemeItem(10, "Sunburst", 1, R.drawable.widget_preview_new_3x1_round, null, 0, null, NewWeatherWidget31Round.class));

        models.add(new ThemeItem(0, "Moment", 1, R.drawable.widget_preview_4x1_translucent, null, 0, null, ClassicWeatherWidget41.class));
        models.add(new ThemeItem(11, "Pure", 1, R.drawable.widget_preview_new_4x1_translucent, null, 0, null, NewWeatherWidget41.class));
        models.add(new ThemeItem(9, "Character", 1, R.drawable.widget_preview_new_1x1, null, 0, null, NewWeatherWidget11.class));
        models.add(new ThemeItem(6, "Little Moment", 1, R.drawable.widget_preview_2x1_translucent, null, 0, null, ClassicWeatherWidget21.class));

        data.setValue(models);
        return data;
    }

    void applyIconSet(@IconSet int iconSet) {
        // The number is stored before the broadcast so that anything reacting to the broadcast
        // reads the new icon set.
        settings.setIconSetNum(iconSet);
        WorkScheduler.getInstance().sendVisibleUpdateBroadcast(getApplication());
    }

    void applyNotificationType(@NotificationStyle int notificationStyle) {
        // The theme is saved first so that both branches below, starting the service or switching
        // its theme, pick up the new style.
        AppSettings.setNotificationTheme(getApplication(), notificationStyle);
        // When notifications are off, choosing a theme also turns them on: the toggle flips the
        // switch from off to on and then the service is started. When they are already on, the
        // running service is only told to switch theme.
        if(!AppSettings.isNotificationSwitchOn(getApplication())){
            settings.toggleNotification();
            NotificationService.startIfEnabled(getApplication());
        }else{
            NotificationService.switchTheme(getApplication());
        }
    }
}
