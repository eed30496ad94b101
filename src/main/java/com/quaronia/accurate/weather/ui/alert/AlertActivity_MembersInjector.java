/*
 * Dagger uses this class to fill AlertActivity's injector field. The constructor and create both
 * keep a provider, and each injectMembers call asks that provider for a
 * DispatchingAndroidInjector<Fragment>. The result is written into the field through
 * injectDispatchingAndroidInjector, which can also be called on its own to set the field from a
 * given instance.
 */
package com.quaronia.accurate.weather.ui.alert;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public AlertActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<AlertActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new AlertActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    public static void injectDispatchingAndroidInjector(
            AlertActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.injector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(AlertActivity instance) {
        // get() is called on every injection, so the provider decides whether activities share one
        // injector.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }
}
