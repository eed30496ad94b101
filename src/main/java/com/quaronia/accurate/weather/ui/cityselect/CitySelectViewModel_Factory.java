/*
 * Builds CitySelectViewModel from four providers, passed in the constructor's order: settings,
 * weather repository, location repository and cache. create wraps the providers without reading
 * them. get and provideInstance read all four and construct a view model. newInstance skips the
 * providers and takes ready values.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySelectViewModel_Factory implements Factory<CitySelectViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository2> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WeatherCache> globalDataSourceProvider;

  public CitySelectViewModel_Factory(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherCache> globalDataSourceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  /**
   * Each call reads every provider again and returns a new view model, so whether instances are
   * reused depends on the caller.
   */
  @Override
  public CitySelectViewModel get() {
    return provideInstance(
        appSettingsProvider,
        weatherRepositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }

  /**
   * The providers are read in parameter order, so any provider that builds its value on demand
   * does so in that order.
   */
  public static CitySelectViewModel provideInstance(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherCache> globalDataSourceProvider) {
    return new CitySelectViewModel(
        appSettingsProvider.get(),
        weatherRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        globalDataSourceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public static CitySelectViewModel_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherCache> globalDataSourceProvider) {
    return new CitySelectViewModel_Factory(
        appSettingsProvider,
        weatherRepositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }

  /**
   * Builds the view model directly from values already obtained, with no provider involved.
   */
  public static CitySelectViewModel newInstance(
      AppSettings appSettings,
      WeatherRepository2 weatherRepository,
      LocationRepository locationRepository,
      WeatherCache globalDataSource) {
    return new CitySelectViewModel(
        appSettings, weatherRepository, locationRepository, globalDataSource);
  }
}
