package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Standalone injector for DailyOverviewFragment. DailyOverviewModule contributes the same class
 * under DailyForecastActivity, so only one may share a component.
 */
@Module(subcomponents = DailyOverviewSubModule.DailyOverviewSubcomponent.class)
public abstract class DailyOverviewSubModule {

  @Subcomponent
  public interface DailyOverviewSubcomponent extends AndroidInjector<DailyOverviewFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyOverviewFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DailyOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyOverviewInjectorFactory(
      DailyOverviewSubcomponent.Builder builder);

  /**
   * Never instantiated.
   */
  private DailyOverviewSubModule() {

  }
}
