package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.Service;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills App's three injected fields, calling each provider's get once per call to a.
 */
public final class AppMembersInjector implements f.g_2<App> {
    private final h.a.c_2<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final h.a.c_2<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final h.a.c_2<RemoteConfigManager> initializerProvider;

    public AppMembersInjector(
            h.a.c_2<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            h.a.c_2<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            h.a.c_2<RemoteConfigManager> initializerProvider) {

        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.initializerProvider = initializerProvider;
    }

    /**
     * App.onCreate calls initializer.fetchConfig, so this must have run on the instance before
     * then.
     */
    @Override
    public void a(App instance) {

        injectActivityInjector(instance, activityInjectorProvider.get());

        injectServiceInjector(instance, serviceInjectorProvider.get());

        injectInitializer(instance, initializerProvider.get());
    }

    public static f.g_2<App>
    create(
            h.a.c_2<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            h.a.c_2<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            h.a.c_2<RemoteConfigManager> initializerProvider) {

        return new AppMembersInjector(activityInjectorProvider, serviceInjectorProvider, initializerProvider);
    }


    /**
     * These setters write the package-visible fields directly with no null check. A null from a
     * provider is stored as is.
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
