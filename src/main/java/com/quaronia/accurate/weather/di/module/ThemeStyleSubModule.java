package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Standalone injector for ThemeFragment. ThemeStyleModule contributes the same class under
 * ThemeStyleActivity, so only one may share a component.
 */
@Module(subcomponents = ThemeStyleSubModule.ThemeStyleSubcomponent.class)
public abstract class ThemeStyleSubModule {

  @Subcomponent
  public interface ThemeStyleSubcomponent extends AndroidInjector<ThemeFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ThemeFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(ThemeFragment.class)
  abstract AndroidInjector.Factory<?> bindThemeStyleInjectorFactory(
      ThemeStyleSubcomponent.Builder builder);

  /**
   * Never instantiated.
   */
  private ThemeStyleSubModule() {

  }
}
