/*
 * Dagger members injector that gives IconStyleFragment its ViewModelProvider.Factory.
 * injectMembers asks the provider for a factory on each call and hands it to the static
 * injectViewModelFactory. That method assigns the fragment's package-private field directly, so
 * the field must stay non-private and in this package.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconStyleFragmentInjector implements MembersInjector<IconStyleFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public IconStyleFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<IconStyleFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new IconStyleFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(IconStyleFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(IconStyleFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
