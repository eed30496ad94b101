/*
 * View model shared by the three style pages. It builds their fixed lists and applies a chosen
 * icon set or notification theme. Each list method creates a new LiveData, fills it with setValue
 * and returns it, so the value is already there when a fragment starts observing and is delivered
 * once that observer is active. The apply methods write to AppSettings first. They then push the
 * change out by refreshing widgets, or by starting or re-theming NotificationService.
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
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.IconSetType;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.notification.NotificationStyle;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThemeStyleViewModel extends AndroidViewModel {

    /**
     * The injected instance is used for the icon-set write and the notification toggle; the other
     * reads and writes go through AppSettings' static methods.
     */
    private AppSettings settings;

    @Inject
    public ThemeStyleViewModel(@NonNull App application, AppSettings settings) {
        super(application);
        this.settings = settings;
    }

    void applyIconSet(@IconSetType int iconSetNum) {
        // The number is saved first, so the widget refresh that follows reads the new set.
        settings.setIconSetNum(iconSetNum);
        WeatherWorkScheduler.getInstance().refreshWidgets(getApplication());
    }

    void applyNotificationTheme(@NotificationStyle int num) {
        // The theme is saved before either branch, so the service sees the new id whether it is
        // started or switched.
        AppSettings.setNotificationTheme(getApplication(), num);
        // When notifications are off, toggleNotification runs and then startIfEnabled, so the
        // service starts only if the setting now reads enabled; when they are on, the running
        // service is told to switch theme.
        if (!AppSettings.isNotificationEnabled(getApplication())) {
            settings.toggleNotification();
            NotificationService.startIfEnabled(getApplication());
        } else {
            NotificationService.switchTheme(getApplication());
        }

    }


    /**
     * setValue must run on the main thread, which is the case for the fragment lifecycle callbacks
     * that call this. Each call returns a separate LiveData, and later setting changes are not
     * pushed through it; rows refresh through notifyDataSetChanged instead. Labels are the
     * tab_icon_set string, a space and a number from 1 to 4, with nums 0 to 3; for example, the
     * second item is that string plus " 2" with num 1.
     */
    LiveData<List<IconSetModel>> iconSetList() {
        MutableLiveData<List<IconSetModel>> data = new MutableLiveData<>();

        List<IconSetModel> list = new ArrayList<>();
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + " 1", 0));
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + " 2", 1));
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + " 3", 2));
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + " 4", 3));

        data.setValue(list);
        return data;
    }

    /**
     * Ids are not in list order: the third card has id 3 and the fourth has id 2. Adapters match
     * cards by id, so reordering the cards does not change which theme each one applies. Previews
     * are asset URIs that Glide loads.
     */
    LiveData<List<NotificationThemeModel>> notificationThemeList() {
        MutableLiveData<List<NotificationThemeModel>> data = new MutableLiveData<>();
        List<NotificationThemeModel> list = new ArrayList<>();

        list.add(new NotificationThemeModel(0, "Hoeel", 1, "file:///android_asset/image/notification_normal.png", null, 0, null));
        list.add(new NotificationThemeModel(1, "Hoeel", 1, "file:///android_asset/image/notification_black.png", null, 0, null));
        list.add(new NotificationThemeModel(3, "Hoeel", 1, "file:///android_asset/image/notification_colorful.png", null, 0, null));
        list.add(new NotificationThemeModel(2, "Hoeel", 1, "file:///android_asset/image/notification_hourly.png", null, 0, null));

        data.setValue(list);
        return data;
    }

    /**
     * 显示图片
     */
     LiveData<List<ThemeItem>> widgetList() {
        // Fourteen entries, each pairing an id, a display name, a preview drawable and a widget
        // class. The ids cover 0 to 13 exactly once but are listed out of order, so a card's
        // position in the list is not its id.
        MutableLiveData<List<ThemeItem>> data = new MutableLiveData<>();
        List<ThemeItem> list = new ArrayList<>();

        list.add(new ThemeItem(2, "Eternity", 1, R.drawable.widget_preview_sense, null, 0, null, ClockSenseWidget.class));
        list.add(new ThemeItem(3, "Apollo", 1, R.drawable.widget_preview_appollo, null, 0, null, AppolloWidget.class));
        list.add(new ThemeItem(7, "Cosy", 1, R.drawable.widget_preview_4x2_translucent, null, 0, null, ClassicWeatherWidget42.class));
        list.add(new ThemeItem(1, "Zing", 1, R.drawable.widget_preview_4x2_daily, null, 0, null, WeatherTransparentDailyWidget.class));
        list.add(new ThemeItem(12, "Bright", 1, R.drawable.widget_preview_4x1_hourly_translucent, null, 0, null, WeatherHourlyWidget41.class));
        list.add(new ThemeItem(13, "Icarus", 1, R.drawable.widget_preview_4x2_hourly, null, 0, null, WeatherHourlyWidget42.class));
        list.add(new ThemeItem(5, "Paradise", 1, R.drawable.widget_preview_4x2_normal, null, 0, null, NormalWeatherWidget42.class));
        list.add(new ThemeItem(4, "Fantastic", 1, R.drawable.widget_preview_4x2_normal_daily, null, 0, null, WeatherDailyWidget.class));
        list.add(new ThemeItem(8, "Aurora", 1, R.drawable.widget_preview_new_3x1_translucent, null, 0, null, NewWeatherWidget31.class));
        list.add(new ThemeItem(10, "Sunburst", 1, R.drawable.widget_preview_new_3x1_round, null, 0, null, NewWeatherWidget31Round.class));
        list.add(new ThemeItem(0, "Moment", 1, R.drawable.widget_preview_4x1_translucent, null, 0, null, ClassicWeatherWidget41.class));
        list.add(new ThemeItem(11, "Pure", 1, R.drawable.widget_preview_new_4x1_translucent, null, 0, null, NewWeatherWidget41.class));

        list.add(new ThemeItem(9, "Character", 1, R.drawable.widget_preview_new_1x1, null, 0, null, NewWeatherWidget11.class));
        list.add(new ThemeItem(6, "Little Moment", 1, R.drawable.widget_preview_2x1_translucent, null, 0, null, ClassicWeatherWidget21.class));

        data.setValue(list);
        return data;
    }

}
