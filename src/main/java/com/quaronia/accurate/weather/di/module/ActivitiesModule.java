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
@f.h_2
public abstract class ActivitiesModule {

    /**
     * Each entry pairs a screen with its fragment module. The explicit modules, such as
     * DailyForecastModule, name the same fragment modules, so change both together.
     */
    @dagger.android.e_2(modules = DailyForecastFragmentModule.class)
    abstract DailyForecastActivity bindDailyForecastActivity();

    @dagger.android.e_2(modules = DailyDetailFragmentsModule.class)
    abstract DailyDetailActivity bindDailyDetailActivity();

    @dagger.android.e_2(modules = EditLocationFragmentsModule.class)
    abstract EditLocationActivity bindEditLocationActivity();

    /**
     * Despite the method name, the bound type is UnitSettingDialog, and it has no fragment module.
     */
    @dagger.android.e_2
    abstract UnitSettingDialog bindSettingSubActivity();

    @dagger.android.e_2(modules = ThemeBindingModule.class)
    abstract ThemeStyleActivity bindThemeStyleActivity();

    @dagger.android.e_2(modules = SettingsBindingModule.class)
    abstract SettingActivity bindSettingActivity();

    @dagger.android.e_2(modules = RadarBindingModule.class)
    abstract WeatherRadarActivity bindWeatherRadarActivity();

    @dagger.android.e_2(modules = AlertFragmentBindingModule.class)
    abstract AlertActivity bindAlertActivity();

    @dagger.android.e_2(modules = HourlyFragmentsModule.class)
    abstract HourlyForecastActivity bindHourlyForecastActivity();

    @dagger.android.e_2(modules = CitySelectFragmentBindingModule.class)
    abstract CitySearchActivity bindCitySearchActivity();

    /**
     * EditLocationFragment is bound under HomeActivity here. EditLocationActivity's module binds
     * EditLocationFragment2 instead.
     */
    @dagger.android.e_2(modules = HomeFragmentsModule.class)
    abstract HomeActivity bindHomeActivity();

}
