package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;

/**
 * Injector factory for HourlyForecastActivity. Its subcomponent installs HourlyFragmentsModule,
 * the same module ActivitiesModule uses.
 */
@f.h_2(subcomponents = HourlyForecastModule.HourlyForecastSubcomponent.class)
public abstract class HourlyForecastModule {
    private HourlyForecastModule() {
    }

    @f.a
    @f.m.a(HourlyForecastActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindHourlyForecastInjectorFactory(HourlyForecastSubcomponent.Builder builder);

    @f.k_2(modules = HourlyFragmentsModule.class)
    public interface HourlyForecastSubcomponent extends dagger.android.d_2<HourlyForecastActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<HourlyForecastActivity> {
        }
    }
}
