/*
 * Sets a HourlyForecastFragment's viewModelFactory field with a factory taken from the supplied
 * Dagger provider whenever injectMembers runs.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyForecastFragmentMembersInjector implements MembersInjector<HourlyForecastFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HourlyForecastFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HourlyForecastFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HourlyForecastFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HourlyForecastFragment instance) {
        // The provider is queried on each call, so whether fragments share one factory depends on
        // how that provider is bound.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Static so a caller holding a factory can set it without an injector; the direct write
     * requires the field to be non-private.
     */
    public static void injectViewModelFactory(HourlyForecastFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
