/*
 * Dagger factory that builds a RadarLocationViewModel from a WeatherCache. get resolves the cache
 * through the stored provider and creates a new view model on every call, while newInstance takes
 * a cache that is already resolved.
 */
package com.quaronia.accurate.weather.ui.radar;

import com.quaronia.accurate.weather.global.WeatherCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GlobalSourceFactory implements Factory<RadarLocationViewModel> {

  private final Provider<WeatherCache> globalDataSourceProvider;

  public GlobalSourceFactory(Provider<WeatherCache> globalDataSourceProvider) {
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  public static GlobalSourceFactory create(Provider<WeatherCache> globalDataSourceProvider) {
    return new GlobalSourceFactory(globalDataSourceProvider);
  }

  public static RadarLocationViewModel newInstance(WeatherCache globalDataSource) {
    return new RadarLocationViewModel(globalDataSource);
  }

  /**
   * Calls the provider once per view model, so whether view models share a cache depends on the
   * provider's scope.
   */
  public static RadarLocationViewModel provideInstance(Provider<WeatherCache> globalDataSourceProvider) {
    return new RadarLocationViewModel(globalDataSourceProvider.get());
  }

  @Override
  public RadarLocationViewModel get() {
    return provideInstance(globalDataSourceProvider);
  }
}
