/*
 * Declares the DailyForecastActivity subcomponent, installing DailyForecastFragmentModule so the
 * forecast fragment can be injected inside it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

@dagger.Module(subcomponents = DailyForecastModule.DailyForecastSubcomponent.class)
public abstract class DailyForecastModule {
    private DailyForecastModule() {
    }

    /**
     * Maps DailyForecastActivity.class to the subcomponent builder. AndroidInjection.inject on
     * that activity uses this entry in any component that installs this module.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyForecastActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindDailyForecastInjectorFactory(DailyForecastSubcomponent.Builder builder);

    @dagger.Subcomponent(modules = DailyForecastFragmentModule.class)
    public interface DailyForecastSubcomponent extends dagger.android.AndroidInjector<DailyForecastActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyForecastActivity> {
        }
    }
}
