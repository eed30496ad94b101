/*
 * Dagger members injector that fills SelectCityActivity's fragment injector field. injectMembers
 * fetches a value from the provider on each call and passes it to the static
 * injectFragmentInjector. That method can assign the field directly because both classes share a
 * package and the field is package-private.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCityActivityMembersInjector implements MembersInjector<SelectCityActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public SelectCityActivityMembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<SelectCityActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new SelectCityActivityMembersInjector(injectorProvider);
    }

    @Override
    public void injectMembers(SelectCityActivity instance) {
        injectFragmentInjector(instance, injectorProvider.get());
    }

    public static void injectFragmentInjector(SelectCityActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
