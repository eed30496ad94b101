/*
 * Registers an injector for CityMapActivity: the subcomponent injects the activity, and the @Binds
 * entry puts its Builder into the injector-factory map under the activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CityMapActivityModule.CityMapSubcomponent.class)
public abstract class CityMapActivityModule {

  @Subcomponent
  public interface CityMapSubcomponent extends AndroidInjector<CityMapActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CityMapActivity> {
    }
  }

  /**
   * ActivityModule binds the same key, so the two modules cannot be installed in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(CityMapActivity.class)
  abstract AndroidInjector.Factory<?> bindCityMapInjectorFactory(CityMapSubcomponent.Builder builder);

  private CityMapActivityModule() {

  }
}
