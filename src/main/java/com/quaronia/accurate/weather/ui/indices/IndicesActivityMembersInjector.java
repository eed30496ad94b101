package com.quaronia.accurate.weather.ui.indices;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import f.g_2;

import h.a.c_2;

/**
 * Sets the activity's package-private injector field directly, which works because this class is
 * in the same package.
 */
public final class IndicesActivityMembersInjector implements g_2<IndicesActivity> {
    private final c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public IndicesActivityMembersInjector(c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static g_2<IndicesActivity> create(c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new IndicesActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void a(IndicesActivity instance) {
        // Reads the provider once for each injected instance.
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(IndicesActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
