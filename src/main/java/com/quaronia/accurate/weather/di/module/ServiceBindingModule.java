/*
 * Has dagger-android create an injector subcomponent for each of the three services and map it
 * under that service's class. The per-service modules bind the same keys, so a component takes one
 * or the other.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBindingModule {

	@ContributesAndroidInjector
	abstract DailyWeatherService bindDailyWeatherService();
	@ContributesAndroidInjector
	abstract LocNotificationService bindLocNotificationService();
	@ContributesAndroidInjector
	abstract NotificationService bindNotificationService();
}
