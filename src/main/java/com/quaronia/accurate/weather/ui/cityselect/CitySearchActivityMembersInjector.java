/*
 * Dagger members injector that fills CitySearchActivity's fragment injector field. injectMembers
 * fetches a value from the provider on each call and passes it to the static
 * injectFragmentInjector. That method can assign the field directly because both classes share a
 * package and the field is package-private.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CitySearchActivityMembersInjector implements MembersInjector<CitySearchActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public CitySearchActivityMembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<CitySearchActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new CitySearchActivityMembersInjector(injectorProvider);
    }

    @Override
    public void injectMembers(CitySearchActivity instance) {
        injectFragmentInjector(instance, injectorProvider.get());
    }

    public static void injectFragmentInjector(CitySearchActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
