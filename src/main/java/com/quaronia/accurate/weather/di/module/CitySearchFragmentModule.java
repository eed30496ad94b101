/*
 * Dagger module that declares a subcomponent for injecting CityMapFragment. It files that
 * subcomponent's builder in the multibound map of AndroidInjector factories under
 * CityMapFragment.class, and dagger.android looks up the fragment's injector in that map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = CitySearchFragmentModule.CitySearchSubcomponent.class
)
public abstract class CitySearchFragmentModule {
  private CitySearchFragmentModule() {
  }

  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.ClassKey(CityMapFragment.class)
  abstract AndroidInjector.Factory<?> bindCitySearchInjector(
      CitySearchSubcomponent.Builder builder);

  @dagger.Subcomponent
  public interface CitySearchSubcomponent extends AndroidInjector<CityMapFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {
    }
  }
}
