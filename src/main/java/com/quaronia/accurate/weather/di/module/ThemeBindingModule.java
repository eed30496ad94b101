/*
 * Has dagger-android create injector subcomponents for the four style fragments.
 * ThemeStyleActivitySubcomponent installs this module, so these injectors are children of that
 * activity's subcomponent. IconStyleFragment, NotificationStyleFragment and StyleTabsFragment also
 * have their own modules in this package binding the same keys.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconStyleFragment;
import com.quaronia.accurate.weather.ui.style.NotificationStyleFragment;
import com.quaronia.accurate.weather.ui.style.StyleTabsFragment;
import com.quaronia.accurate.weather.ui.style.StyleWidgetFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ThemeBindingModule {

	@ContributesAndroidInjector
	abstract IconStyleFragment bindThemeStyleFragment();

	@ContributesAndroidInjector
	abstract NotificationStyleFragment bindThemePreviewFragment();

	@ContributesAndroidInjector
	abstract StyleTabsFragment bindThemeSwitchFragment();

	@ContributesAndroidInjector
	abstract StyleWidgetFragment bindThemeChooserFragment();
}
