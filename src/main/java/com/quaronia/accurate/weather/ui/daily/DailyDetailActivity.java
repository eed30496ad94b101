/*
 * Opens a detail screen for one day's forecast, placing a pager fragment built from values carried
 * in the launching intent. The static start method packs the forecast, air-quality model,
 * location, epoch time and background resource into extras, and onCreate inflates the layout and
 * then calls setupFragment, which reads them back. Dagger supplies the fragment injector that the
 * hosted fragments use. After the fragment transaction is committed, an interstitial may be shown.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vellaria.ad.manager.BidInterstitialManager;
import com.quaronia.accurate.weather.databinding.ActivityDailyDetailBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class DailyDetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private static final String DAILY_AQI_KEY = "KEY_DAILY_AQI";
    private static final String DAILY_FORECAST_KEY = "KEY_DAILYFORECAST";
    private static final String EPOCH_DATE_TIME_KEY = "KEY_ITEM_EPOCH_DATE_TIME";
    private static final String CURRENT_CONDITION_BG_KEY = "KEY_CURRENT_CONDITION_BG";
    private static final String LOCATION_KEY = "KEY_LOCATION";

    private ActivityDailyDetailBinding binding;

    /**
     * Silently does nothing when the forecast or location is null, so callers get no screen and no
     * error; aqi may be null and is passed through as is.
     */
    public static void start(Context context, DailyForecastModel forecast, ForecastAqiV2Model aqi, LocationModel locationModel, long dateTime, int bgRes) {
        if (forecast == null || locationModel == null) {
            return;
        }

        Intent intent = new Intent(context, DailyDetailActivity.class);
        intent.putExtra(DAILY_AQI_KEY, aqi);
        intent.putExtra(DAILY_FORECAST_KEY, forecast);
        intent.putExtra(LOCATION_KEY, locationModel);
        intent.putExtra(EPOCH_DATE_TIME_KEY, dateTime);
        intent.putExtra(CURRENT_CONDITION_BG_KEY, bgRes);
        context.startActivity(intent);
    }

    /**
     * Runs on every onCreate, including re-creation, so any fragment restored into the container
     * is replaced by a freshly built one.
     */
    private void setupFragment() {
        Intent intent = getIntent();
        DailyForecastModel forecast = intent.getParcelableExtra(DAILY_FORECAST_KEY);
        ForecastAqiV2Model aqi = intent.getParcelableExtra(DAILY_AQI_KEY);

        // Missing extras fall back to 0 for both the epoch time and the background resource.
        long epochDateTime = intent.getLongExtra(EPOCH_DATE_TIME_KEY, 0);
        int bgRes = intent.getIntExtra(CURRENT_CONDITION_BG_KEY, 0);
        LocationModel locationModel = intent.getParcelableExtra(LOCATION_KEY);
        // Without a location there is nothing to show, so the activity closes before any fragment
        // transaction starts.
        if (locationModel == null) {
            finish();
            return;
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, DailyPagerFragment.newInstance(forecast,aqi, locationModel, epochDateTime, bgRes))
                .commit();
        // Ad failures are caught and printed so they cannot break the screen that was just set up;
        // the ad is only requested when the rated flag is set.
        try {
            if (AppSettings.isRated(this)) {
                BidInterstitialManager.getInstance().showBid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_detail);
        setupFragment();
    }
}
