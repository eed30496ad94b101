/*
 * Fills the injector field of an indices activity. injectMembers pulls a value from the stored
 * provider on each call and passes it to the static setter, which writes the package-private field
 * directly.
 */
package com.quaronia.accurate.weather.ui.indices;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndicesActivityMembersInjector implements MembersInjector<IndicesActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public IndicesActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<IndicesActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new IndicesActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(IndicesActivity instance) {
        // The provider is asked on every injection, so whether instances are shared depends on how
        // the provider was bound.
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(IndicesActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
