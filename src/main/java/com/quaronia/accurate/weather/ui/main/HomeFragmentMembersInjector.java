/*
 * Dagger members injector for HomeFragment: injectMembers takes a ViewModelProvider.Factory from
 * the provider and passes it to injectViewModelFactory.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, which works only because viewModelFactory in HomeFragment is
     * package-private in this package.
     */
    public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
