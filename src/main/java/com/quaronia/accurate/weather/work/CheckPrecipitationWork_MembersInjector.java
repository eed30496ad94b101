/*
 * Assigns a CheckPrecipitationWork its repository and settings fields through Dagger's
 * MembersInjector interface. The constructor or create keeps two Providers. injectMembers pulls
 * one value from each and passes it to the matching static setter, which writes the worker's field
 * directly, so those fields must stay non-private in this package.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPrecipitationWork_MembersInjector implements MembersInjector<CheckPrecipitationWork> {
  private final Provider<WeatherRemoteRepository> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CheckPrecipitationWork_MembersInjector(Provider<WeatherRemoteRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<CheckPrecipitationWork> create(
      Provider<WeatherRemoteRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CheckPrecipitationWork_MembersInjector(repositoryProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(CheckPrecipitationWork instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectRepository(CheckPrecipitationWork instance,
      WeatherRemoteRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppSettings(CheckPrecipitationWork instance, AppSettings settings) {
    instance.settings = settings;
  }
}
