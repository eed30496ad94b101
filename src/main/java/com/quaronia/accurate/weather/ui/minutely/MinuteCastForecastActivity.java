/*
 * Hosts a full screen that shows a minute-by-minute precipitation forecast. start packs the
 * forecast data into Intent extras. onCreate then sets the layout, installs the toolbar, and
 * places a MinuteCastFragment built from those extras into the container. After that, an
 * interstitial ad may be shown.
 */
package com.quaronia.accurate.weather.ui.minutely;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.ActivityMinuteCastForecastBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class MinuteCastForecastActivity extends BaseActivity {

    public static final String LOCATION_MODEL_KEY = "KEY_LOCATIN_MODEL";
    public static final String MINUTE_CAST_KEY = "KEY_MINUTE_CAST";
    public static final String HOURLY_MODELS_KEY = "KEY_HOURLY_MODELS";
    public static final String CURRENT_CONDITION_KEY = "KEY_CURRENT_CONDITION_MODELS";
    private ActivityMinuteCastForecastBinding binding;

    /**
     * 启动分钟播报页面
     */
    public static void start(Context context, MinuteCastPrem minuteCast, CurrentConditionModel currentData, List<HourlyForecastModel> hourlyForecasts, LocationModel locationModel) {
        // The screen cannot work without the minute forecast and location, so the call silently
        // does nothing if either is missing.
        if (minuteCast == null || locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, MinuteCastForecastActivity.class);
        intent.putExtra(LOCATION_MODEL_KEY, locationModel);
        intent.putExtra(MINUTE_CAST_KEY, minuteCast);
        // Current conditions and hourly forecasts are optional extras. When left out,
        // getParcelableExtra and getParcelableArrayListExtra return null on the receiving side.
        if (currentData != null) {
            intent.putExtra(CURRENT_CONDITION_KEY, currentData);
        }
        if (hourlyForecasts != null) {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            intent.putParcelableArrayListExtra(HOURLY_MODELS_KEY, new ArrayList<>(hourlyForecasts));
        }


        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before showMinuteCastFragment, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minute_cast_forecast);

        showMinuteCastFragment();
    }

    /**
     * 显示折线图Fragment
     */
    private void showMinuteCastFragment() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        // Each extra is passed to the fragment as is, so any extra that was not supplied arrives
        // there as null.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, MinuteCastFragment.newInstance(
                getIntent().getParcelableExtra(MINUTE_CAST_KEY),
                getIntent().getParcelableExtra(CURRENT_CONDITION_KEY),
                getIntent().getParcelableArrayListExtra(HOURLY_MODELS_KEY),
                getIntent().getParcelableExtra(LOCATION_MODEL_KEY))
        ).commit();

        // The interstitial is requested only when AppSettings.isRated is true. Any exception is
        // caught and printed so that an ad failure cannot end the screen.
        try {
            if (AppSettings.isRated(this)) {
                BidInterstitialManager.getInstance().showBid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
