package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import f.g_2;

import h.a.c_2;

/**
 * Sets UnitSettingFragment's viewModelFactory. It must run before onViewCreated, which passes the
 * factory to ViewModelProviders.
 */
public final class UnitSettingFragmentMembersInjector
        implements g_2<UnitSettingFragment> {
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingFragmentMembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<UnitSettingFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void a(UnitSettingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class has to stay in the fragment's
     * package.
     */
    public static void injectViewModelFactory(
            UnitSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
