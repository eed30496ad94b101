package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injector for HomeActivity with no subcomponent modules. MainFragmentsModule also contributes
 * HomeActivity, so the two cannot share one component's map.
 */
@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<HomeActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Never instantiated.
   */
  private MainActivityModule() {

  }
}
