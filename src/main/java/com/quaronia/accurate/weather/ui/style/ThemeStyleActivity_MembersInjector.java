/*
 * Fills the dispatchingAndroidInjector field of a ThemeStyleActivity with a value from a provider.
 * injectMembers fetches one value per call and hands it to the static injectDispatchingInjector.
 * That static method can also be called directly to set the field without going through a
 * provider. The field must be accessible from this package.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeStyleActivity_MembersInjector implements MembersInjector<ThemeStyleActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    public ThemeStyleActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    }

    @Override
    public void injectMembers(ThemeStyleActivity instance) {
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    }

    public static MembersInjector<ThemeStyleActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
        return new ThemeStyleActivity_MembersInjector(dispatchingInjectorProvider);
    }

    public static void injectDispatchingInjector(ThemeStyleActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.dispatchingAndroidInjector = dispatchingInjector;
    }
}
