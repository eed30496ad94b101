/*
 * Dagger generates one injector subcomponent and one class-keyed map entry for each return type
 * below. Only the return types matter; the method names select nothing.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeFragment;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainScreenProvidersModule {

    /**
     * No modules are listed in any of these annotations, so each generated subcomponent sees only
     * the bindings of the component that installs this module.
     */
    @ContributesAndroidInjector
    abstract DrawerLocationFragment provideSettingHelper();

    @ContributesAndroidInjector
    abstract LocationConfirmDialog provideMainHelper();

    @ContributesAndroidInjector
    abstract HomeFragment provideMainDrawerHelper();

    @ContributesAndroidInjector
    abstract DrawerSettingFragment provideSettingPrefsHelper();

    @ContributesAndroidInjector
    abstract SplashFragment provideMainViewHelper();

    @ContributesAndroidInjector
    abstract WeatherFragment provideMainScreenHelper();
}
