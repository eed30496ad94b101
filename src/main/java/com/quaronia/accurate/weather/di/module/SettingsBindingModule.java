/*
 * Has dagger-android create injector subcomponents for UnitSettingFragment and
 * GeneralSettingFragment. SettingActivitySubcomponent installs this module, so these injectors sit
 * beneath that activity's graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragment;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingsBindingModule {

	@ContributesAndroidInjector
	abstract UnitSettingFragment bindSettingsPreferenceFragment();

	@ContributesAndroidInjector
	abstract GeneralSettingFragment bindSettingsNotificationFragment();
}
