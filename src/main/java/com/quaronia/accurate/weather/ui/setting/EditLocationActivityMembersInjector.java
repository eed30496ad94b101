/*
 * Fills an EditLocationActivity's androidInjector field with a DispatchingAndroidInjector for
 * fragments, taken from the Provider it holds. injectMembers pulls a value from the provider on
 * each call and passes it to the static injectFragmentInjector, which can also be called directly
 * with an injector already in hand.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditLocationActivityMembersInjector implements MembersInjector<EditLocationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public EditLocationActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<EditLocationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new EditLocationActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(EditLocationActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(EditLocationActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // This is a direct field write, so androidInjector must be visible to this package.
        instance.androidInjector = fragmentInjector;
    }
}
