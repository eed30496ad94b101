/*
 * Registers a DailyDetailFragment injector: a subcomponent with no modules, whose Builder goes
 * into the injector-factory map keyed by the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyCardModule.DailyCardSubcomponent.class)
public abstract class DailyCardModule {

  /**
   * With no modules, the fragment is injected only with the bindings of the component that
   * installs this module.
   */
  @Subcomponent
  public interface DailyCardSubcomponent extends AndroidInjector<DailyDetailFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {
    }
  }

  /**
   * DailyFragmentsModule keys DailyDetailFragment too, so these two cannot meet in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyCardInjectorFactory(
      DailyCardSubcomponent.Builder builder);

  private DailyCardModule() {

  }
}
