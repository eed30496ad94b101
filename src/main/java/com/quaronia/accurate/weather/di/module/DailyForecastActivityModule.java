package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DailyForecastActivity injector with DailyOverviewModule, which makes DailyForecastFragment
 * injectable beneath it. It shares the ActivityModule entry's map key, so only one can be
 * installed.
 */
@Module(subcomponents = DailyForecastActivityModule.DailyForecastSubcomponent.class)
public abstract class DailyForecastActivityModule {

  @Subcomponent(modules = DailyOverviewModule.class)
  public interface DailyForecastSubcomponent extends AndroidInjector<DailyForecastActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DailyForecastActivity.class)
  abstract AndroidInjector.Factory<?> bindDailyForecastInjectorFactory(
      DailyForecastSubcomponent.Builder builder);

  /**
   * Never instantiated.
   */
  private DailyForecastActivityModule() {

  }
}
