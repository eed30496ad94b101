/*
 * Puts a LanguageSettingActivity injector into the injector-factory map through its subcomponent's
 * Builder, keyed by the activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageSettingActivityModule.LanguageSettingSubcomponent.class)
public abstract class LanguageSettingActivityModule {

  /**
   * MainFragmentsModule nests HomeActivity and SplashFragment injectors inside this subcomponent.
   */
  @Subcomponent(modules = MainFragmentsModule.class)
  public interface LanguageSettingSubcomponent extends AndroidInjector<LanguageSettingActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<LanguageSettingActivity> {
    }
  }

  /**
   * ActivityModule binds the same key, and one component may hold it only once.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindLanguageSettingInjectorFactory(
      LanguageSettingSubcomponent.Builder builder);

  private LanguageSettingActivityModule() {

  }
}
