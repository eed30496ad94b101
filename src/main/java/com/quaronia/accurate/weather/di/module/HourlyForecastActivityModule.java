/*
 * Registers an injector for HourlyForecastActivity by binding its subcomponent's Builder into the
 * injector-factory map keyed by the activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HourlyForecastActivityModule.HourlyForecastSubcomponent.class)
public abstract class HourlyForecastActivityModule {

  /**
   * HourlyFragmentBindingsModule's bindings are available only inside this subcomponent, while
   * HourlyForecastActivity is being injected.
   */
  @Subcomponent(modules = HourlyFragmentBindingsModule.class)
  public interface HourlyForecastSubcomponent extends AndroidInjector<HourlyForecastActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<HourlyForecastActivity> {
    }
  }

  /**
   * ActivityModule keys HourlyForecastActivity as well, so only one of the two modules may be
   * installed per component.
   */
  @Binds
  @IntoMap
  @ClassKey(HourlyForecastActivity.class)
  abstract AndroidInjector.Factory<?> bindHourlyForecastInjectorFactory(
      HourlyForecastSubcomponent.Builder builder);

  private HourlyForecastActivityModule() {

  }
}
