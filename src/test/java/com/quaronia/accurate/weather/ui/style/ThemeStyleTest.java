/*
 * Checks the style hub's tabs under Robolectric. A set picked in the icon tab changes the animated
 * icon on the weather page. A theme applied in the notification tab makes the running notification
 * service redraw its notification. The widget tab pins a widget where the launcher allows it and
 * shows a tip dialog where it does not. Robolectric only records the activities and services the
 * app starts, so each test takes the recorded intent and builds the component itself. child finds
 * a tab's fragment among the hub fragment's children by type, and a local server is started once
 * for the class.
 */
package com.quaronia.accurate.weather.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.databinding.ItemHourlyForestBinding;
import com.quaronia.accurate.weather.databinding.NotificationThemeBinding;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.WidgetTipDialogFragment;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ThemeStyleTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void iconSetChosenInTheHubChangesTheWeatherPageIcons() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        ActivityController<HomeActivity> home = start.controller;
        WeatherFragment page = start.page;
        // The page's theme icon opens the hub; home is then paused and stopped, as it would be
        // while the hub covers it.
        page.getView().findViewById(R.id.theme_icon).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop();

        ThemeStyleActivity hub = Robolectric.buildActivity(ThemeStyleActivity.class, open).setup().get();
        LocalServer.idle(2);
        StyleTabsFragment tabs = (StyleTabsFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        // Opened from the page, the pager starts on tab 0, the icon sets.
        assertEquals(0, ((ViewPager) tabs.getView().findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView sets = (RecyclerView) child(tabs, IconStyleFragment.class).getView();
        // The cell at position 2 is icon set 2, as the stored number asserted below confirms.
        sets.getChildAt(2).performClick();
        hub.finish();
        // Restarting and resuming home lets the page rebind its icons with the new set.
        home.restart().resume();
        LocalServer.idle(3);

        ImageView icon = page.getView().findViewById(R.id.img_animated_icon);
        // The icon's parent is bound to an hourly item, and that item's model gives the condition
        // code and daylight flag used to work out the expected resource.
        HourlyForecastModel hour = DataBindingUtil.<ItemHourlyForestBinding>getBinding((View) icon.getParent()).getHourlyForecastModel();
        assertEquals(2, AppSettings.getIconSetNum(hub));
        // The drawable must come from the resource that WeatherResources picks for this hour under
        // the chosen set.
        assertEquals(WeatherResources.getIconSetAnimatedIcon(hour.getWeatherIcon(), hour.isDaylight()),
                shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void notificationSwitchOpensTheNotificationTabWhereAThemeRedrawsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherPageStart.open(48.8566, 2.3522);
        // The service App started (notification on by default), as the system runs it.
        Intent started;
        // The loop has an empty body and drains started services until NotificationService
        // appears; started is null if the service was never started.
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !NotificationService.class.getName().equals(started.getComponent().getClassName())) {
        }
        // The service is created and given its first command with startId 1, as the system would
        // do.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        LocalServer.idle(2);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // With no theme chosen yet, the notification uses the hourly chart layout.
        assertEquals(R.layout.notification_hourly_chart, shown.contentView.getLayoutId());

        // The notification's switch button opens the hub on its notification tab.
        shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.btn_notification_switch_next).performClick();
        ThemeStyleActivity hub = Robolectric.buildActivity(ThemeStyleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        LocalServer.idle(2);
        StyleTabsFragment tabs = (StyleTabsFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        // Opened from the notification, the pager starts on tab 2, the notification themes.
        assertEquals(2, ((ViewPager) tabs.getView().findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView themes = (RecyclerView) child(tabs, NotificationStyleFragment.class).getView();
        // A cell bound again to another theme, as on recycling, loads that theme's preview.
        RecyclerView.ViewHolder cell = themes.findViewHolderForAdapterPosition(0);
        Drawable firstPreview = DataBindingUtil.<NotificationThemeBinding>getBinding(cell.itemView).previewFirst.getDrawable();
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) themes.getAdapter()).onBindViewHolder(cell, 1);
        assertNotSame(firstPreview, DataBindingUtil.<NotificationThemeBinding>getBinding(cell.itemView).previewFirst.getDrawable());
        themes.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalServer.idle(1);
        // Clicking a theme adds the apply dialog as a child of the tabs fragment; its apply button
        // stores theme 1.
        child(tabs, ThemeApplyDialog.class).getView().findViewById(R.id.btn_apply).performClick();
        LocalServer.idle(1);

        assertEquals(1, AppSettings.getNotificationTheme(app));
        // The running service is asked to switch, and redraws the notification in that theme.
        Intent switched;
        // Drains started services until one has the switch action, which is built from the
        // service's package name; switched is null if none arrives.
        while ((switched = shadowOf(app).getNextStartedService()) != null
                && !NotificationService.class.getPackage().getName().concat(".ACTION_SWITCH_THEME").equals(switched.getAction())) {
        }
        assertNotNull(switched);
        // The same controller receives the switch intent with startId 2, so the instance already
        // running redraws its notification.
        service.withIntent(switched).startCommand(0, 2);
        LocalServer.idle(2);
        assertEquals(R.layout.notification_black_weather, shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId());
    }

    @Test
    public void widgetGalleryPinsWhereTheLauncherCanElseShowsTheTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThemeStyleActivity hub = Robolectric.buildActivity(ThemeStyleActivity.class, new Intent(app, ThemeStyleActivity.class)).setup().get();
        AppWidgetManager widgets = hub.getSystemService(AppWidgetManager.class);
        StyleTabsFragment tabs = (StyleTabsFragment) hub.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager) tabs.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        LocalServer.idle(2);
        RecyclerView gallery = (RecyclerView) child(tabs, StyleWidgetFragment.class).getView();

        // With pinning supported, position 0 pins a ClockSenseWidget at once, shows the success
        // toast and adds no tip dialog.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        gallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalServer.idle(1);
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, ClockSenseWidget.class)).length);
        assertEquals(app.getString(R.string.successfully_add_widget), ShadowToast.getTextOfLatestToast());
        assertTrue(tabs.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WidgetTipDialogFragment));

        // With pinning unsupported, position 1 adds no AppolloWidget id and shows the tip dialog
        // instead.
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalServer.idle(1);
        assertEquals(0, widgets.getAppWidgetIds(new ComponentName(app, AppolloWidget.class)).length);
        assertTrue(tabs.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WidgetTipDialogFragment));
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // findFirst().get() throws NoSuchElementException when no child of that type exists.
        return type.cast(parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }
}
