/*
 * Dagger members injector for LaunchUnitSettingActivity that assigns its dispatching fragment
 * injector field. injectMembers takes a value from the provider on each call and passes it to the
 * static helper, which writes the field directly. This direct write needs the field to stay
 * package-visible and in this package.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchUnitSettingActivity_MembersInjector implements MembersInjector<LaunchUnitSettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    public LaunchUnitSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<LaunchUnitSettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LaunchUnitSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    public static void injectAndroidInjector(LaunchUnitSettingActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(LaunchUnitSettingActivity instance) {
        // The provider is queried on each injection, so whether instances share one injector
        // depends on the provider's binding.
        injectAndroidInjector(instance, this.dispatchingInjectorProvider.get());
    }
}
