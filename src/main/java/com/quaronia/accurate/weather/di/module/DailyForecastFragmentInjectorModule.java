package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

/**
 * Keyed by DailyForecastFragment and backed by DailyForecastFragmentSubcomponent's builder. Keep
 * the class key and the type argument identical.
 */
@f.h_2(subcomponents = DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.class)
public abstract class DailyForecastFragmentInjectorModule {
    private DailyForecastFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(DailyForecastFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindDailyForecastFragmentInjectorFactory(DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface DailyForecastFragmentSubcomponent extends dagger.android.d_2<DailyForecastFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<DailyForecastFragment> {
        }
    }
}
