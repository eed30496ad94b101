/*
 * Injects a WeatherRemoteRepository and AppSettings into a PeriodicTasksWork by direct field
 * assignment, in Dagger's MembersInjector form. Providers are stored at construction and read only
 * inside injectMembers, so nothing is resolved until a worker instance exists. The static setters
 * let a caller assign values without a Provider.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksWork_MembersInjector implements MembersInjector<PeriodicTasksWork> {
  private final Provider<WeatherRemoteRepository> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PeriodicTasksWork_MembersInjector(Provider<WeatherRemoteRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<PeriodicTasksWork> create(
      Provider<WeatherRemoteRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PeriodicTasksWork_MembersInjector(repositoryProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(PeriodicTasksWork instance) {
    // If the repository provider throws, neither field is set; if only the settings provider
    // throws, the repository stays assigned.
    injectRepository(instance, repositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectRepository(PeriodicTasksWork instance, WeatherRemoteRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppSettings(PeriodicTasksWork instance, AppSettings settings) {
    instance.settings = settings;
  }
}
