package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.m0_2;

import h4.MembersInjector;
import q4.Provider;

/**
 * Fills HomeFragment.viewModelFactory. This must run before onActivityCreated reads it, and the
 * provider is queried on every injectMembers call.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<m0_2.b_2> viewModelFactoryProvider;

    public HomeFragmentMembersInjector(Provider<m0_2.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<m0_2.b_2> viewModelFactoryProvider) {
        return new HomeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so it must stay non-private and in this package.
     */
    public static void injectViewModelFactory(HomeFragment instance, m0_2.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
