package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CheckPrecipitationWork. It assigns the repository and settings
 * fields directly, so they must stay visible to this package.
 */
public final class CheckPrecipitationWork_MembersInjector implements MembersInjector<CheckPrecipitationWork> {
  private final Provider<WeatherRepository2> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CheckPrecipitationWork_MembersInjector(Provider<WeatherRepository2> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<CheckPrecipitationWork> create(
      Provider<WeatherRepository2> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CheckPrecipitationWork_MembersInjector(repositoryProvider, appSettingsProvider);
  }

  /**
   * Calls each provider once per injected instance.
   */
  @Override
  public void injectMembers(CheckPrecipitationWork instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectRepository(CheckPrecipitationWork instance,
      WeatherRepository2 repository) {
    instance.repository = repository;
  }

  public static void injectAppSettings(CheckPrecipitationWork instance, AppSettings settings) {
    instance.settings = settings;
  }
}
