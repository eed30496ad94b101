/*
 * Declares the HourlyForecastActivity subcomponent, which installs HourlyFragmentsModule, and maps
 * its builder under HourlyForecastActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;

@dagger.Module(subcomponents = HourlyForecastModule.HourlyForecastSubcomponent.class)
public abstract class HourlyForecastModule {
    private HourlyForecastModule() {
    }

    /**
     * This is the factory that AndroidInjection retrieves when it injects an
     * HourlyForecastActivity.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(HourlyForecastActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindHourlyForecastInjectorFactory(HourlyForecastSubcomponent.Builder builder);

    @dagger.Subcomponent(modules = HourlyFragmentsModule.class)
    public interface HourlyForecastSubcomponent extends dagger.android.AndroidInjector<HourlyForecastActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HourlyForecastActivity> {
        }
    }
}
