/*
 * Supplies a SettingFragment with the ViewModelProvider.Factory that its onViewCreated uses to
 * obtain both view models. injectMembers reads the Provider once per call and passes the result to
 * the static injectViewModelFactory, which assigns the package-visible field directly.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
