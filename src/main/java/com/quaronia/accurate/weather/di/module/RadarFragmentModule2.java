/*
 * Dagger module declaring RadarSubcomponent, which injects DarkSkyRadarFragment. Its Builder
 * extends AndroidInjector.Builder, so Dagger generates the builder implementation.
 * bindRadarInjector places that builder in the class-keyed map of injector factories, where
 * dagger.android finds it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RadarFragmentModule2.RadarSubcomponent.class
)
public abstract class RadarFragmentModule2 {
  private RadarFragmentModule2() {
  }

  /**
   * Registers RadarSubcomponent.Builder as the injector factory for DarkSkyRadarFragment.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.ClassKey(DarkSkyRadarFragment.class)
  abstract AndroidInjector.Factory<?> bindRadarInjector(RadarSubcomponent.Builder builder);

  @dagger.Subcomponent
  public interface RadarSubcomponent extends AndroidInjector<DarkSkyRadarFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DarkSkyRadarFragment> {
    }
  }
}
