package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherFragment;

/**
 * Factory for WeatherFragment from its subcomponent builder. That subcomponent installs no further
 * modules.
 */
@f.h_2(subcomponents = WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.class)
public abstract class WeatherFragmentInjectorModule {
    private WeatherFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(WeatherFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindWeatherFragmentInjectorFactory(WeatherFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface WeatherFragmentSubcomponent extends dagger.android.d_2<WeatherFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<WeatherFragment> {
        }
    }
}
