/*
 * Hosts the daily forecast list for one location under a toolbar with an up button. The static
 * start method passes the location and a background resource in the intent; onCreate inflates the
 * layout and setupFragment installs the toolbar, ties its title to the VIP state and places the
 * list fragment built from the location extra. Dagger's dispatcher supplies members to the hosted
 * fragments.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.DailyForecastBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public class DailyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String DAILY_FORECAST_KEY = "KEY_DAILY_FORECAST";
    public static final String LOCATION_MODEL_KEY = "KEY_LOCATIN_MODEL";
    private static final String CURRENT_CONDITION_BG_KEY = "KEY_CURRENT_CONDITION_BG";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private DailyForecastBinding binding;

    /**
     * Does nothing when the location is null, so the fragment built later only gets a null
     * location if the activity is started some other way.
     */
    public static void start(Context context, LocationModel locationModel, int bgRes) {
        if (locationModel == null) {
            return;
        }
        Intent myIntent = new Intent(context, DailyForecastActivity.class);
        myIntent.putExtra(LOCATION_MODEL_KEY, locationModel);
        myIntent.putExtra(CURRENT_CONDITION_BG_KEY, bgRes);
        context.startActivity(myIntent);
    }

    private void setupFragment() {
        // The toolbar must be set as the action bar before getSupportActionBar can return it for
        // the up button.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The title follows the VIP value for as long as the activity is alive: any nonzero value
        // inserts 30 into the format, zero inserts 15.
        AppSettings.getInstance().getVipTypeLiveData().observe(this, integer -> binding.toolbar.setTitle(String.format(
                Locale.getDefault(),
                getString(R.string.daily_forecast_format),
                integer!=0 ?30:15
                )
                )
        );
        Intent myIntent = getIntent();
        LocationModel locationModel = myIntent.getParcelableExtra(LOCATION_MODEL_KEY);
        // Runs on every onCreate, replacing whatever fragment the container held after
        // re-creation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, DailyForecastFragment.newInstance(locationModel))
                .commit();

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_forecast);
        setupFragment();
    }
}
