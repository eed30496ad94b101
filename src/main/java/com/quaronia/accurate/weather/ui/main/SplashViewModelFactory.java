package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that, despite its name, builds HomeViewModel.
 */
public final class SplashViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherCache> globalDataSourceProvider;

  private final Provider<WeatherRepository> locationRepositoryProvider;

  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  /**
   * Providers are stored unresolved and read only in get().
   */
  public SplashViewModelFactory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherCache> globalDataSourceProvider,
      Provider<WeatherRepository> locationRepositoryProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static SplashViewModelFactory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherCache> globalDataSourceProvider,
      Provider<WeatherRepository> locationRepositoryProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new SplashViewModelFactory(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }

  /**
   * For callers that already hold the dependencies; argument order must match the HomeViewModel
   * constructor.
   */
  public static HomeViewModel newInstance(AppSettings appSettings,
      WeatherCache globalDataSource, WeatherRepository locationRepository,
      RemoteConfigRepository firebaseRepository) {
    return new HomeViewModel(appSettings, globalDataSource, locationRepository, firebaseRepository);
  }

  public static HomeViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherCache> globalDataSourceProvider,
      Provider<WeatherRepository> locationRepositoryProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new HomeViewModel(appSettingsProvider.get(), globalDataSourceProvider.get(), locationRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  /**
   * Builds a new HomeViewModel on every call, reading each provider again.
   */
  @Override
  public HomeViewModel get() {
    return provideInstance(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }
}
