/*
 * Declares the application-wide Dagger component, singleton-scoped, built from the Android
 * injection module, the app module, the activity injector module and a service binding module. The
 * builder must be given the App instance before build(). The inject methods then fill the @Inject
 * fields of objects that the framework or the app creates itself, such as the cache location
 * observable, the brief weather loader and the work classes.
 */
package com.quaronia.accurate.weather.di;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.module.ActivitiesModule;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.ServiceBindingModule;
import com.quaronia.accurate.weather.location.CacheLocationObservable;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.work.CheckPrecipitationWork;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {dagger.android.AndroidInjectionModule.class, AppModule.class, ActivitiesModule.class, ServiceBindingModule.class})
@Singleton
public interface AppComponent {

    void injectApp(App app);

    void injectCacheLocation(CacheLocationObservable client);

    void injectBriefService(BriefWeatherLoader service);

    void injectCheckPrecipitationWork(CheckPrecipitationWork work);

    void injectLocationPushWork(LocationPushWork work);

    void injectPeriodicTasksWork(PeriodicTasksWork work);

    void injectRemoteUpdateWork(RemoteUpdateWork work);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given App into the graph, so any binding in these modules can depend on it
         * without a provider method.
         */
        @dagger.BindsInstance
        Builder app(App app);

        AppComponent build();
    }
}
