/*
 * Registers a SplashFragment injector from a subcomponent with no modules, whose Builder is bound
 * into the injector-factory map under the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainSecondActivityModule.MainSecondSubcomponent.class)
public abstract class MainSecondActivityModule {

  @Subcomponent
  public interface MainSecondSubcomponent extends AndroidInjector<SplashFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SplashFragment> {
    }
  }

  /**
   * MainFragmentsModule contributes SplashFragment as well, so the two modules cannot sit in one
   * component.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindMainSecondInjectorFactory(
      MainSecondSubcomponent.Builder builder);

  private MainSecondActivityModule() {

  }
}
