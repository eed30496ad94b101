/*
 * Dagger injector for ThemeStyleActivity: it writes the DispatchingAndroidInjector<Fragment> taken
 * from its Provider into the activity's dispatchingAndroidInjector field. The dagger.android
 * library uses such a dispatcher to look up injectors for Fragment classes.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThemeStyleActivityMembersInjector implements MembersInjector<ThemeStyleActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public ThemeStyleActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<ThemeStyleActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new ThemeStyleActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(ThemeStyleActivity instance) {
        // Resolved from the provider afresh each time an activity is injected.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Static, so the field can be set from a dispatcher already in hand.
     */
    public static void injectAndroidInjector(
            ThemeStyleActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }
}
