/*
 * A Dagger members injector for UnitSettingFragment. It takes a view model factory from its
 * provider on each injection and writes it into the fragment's package-private field.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSettingFragmentMembersInjector
        implements MembersInjector<UnitSettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnitSettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnitSettingFragment instance) {
        // The provider is asked for a value each time a fragment is injected.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            UnitSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Must run before onViewCreated, which passes this factory to ViewModelProviders.
        instance.viewModelFactory = viewModelFactory;
    }
}
