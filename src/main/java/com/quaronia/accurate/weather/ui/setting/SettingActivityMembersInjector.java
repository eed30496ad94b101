/*
 * A Dagger members injector for SettingActivity. It fills the fragment injector dispatcher first
 * and the view model factory second, each from its own provider. The static helpers write the
 * package-private fields directly, so each dependency can also be injected on its own.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingActivityMembersInjector(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // get() is called on each provider every time an activity is injected.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAndroidInjector(
            SettingActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        // Sets the dispatcher that supportFragmentInjector later returns to hosted fragments.
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(
            SettingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Sets the factory that onCreate hands to ViewModelProviders.
        instance.viewModelFactory = viewModelFactory;
    }
}
