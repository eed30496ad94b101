/*
 * Uses @ContributesAndroidInjector to create one subcomponent per activity, and one for the unit
 * setting dialog, and puts each subcomponent's injector factory into the class-keyed map that
 * AndroidInjection looks up. Each module named in an annotation is installed only in that screen's
 * subcomponent, so the fragments it lists are injected as children of that activity's graph.
 * AppComponent includes this module, which is how Injector.injectActivity finds these injectors.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

/**
 * Contributes the injectors for the activities and the unit setting dialog.
 */
@dagger.Module
public abstract class ActivitiesModule {

    /**
     * To add a fragment to this screen, add it to DailyForecastFragmentModule, which holds the
     * injectors used inside this activity's subcomponent.
     */
    @dagger.android.ContributesAndroidInjector(modules = DailyForecastFragmentModule.class)
    abstract DailyForecastActivity bindDailyForecastActivity();

    @dagger.android.ContributesAndroidInjector(modules = DailyDetailFragmentsModule.class)
    abstract DailyDetailActivity bindDailyDetailActivity();

    /**
     * Only EditLocationFragment2 is injectable here, because EditLocationFragmentsModule lists no
     * other fragment.
     */
    @dagger.android.ContributesAndroidInjector(modules = EditLocationFragmentsModule.class)
    abstract EditLocationActivity bindEditLocationActivity();

    /**
     * UnitSettingDialog has no fragment module.
     */
    @dagger.android.ContributesAndroidInjector
    abstract UnitSettingDialog bindUnitSettingDialog();

    /**
     * Each of these binding modules is installed per activity, so its bindings exist only inside
     * that activity's subcomponent and not in the app graph.
     */
    @dagger.android.ContributesAndroidInjector(modules = ThemeBindingModule.class)
    abstract ThemeStyleActivity bindThemeStyleActivity();

    @dagger.android.ContributesAndroidInjector(modules = SettingsBindingModule.class)
    abstract SettingActivity bindSettingActivity();

    @dagger.android.ContributesAndroidInjector(modules = RadarBindingModule.class)
    abstract WeatherRadarActivity bindWeatherRadarActivity();

    @dagger.android.ContributesAndroidInjector(modules = AlertFragmentBindingModule.class)
    abstract AlertActivity bindAlertActivity();

    @dagger.android.ContributesAndroidInjector(modules = HourlyFragmentsModule.class)
    abstract HourlyForecastActivity bindHourlyForecastActivity();

    @dagger.android.ContributesAndroidInjector(modules = CitySelectFragmentBindingModule.class)
    abstract CitySearchActivity bindCitySearchActivity();

    /**
     * HomeFragmentsModule makes the splash, main, weather, setting, edit-location and
     * location-confirm fragments injectable only under HomeActivity.
     */
    @dagger.android.ContributesAndroidInjector(modules = HomeFragmentsModule.class)
    abstract HomeActivity bindHomeActivity();

}
