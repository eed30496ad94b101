/*
 * Gives DailyDetailActivity its own injector subcomponent and enters that subcomponent's Builder
 * in the injector-factory map under the activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyDetailActivityModule.DailyDetailSubcomponent.class)
public abstract class DailyDetailActivityModule {

  /**
   * Including DailyFragmentsModule nests DailyDetailFragment and DailyPagerFragment injectors
   * inside this subcomponent.
   */
  @Subcomponent(modules = DailyFragmentsModule.class)
  public interface DailyDetailSubcomponent extends AndroidInjector<DailyDetailActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {
    }
  }

  /**
   * ActivityModule binds DailyDetailActivity under this key as well, so only one of the two
   * modules can be installed.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindDailyDetailInjectorFactory(
      DailyDetailSubcomponent.Builder builder);

  private DailyDetailActivityModule() {

  }
}
