/*
 * Declares a subcomponent with no modules for DailyForecastFragment, and registers its builder
 * under that class in the injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

@dagger.Module(subcomponents = DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.class)
public abstract class DailyForecastFragmentInjectorModule {
    private DailyForecastFragmentInjectorModule() {
    }

    /**
     * The parameter spells out the nested builder type in full. Dagger resolves it to the Builder
     * declared below, which implements the factory through AndroidInjector.Builder.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyForecastFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindDailyForecastFragmentInjectorFactory(DailyForecastFragmentInjectorModule.DailyForecastFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface DailyForecastFragmentSubcomponent extends dagger.android.AndroidInjector<DailyForecastFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyForecastFragment> {
        }
    }
}
