/*
 * Hosts the radar screen. start puts the LocationModel into the intent, and onCreate inflates the
 * layout, wires the back button and places one radar fragment in the container. The remote config
 * radar type decides between RadarWebFragment and DarkSkyRadarFragment. The activity also hands
 * Dagger its fragment injector.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Radar screen
 */
public class WeatherRadarActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String KEY_LOCATION = "KEY_LOCATION";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    RemoteConfigManager remoteConfigManager;

    public static void start(Context context, LocationModel location) {
        // A null location launches nothing, so the activity is only started with a location extra.
        if (location == null) {
            return;
        }
        Intent intent = new Intent(context, WeatherRadarActivity.class);
        intent.putExtra(KEY_LOCATION, location);
        context.startActivity(intent);
    }

    private void setupContent() {
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());
        // Reads back the parcelable that start put in under KEY_LOCATION.
        LocationModel locationModel = getIntent().getParcelableExtra(KEY_LOCATION);
        // The radar implementation is picked by the remote configuration
        BaseFragment fragment = remoteConfigManager.getRadarType() == RemoteConfigManager.RADAR_TYPE_2
                ? RadarWebFragment.newInstance(locationModel) : DarkSkyRadarFragment.newInstance(locationModel);
        // replace removes any fragment already in the container before the chosen one is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger uses this injector for the fragments hosted here.
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupContent, which looks up btn_back and the container
        // and reads the injected remoteConfigManager.
        setContentView(R.layout.activity_weather_radar);
        setupContent();
    }
}
