package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.android.AndroidInjector;

@h4.h_2(
    subcomponents = CitySearchFragmentModule.CitySearchSubcomponent.class
)
public abstract class CitySearchFragmentModule {
  /**
   * The private constructor means the class only carries bindings and is never instantiated.
   */
  private CitySearchFragmentModule() {
  }

  /**
   * Registers CitySearchSubcomponent.Builder as the injector factory for CityMapFragment, keyed by
   * that class.
   */
  @h4.a_2
  @j4.d_2
  @j4.a_2(CityMapFragment.class)
  abstract AndroidInjector.Factory<?> bindCitySearchInjector(
      CitySearchSubcomponent.Builder builder);

  @h4.k_2
  public interface CitySearchSubcomponent extends AndroidInjector<CityMapFragment> {
    @h4.k_2.a_2
    abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {
    }
  }
}
