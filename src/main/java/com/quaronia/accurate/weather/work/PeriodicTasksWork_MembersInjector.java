package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PeriodicTasksWork. It assigns the repository and settings fields
 * directly, so they must stay visible to this package.
 */
public final class PeriodicTasksWork_MembersInjector implements MembersInjector<PeriodicTasksWork> {
  private final Provider<WeatherRepository2> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PeriodicTasksWork_MembersInjector(Provider<WeatherRepository2> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<PeriodicTasksWork> create(
      Provider<WeatherRepository2> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PeriodicTasksWork_MembersInjector(repositoryProvider, appSettingsProvider);
  }

  /**
   * Calls each provider once per injected instance.
   */
  @Override
  public void injectMembers(PeriodicTasksWork instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectRepository(PeriodicTasksWork instance, WeatherRepository2 repository) {
    instance.repository = repository;
  }

  public static void injectAppSettings(PeriodicTasksWork instance, AppSettings settings) {
    instance.settings = settings;
  }
}
