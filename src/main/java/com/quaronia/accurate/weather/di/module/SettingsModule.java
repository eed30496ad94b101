/*
 * Registers a GeneralSettingsFragment injector: an empty subcomponent whose Builder is entered in
 * the injector-factory map under the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule.SettingsSubcomponent.class)
public abstract class SettingsModule {

  @Subcomponent
  public interface SettingsSubcomponent extends AndroidInjector<GeneralSettingsFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GeneralSettingsFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(GeneralSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindSettingsInjectorFactory(SettingsSubcomponent.Builder builder);

  private SettingsModule() {

  }
}
