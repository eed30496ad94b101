/*
 * Registers a SettingFragment2 injector: an empty subcomponent whose Builder is bound into the
 * injector-factory map under that fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeatherSettingModule.WeatherSettingSubcomponent.class)
public abstract class WeatherSettingModule {

  /**
   * With no modules, SettingFragment2 gets only the bindings of whichever component installs this
   * module.
   */
  @Subcomponent
  public interface WeatherSettingSubcomponent extends AndroidInjector<SettingFragment2> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SettingFragment2> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(SettingFragment2.class)
  abstract AndroidInjector.Factory<?> bindWeatherSettingInjectorFactory(
      WeatherSettingSubcomponent.Builder builder);

  /**
   * Never instantiated; the module only declares an abstract binding.
   */
  private WeatherSettingModule() {

  }
}
