package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.MainFragment;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;

/**
 * Fragments hosted by HomeActivity. Both HomeActivityModule and ActivitiesModule name this module,
 * so a fragment added here applies to both.
 */
@f.h_2
public abstract class HomeFragmentsModule {

    @dagger.android.e_2
    abstract EditLocationFragment bindEditLocationFragment();

    @dagger.android.e_2
    abstract LocationConfirmDialog bindLocationConfirmDialog();

    @dagger.android.e_2
    abstract MainFragment bindMainFragment();

    @dagger.android.e_2
    abstract SettingFragment bindSettingFragment();

    @dagger.android.e_2
    abstract SplashFragment bindSplashFragment();

    @dagger.android.e_2
    abstract WeatherFragment bindWeatherFragment();

}
