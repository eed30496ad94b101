/*
 * Builds an injector for IconSetFragment from a subcomponent with no modules and binds its Builder
 * into the injector-factory map under the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconSetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Standalone injector for IconSetFragment. ThemeStyleModule contributes the same class under
 * ThemeStyleActivity, so only one may share a component.
 */
@Module(subcomponents = ThemeStyleSubModule.ThemeStyleSubcomponent.class)
public abstract class ThemeStyleSubModule {

  @Subcomponent
  public interface ThemeStyleSubcomponent extends AndroidInjector<IconSetFragment> {

    /**
     * dagger.android calls create(fragment), which seeds the instance and builds the subcomponent
     * before injecting.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<IconSetFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(IconSetFragment.class)
  abstract AndroidInjector.Factory<?> bindThemeStyleInjectorFactory(
      ThemeStyleSubcomponent.Builder builder);

  /**
   * The module has only abstract bindings, so no instance of it is ever made.
   */
  private ThemeStyleSubModule() {

  }
}
