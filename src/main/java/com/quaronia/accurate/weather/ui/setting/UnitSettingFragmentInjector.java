/*
 * Fills GeneralSettingsFragment's viewModelFactory field for Dagger member injection, using the
 * Provider passed to the constructor or to create.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSettingFragmentInjector implements MembersInjector<GeneralSettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    public UnitSettingFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<GeneralSettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingFragmentInjector(viewModelFactoryProvider);

    }

    public static void injectViewModelFactory(GeneralSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(GeneralSettingsFragment instance) {
        // The provider is queried anew on each call, and the value is assigned through the static
        // method that a component can also call directly.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
