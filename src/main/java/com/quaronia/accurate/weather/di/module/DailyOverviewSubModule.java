/*
 * Builds a DailyForecastFragment injector from a subcomponent with no modules and enters its
 * Builder in the injector-factory map keyed by the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Standalone injector for DailyForecastFragment. DailyOverviewModule contributes the same class
 * under DailyForecastActivity, so only one may share a component.
 */
@Module(subcomponents = DailyOverviewSubModule.DailyOverviewSubcomponent.class)
public abstract class DailyOverviewSubModule {

  @Subcomponent
  public interface DailyOverviewSubcomponent extends AndroidInjector<DailyForecastFragment> {

    /**
     * The create method of AndroidInjector.Builder seeds the fragment through seedInstance and
     * then calls build, so dagger.android needs nothing more here.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyForecastFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DailyForecastFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyOverviewInjectorFactory(
      DailyOverviewSubcomponent.Builder builder);

  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private DailyOverviewSubModule() {

  }
}
