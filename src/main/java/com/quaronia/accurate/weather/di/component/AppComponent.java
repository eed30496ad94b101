/*
 * Root singleton Dagger graph of the app, built from dagger.android's injection module plus the
 * app, activity and service binding modules. Its Builder takes the App instance, and its inject
 * methods fill the @Inject fields of objects created outside Dagger, such as the App and
 * background work classes.
 */
package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.module.ActivityModule;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.ServiceBindingsModule;
import com.quaronia.accurate.weather.service.brief.BriefWeatherFetcher;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class
        , AppModule.class
        , ActivityModule.class
        , ServiceBindingsModule.class})
public interface AppComponent {

    void injectApp(App app);

    void injectRemoteUpdate(RemoteUpdateWork remoteUpdateWork);

    void injectCheckPrecipitation(CheckPrecipitationWork checkPrecipitationWork);

    void injectPeriodicTasks(PeriodicTasksWork worker);

    void injectLocationPush(LocationPushWork locationPushWork);

    void injectBrief(BriefWeatherFetcher briefWeatherFetcher);

    @Component.Builder
    interface Builder {

        /**
         * The App given here becomes a binding, so modules and classes can depend on App; build()
         * fails if this was never called.
         */
        @BindsInstance
        AppComponent.Builder application(App application);

        AppComponent build();
    }
}
