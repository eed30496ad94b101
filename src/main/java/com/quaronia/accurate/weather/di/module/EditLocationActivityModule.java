/*
 * Injector for EditLocationActivity: its subcomponent is reached through a Builder bound into the
 * injector-factory map under the activity class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditLocationActivityModule.EditLocationSubcomponent.class)
public abstract class EditLocationActivityModule {

  /**
   * SettingFragmentProvidersModule's bindings exist only while this activity's subcomponent is in
   * use.
   */
  @Subcomponent(modules = SettingFragmentProvidersModule.class)
  public interface EditLocationSubcomponent extends AndroidInjector<EditLocationActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<EditLocationActivity> {
    }
  }

  /**
   * ActivityModule's EditLocationActivity entry uses this key too, and one component can hold it
   * only once.
   */
  @Binds
  @IntoMap
  @ClassKey(EditLocationActivity.class)
  abstract AndroidInjector.Factory<?> bindEditLocationInjectorFactory(
      EditLocationSubcomponent.Builder builder);

  private EditLocationActivityModule() {

  }
}
