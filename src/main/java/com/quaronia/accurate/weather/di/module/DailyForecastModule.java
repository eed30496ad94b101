package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

/**
 * Factory for DailyForecastActivity. Its subcomponent installs DailyForecastFragmentModule,
 * matching the entry in ActivitiesModule.
 */
@f.h_2(subcomponents = DailyForecastModule.DailyForecastSubcomponent.class)
public abstract class DailyForecastModule {
    private DailyForecastModule() {
    }

    @f.a
    @f.m.a(DailyForecastActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindDailyForecastInjectorFactory(DailyForecastSubcomponent.Builder builder);

    @f.k_2(modules = DailyForecastFragmentModule.class)
    public interface DailyForecastSubcomponent extends dagger.android.d_2<DailyForecastActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<DailyForecastActivity> {
        }
    }
}
