/*
 * Sets the view-model factory field on a SettingFragment2. injectMembers asks the stored Provider
 * for a factory and passes it to the static injectViewModelFactory, which performs the write.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPageMembersInjector implements MembersInjector<SettingFragment2> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingPageMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Only wraps the provider; no factory is fetched until injectMembers runs.
     */
    public static MembersInjector<SettingFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingPageMembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(SettingFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(SettingFragment2 instance) {
        // The factory is fetched at injection time rather than at construction.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
