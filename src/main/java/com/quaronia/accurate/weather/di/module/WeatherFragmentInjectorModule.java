/*
 * Declares a subcomponent for WeatherFragment and binds its builder under WeatherFragment.class in
 * the injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherFragment;

@dagger.Module(subcomponents = WeatherFragmentInjectorModule.WeatherFragmentSubcomponent.class)
public abstract class WeatherFragmentInjectorModule {
    private WeatherFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(WeatherFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindWeatherFragmentInjectorFactory(WeatherFragmentSubcomponent.Builder builder);

    /**
     * It has no modules, so WeatherFragment sees only the enclosing component's bindings.
     */
    @dagger.Subcomponent
    public interface WeatherFragmentSubcomponent extends dagger.android.AndroidInjector<WeatherFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<WeatherFragment> {
        }
    }
}
