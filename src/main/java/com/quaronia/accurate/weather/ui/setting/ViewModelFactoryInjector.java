/*
 * Sets the injected viewModelFactory field of a DrawerSettingFragment from a provider, for Dagger
 * member injection.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelFactoryInjector implements MembersInjector<DrawerSettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DrawerSettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ViewModelFactoryInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(DrawerSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Assigns the field directly, so the field can't be private.
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(DrawerSettingFragment instance) {
        // Asks the provider for a factory each time a fragment is injected.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
