/*
 * For each abstract method, Dagger creates a subcomponent for the returned class and registers its
 * injector factory in dagger.android's map under that class, where AndroidInjection finds it when
 * the activity injects itself. Bindings from an entry's modules exist only inside that entry's
 * subcomponent. The map allows each class key once, so no other module installed beside this one
 * may bind the same classes.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an AndroidInjector subcomponent for each activity (and the unit setting dialog)
 * that is injected through dagger.android. The modules listed on an entry are included in the
 * generated subcomponent.
 */
@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector(modules = CitySelectBindingModule.class)
    abstract CitySearchActivity bindCitySearchActivity();

    @ContributesAndroidInjector(modules = RadarBindingsModule.class)
    abstract WeatherRadarActivity bindWeatherRadarActivity();

    /**
     * No modules, so CityMapActivity gets only bindings inherited from the root component.
     */
    @ContributesAndroidInjector
    abstract CityMapActivity bindCityMapActivity();

    /**
     * LaunchUnitSettingActivity below uses SettingsBindingModule too; each subcomponent gets its
     * own copy of those bindings, so nothing from that module is shared between the two screens.
     */
    @ContributesAndroidInjector(modules = SettingsBindingModule.class)
    abstract SettingActivity bindSettingActivity();

    /**
     * DailyFragmentsModule nests injectors for DailyDetailFragment and DailyPagerFragment under
     * this activity.
     */
    @ContributesAndroidInjector(modules = DailyFragmentsModule.class)
    abstract DailyDetailActivity bindDailyDetailActivity();

    /**
     * The key is UnitSettingDialog itself, and with no modules it receives only bindings inherited
     * from the root component.
     */
    @ContributesAndroidInjector
    abstract UnitSettingDialog bindSettingsFragment();

    @ContributesAndroidInjector(modules = SettingFragmentProvidersModule.class)
    abstract EditLocationActivity bindEditLocationActivity();

    @ContributesAndroidInjector(modules = DailyOverviewModule.class)
    abstract DailyForecastActivity bindDailyForecastActivity();

    @ContributesAndroidInjector(modules = StormModule.class)
    abstract StormDetailActivity bindStormDetailActivity();

    @ContributesAndroidInjector(modules = AlertBindingsModule.class)
    abstract AlertActivity bindAlertActivity();

    @ContributesAndroidInjector(modules = MainScreenProvidersModule.class)
    abstract HomeActivity bindHomeActivity();

    /**
     * MainFragmentsModule nests a HomeActivity injector and a SplashFragment injector under this
     * activity; that HomeActivity injector is separate from the root-level entry above and does
     * not include MainScreenProvidersModule.
     */
    @ContributesAndroidInjector(modules = MainFragmentsModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = HourlyFragmentBindingsModule.class)
    abstract HourlyForecastActivity bindHourlyForecastActivity();

    @ContributesAndroidInjector(modules = SettingsBindingModule.class)
    abstract LaunchUnitSettingActivity bindLaunchUnitSettingActivity();

    /**
     * Uses the same nested module as SplashActivity, but in a separate subcomponent.
     */
    @ContributesAndroidInjector(modules = MainFragmentsModule.class)
    abstract LanguageSettingActivity bindLanguageSettingActivity();

    /**
     * ThemeStyleModule nests injectors for two fragments and two activities beneath this one.
     */
    @ContributesAndroidInjector(modules = ThemeStyleModule.class)
    abstract ThemeStyleActivity bindThemeStyleActivity();
}
