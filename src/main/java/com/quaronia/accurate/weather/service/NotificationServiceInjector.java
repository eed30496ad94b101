package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NotificationService. It assigns package-visible fields directly, so
 * renaming them requires matching changes here.
 */
public final class NotificationServiceInjector implements MembersInjector<NotificationService> {
  private final Provider<WeatherRepository> notificationDelegateProvider;
  private final Provider<AppSettings> settingsProvider;

  public NotificationServiceInjector(Provider<WeatherRepository> notificationDelegateProvider,
      Provider<AppSettings> settingsProvider) {
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<WeatherRepository> notificationDelegateProvider,
      Provider<AppSettings> settingsProvider) {
    return new NotificationServiceInjector(notificationDelegateProvider, settingsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The two injections are independent, so their order does not matter.
    injectNotificationDelegate(instance, notificationDelegateProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(NotificationService instance, AppSettings settings) {
    instance.appPreferences = settings;
  }

  public static void injectNotificationDelegate(NotificationService instance,
      WeatherRepository weatherLiveData) {
    // The WeatherRepository is stored in the field named weatherLiveData.
    instance.weatherLiveData = weatherLiveData;
  }
}
