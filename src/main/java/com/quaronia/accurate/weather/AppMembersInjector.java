/*
 * Injects App's dependencies by reading each of three providers and writing the results straight
 * into App's package-private fields, which works because both classes share a package. A caller
 * builds it with create or the constructor, then calls injectMembers once an App exists. The
 * static inject methods each set a single field and can also be called on their own.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.Service;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills App's three injected fields, calling each provider's get once per call to injectMembers.
 */
public final class AppMembersInjector implements dagger.MembersInjector<App> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final javax.inject.Provider<RemoteConfigManager> initializerProvider;

    public AppMembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            javax.inject.Provider<RemoteConfigManager> initializerProvider) {

        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.initializerProvider = initializerProvider;
    }

    /**
     * Fields are filled in the order activity injector, service injector, remote config. Each get
     * may return a new or a shared object, depending on the provider.
     */
    @Override
    public void injectMembers(App instance) {

        injectActivityInjector(instance, activityInjectorProvider.get());

        injectServiceInjector(instance, serviceInjectorProvider.get());

        injectInitializer(instance, initializerProvider.get());
    }

    /**
     * Static factory that only calls the constructor with the same three providers.
     */
    public static dagger.MembersInjector<App>
    create(
            javax.inject.Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            javax.inject.Provider<RemoteConfigManager> initializerProvider) {

        return new AppMembersInjector(activityInjectorProvider, serviceInjectorProvider, initializerProvider);
    }


    /**
     * Assigns without a null check, so a null value is stored as given; the other two inject
     * methods behave the same way.
     */
    public static void injectActivityInjector(
            App instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }


    public static void injectServiceInjector(
            App instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }


    public static void injectInitializer(
            App instance, RemoteConfigManager initializer) {
        instance.initializer = initializer;
    }
}
