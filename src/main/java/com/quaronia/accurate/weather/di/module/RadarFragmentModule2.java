package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;

import dagger.android.AndroidInjector;

@h4.h_2(
    subcomponents = RadarFragmentModule2.RadarSubcomponent.class
)
public abstract class RadarFragmentModule2 {
  /**
   * The private constructor means the module is never instantiated; only its abstract bindings are
   * used.
   */
  private RadarFragmentModule2() {
  }

  /**
   * Registers RadarSubcomponent.Builder as the injector factory for RadarFragment.
   */
  @h4.a_2
  @j4.d_2
  @j4.a_2(RadarFragment.class)
  abstract AndroidInjector.Factory<?> bindRadarInjector(RadarSubcomponent.Builder builder);

  @h4.k_2
  public interface RadarSubcomponent extends AndroidInjector<RadarFragment> {
    @h4.k_2.a_2
    abstract class Builder extends AndroidInjector.Builder<RadarFragment> {
    }
  }
}
