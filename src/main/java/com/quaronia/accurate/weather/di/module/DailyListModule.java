/*
 * Registers a DailyPagerFragment injector by binding an empty subcomponent's Builder into the
 * injector-factory map under that fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyListModule.DailyListSubcomponent.class)
public abstract class DailyListModule {

  @Subcomponent
  public interface DailyListSubcomponent extends AndroidInjector<DailyPagerFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DailyPagerFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(DailyPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyListInjectorFactory(
      DailyListSubcomponent.Builder builder);

  private DailyListModule() {

  }
}
