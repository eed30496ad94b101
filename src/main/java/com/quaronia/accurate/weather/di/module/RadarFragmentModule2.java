package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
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
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.ClassKey(RadarFragment.class)
  abstract AndroidInjector.Factory<?> bindRadarInjector(RadarSubcomponent.Builder builder);

  @dagger.Subcomponent
  public interface RadarSubcomponent extends AndroidInjector<RadarFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarFragment> {
    }
  }
}
