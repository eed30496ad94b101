/*
 * Gives SettingFragment an injector: a subcomponent with no modules, whose Builder is bound into
 * the injector-factory map keyed by SettingFragment.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionSettingModule.PermissionSettingSubcomponent.class)
public abstract class PermissionSettingModule {

  /**
   * SettingFragment receives only bindings from the component that installs this module.
   */
  @Subcomponent
  public interface PermissionSettingSubcomponent extends AndroidInjector<SettingFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindPermissionSettingInjectorFactory(
      PermissionSettingSubcomponent.Builder builder);

  /**
   * Never instantiated; Dagger only reads the abstract binding.
   */
  private PermissionSettingModule() {

  }
}
