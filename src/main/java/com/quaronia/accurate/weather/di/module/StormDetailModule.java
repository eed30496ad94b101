/*
 * Registers a StormFragment injector by binding an empty subcomponent's Builder into the
 * injector-factory map under StormFragment.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StormDetailModule.StormDetailSubcomponent.class)
public abstract class StormDetailModule {

  @Subcomponent
  public interface StormDetailSubcomponent extends AndroidInjector<StormFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<StormFragment> {
    }
  }

  /**
   * StormModule contributes StormFragment too, so a component may install only one of the two
   * modules.
   */
  @Binds
  @IntoMap
  @ClassKey(StormFragment.class)
  abstract AndroidInjector.Factory<?> bindStormDetailInjectorFactory(
      StormDetailSubcomponent.Builder builder);

  private StormDetailModule() {

  }
}
