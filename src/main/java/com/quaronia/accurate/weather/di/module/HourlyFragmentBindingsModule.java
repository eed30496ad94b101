/*
 * Dagger generates a subcomponent and a class-keyed injector factory for HourlyForecastFragment
 * from the abstract method's return type alone.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HourlyFragmentBindingsModule {


    @ContributesAndroidInjector
    abstract HourlyForecastFragment provideHourlyFragment();
}
