package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import f.g_2;

import h.a.c_2;

/**
 * Assigns two package-private fields of HomeActivity. This must run before onCreate, which builds
 * the view model with viewModelFactory.
 */
public final class HomeActivityMembersInjector implements g_2<HomeActivity> {
    private final c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeActivityMembersInjector(c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<HomeActivity> create(c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void a(HomeActivity instance) {
        // The two fields are independent, so their order does not matter. Each provider is read
        // once per injection.
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectAndroidInjector(HomeActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
