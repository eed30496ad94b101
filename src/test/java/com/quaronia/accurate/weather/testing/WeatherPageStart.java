package com.quaronia.accurate.weather.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LocationTipsDialog;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The program's start up to the weather page of the auto-location city (as StartProgram): App,
 * the launcher HomeActivity, the location tips, permission granted, the page's cards filled from
 * the stand-in server (LocalServer.start() first). Then a card by its adapter position, and the
 * activity a tap on it started, launched as the system would.
 */
public final class WeatherPageStart {
    public final ActivityController<HomeActivity> controller;
    public final HomeActivity home;
    public final WeatherFragment page;
    public final RecyclerView cards;

    private WeatherPageStart(ActivityController<HomeActivity> controller, WeatherFragment page) {
        this.controller = controller;
        this.home = controller.get();
        this.page = page;
        this.cards = page.getView().findViewById(R.id.recycler_view);
    }

    public static WeatherPageStart open(double latitude, double longitude) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // Location is allowed before the start (as after an earlier grant): without it the first
        // start places the city by IP, and that lookup can land after the fix's.
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        LocalServer.idle(10);
        LocationTipsDialog tips = (LocationTipsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().orElse(null);
        if (tips != null) {
            DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }

        WeatherFragment page = null;
        for (int i = 0; i < 300 && (page == null || ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildCount() == 0
                || !near(new ViewModelProvider(page).get(MainViewModel.class).getLocationData().getValue(), latitude, longitude)); i++) {
            LocalServer.idle(1);
            page = (WeatherFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment")
                    .getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof WeatherFragment && f.getView() != null).findFirst().orElse(null);
        }
        LocalServer.idle(20);
        shadowOf(activity).clearNextStartedActivities();
        return new WeatherPageStart(controller, page);
    }

    private static boolean near(LocationModel place, double latitude, double longitude) {
        return place != null && Math.abs(place.getLatitude() - latitude) < 1 && Math.abs(place.getLongitude() - longitude) < 1;
    }

    /** The stand-in server's answer to a request (the path after its base URL), read with Gson. */
    public static <T> T fromServer(String path, Type type) throws IOException {
        URL url = new URL(System.getProperty("weather.api.base") + path);
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    /** The card at an adapter position, scrolled into view. */
    @SuppressWarnings("unchecked")
    public <T extends RecyclerView.ViewHolder> T card(int position) throws InterruptedException {
        cards.scrollToPosition(position);
        LocalServer.idle(2);
        return (T) cards.findViewHolderForAdapterPosition(position);
    }

    /** The activity the last tap started, created from its intent as the system would. */
    public <T extends Activity> T started(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(home).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started: " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        LocalServer.idle(10);
        return activity;
    }
}
