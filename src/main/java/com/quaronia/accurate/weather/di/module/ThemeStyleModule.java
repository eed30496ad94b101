/*
 * Nests injectors for IconSetFragment, WidgetStyleFragment, StyleSelectionActivity and
 * StyleDetailActivity in the subcomponent that includes this module, which in ActivityModule is
 * ThemeStyleActivity's.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleDetailActivity;
import com.quaronia.accurate.weather.ui.style.StyleSelectionActivity;
import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ThemeStyleModule {

  @ContributesAndroidInjector
  abstract IconSetFragment bindThemeFragment();

  /**
   * Method names are ignored and the return type picks the key, so this method binds
   * StyleSelectionActivity.
   */
  @ContributesAndroidInjector
  abstract StyleSelectionActivity bindThemeColorFragment();

  @ContributesAndroidInjector
  abstract StyleDetailActivity bindThemeFontFragment();

  @ContributesAndroidInjector
  abstract WidgetStyleFragment bindThemeIconFragment();
}
