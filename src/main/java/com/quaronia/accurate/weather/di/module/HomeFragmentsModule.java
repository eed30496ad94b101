/*
 * Adds injectors for the six fragments and dialogs hosted under HomeActivity, whose subcomponent
 * installs this module, so each fragment's subcomponent is a child of the activity's and can use
 * its bindings. Injector's lifecycle callback injects these only when they implement Injectable.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.MainFragment;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.ui.setting.SettingFragment;

@dagger.Module
public abstract class HomeFragmentsModule {

    /**
     * EditLocationFragment is injectable here but not under EditLocationActivity, whose fragment
     * module lists only EditLocationFragment2.
     */
    @dagger.android.ContributesAndroidInjector
    abstract EditLocationFragment bindEditLocationFragment();

    @dagger.android.ContributesAndroidInjector
    abstract LocationConfirmDialog bindLocationConfirmDialog();

    @dagger.android.ContributesAndroidInjector
    abstract MainFragment bindMainFragment();

    @dagger.android.ContributesAndroidInjector
    abstract SettingFragment bindSettingFragment();

    @dagger.android.ContributesAndroidInjector
    abstract SplashFragment bindSplashFragment();

    @dagger.android.ContributesAndroidInjector
    abstract WeatherFragment bindWeatherFragment();

}
