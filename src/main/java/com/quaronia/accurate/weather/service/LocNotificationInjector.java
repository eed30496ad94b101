/*
 * Dagger members injector for LocNotificationService. injectMembers pulls one AppSettings and one
 * WeatherRemoteRepository from its providers and hands them to the static helpers, which write the
 * service's fields directly. Those fields are assigned from this package, so they must stay
 * accessible here.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocNotificationInjector implements MembersInjector<LocNotificationService> {
  private final Provider<AppSettings> settingsProvider;
  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public LocNotificationInjector(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocNotificationService> create(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new LocNotificationInjector(settingsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LocNotificationService instance) {
    // Settings are set before the repository. Each call asks the providers again, so whether
    // instances are shared depends on how the providers are scoped.
    injectSettings(instance, settingsProvider.get());
    injectWeatherRepository(instance, repositoryProvider.get());
  }

  public static void injectSettings(LocNotificationService instance,
      AppSettings settings) {
    instance.preferences = settings;
  }

  public static void injectWeatherRepository(LocNotificationService instance,
      WeatherRemoteRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
