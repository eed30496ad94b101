package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import f.g_2;

import h.a.c_2;

/**
 * Fills SettingActivity's package-private fields. onCreate reads viewModelFactory, so this must
 * run before it.
 */
public final class SettingActivityMembersInjector implements g_2<SettingActivity> {
    private final c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingActivityMembersInjector(
            c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<SettingActivity> create(
            c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingActivityMembersInjector(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void a(SettingActivity instance) {
        // Each provider is read once per injected instance.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static setters write the package-private fields directly, so this class has to stay in the
     * activity's package.
     */
    public static void injectAndroidInjector(
            SettingActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(
            SettingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
