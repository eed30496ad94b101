/*
 * Sets the view-model factory field on a DrawerLocationFragment. injectMembers asks the stored
 * Provider for a factory and passes it to the static injectViewModelFactory, which does the field
 * write.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingHelperMembersInjector implements MembersInjector<DrawerLocationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingHelperMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DrawerLocationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingHelperMembersInjector(viewModelFactoryProvider);
    }

    /**
     * Static, so a caller that already holds a factory can set the field without a Provider; it
     * overwrites any earlier value.
     */
    public static void injectViewModelFactory(DrawerLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(DrawerLocationFragment instance) {
        // get runs on every injection, so each fragment may receive a different factory, depending
        // on the provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
