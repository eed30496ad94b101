/*
 * Hosts the hourly forecast screen. start() packs a location, an optional target hour and an icon
 * value into an Intent. onCreate inflates the layout, sets up the toolbar and places an
 * HourlyForecastFragment built from that location and target hour. The toolbar title follows the
 * VIP type LiveData, reading 48 hours for type 0 and 120 for any other value. Fragments hosted
 * here get their injector from supportFragmentInjector.
 */
package com.quaronia.accurate.weather.ui.hourly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.databinding.HourlyForecastBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

// hourly下的那个activity
public class HourlyForecastActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String HOURLY_FORECAST_KEY = "KEY_HOURLY_FORECAST";

    public static final String LOCATION_MODEL_KEY = "KEY_LOCATIN_MODEL";

    public static final String EPOCH_DATE_TIME_KEY = "KEY_ITEM_EPOCH_DATE_TIME";

    private static final String CURRENT_CONDITION_BG_KEY = "KEY_CURRENT_CONDITION_BG";

    /**
     * Filled by HourlyForecastActivity_MembersInjector and handed back through
     * supportFragmentInjector, so that fragments hosted here can be injected by dagger.android.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    private HourlyForecastBinding binding;

    /**
     * Passes 0 as the target time, which the fragment treats as having no hour to scroll to.
     */
    public static void start(Context context, LocationModel locationModel, int icon) {
        start(context, locationModel, 0, icon);
    }


    public static void start(Context context, LocationModel locationModel, long itemEpochDateTime, int icon) {
        // A null location starts nothing, so the caller gets no screen and no error.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, HourlyForecastActivity.class);
        intent.putExtra(LOCATION_MODEL_KEY, locationModel);
        intent.putExtra(EPOCH_DATE_TIME_KEY, itemEpochDateTime);
        intent.putExtra(CURRENT_CONDITION_BG_KEY, icon);
        context.startActivity(intent);
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Observed with this activity as owner, so the title is rewritten on each VIP type
        // emission while the activity is active.
        AppSettings.getInstance().getVipTypeLiveData().observe(this, vipType -> {
            binding.toolbar.setTitle(String.format(Locale.getDefault(), getString(R.string.hourly_forecast_format), vipType == 0 ? 48 : 120));
        });
        // replace runs on every onCreate, including after recreation, so the container always gets
        // a fresh fragment; the target time defaults to 0 when the extra is absent.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                HourlyForecastFragment.newInstance(getIntent().getParcelableExtra(LOCATION_MODEL_KEY),
                        getIntent().getLongExtra(EPOCH_DATE_TIME_KEY, 0))).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initViews, which reads binding.toolbar and binding's
        // container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hourly_forecast);
        initViews();
    }
}
