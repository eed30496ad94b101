/*
 * Dagger members injector for BriefWeatherLoader. injectMembers reads AppSettings and then
 * WeatherRemoteRepository from the providers and assigns them to the loader's fields, which
 * loadBriefing needs before it runs. Those fields are written directly from this package, so they
 * must stay accessible here.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BriefWeatherLoaderInjector implements MembersInjector<BriefWeatherLoader> {
  private final Provider<AppSettings> settingsProvider;
  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public BriefWeatherLoaderInjector(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BriefWeatherLoader> create(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new BriefWeatherLoaderInjector(settingsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(BriefWeatherLoader instance) {
    // Both providers are queried on every injection, and the job builds a new loader per run, so
    // each loader triggers its own calls.
    injectSettings(instance, settingsProvider.get());
    injectWeatherRepository(instance, repositoryProvider.get());
  }

  public static void injectSettings(BriefWeatherLoader instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectWeatherRepository(BriefWeatherLoader instance,
      WeatherRemoteRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
