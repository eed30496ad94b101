/*
 * Provides dagger.android injection for CitySearchActivity through a subcomponent whose Builder is
 * entered in the injector-factory map under that activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CitySearchActivityModule.CitySearchSubcomponent.class)
public abstract class CitySearchActivityModule {

  /**
   * CitySelectBindingModule's bindings are visible only inside this subcomponent, that is, while a
   * CitySearchActivity is being injected.
   */
  @Subcomponent(modules = CitySelectBindingModule.class)
  public interface CitySearchSubcomponent extends AndroidInjector<CitySearchActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CitySearchActivity> {
    }
  }

  /**
   * This is the same key as ActivityModule's CitySearchActivity entry, and a map key may occur
   * only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(CitySearchActivity.class)
  abstract AndroidInjector.Factory<?> bindCitySearchInjectorFactory(
      CitySearchSubcomponent.Builder builder);

  private CitySearchActivityModule() {

  }
}
