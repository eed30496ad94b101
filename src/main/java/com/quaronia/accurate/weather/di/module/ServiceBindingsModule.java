/*
 * Dagger generates an injector subcomponent and a class-keyed map entry for each of the three
 * returned types, with no extra modules in any of them. Only the return types set the keys.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBindingsModule {

    @ContributesAndroidInjector
    abstract DailyWeatherService bindDailyWeatherService();

    @ContributesAndroidInjector()
    abstract LocNotificationService bindLocNotificationService();

    @ContributesAndroidInjector()
    abstract NotificationService bindNotificationService();
}
