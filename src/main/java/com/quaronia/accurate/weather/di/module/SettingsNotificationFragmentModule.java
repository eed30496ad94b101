/*
 * Registers an injector for GeneralSettingFragment through a nested subcomponent whose builder is
 * bound into the class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = SettingsNotificationFragmentModule.SettingsNotificationFragmentSubcomponent.class)
public abstract class SettingsNotificationFragmentModule {

	private SettingsNotificationFragmentModule() {
	}

	/**
	 * SettingsBindingModule contributes the same key, and a component allows one map entry per
	 * key, so only one of the two modules may be installed in a component.
	 */
	@Binds
	@ClassKey(GeneralSettingFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindSettingsNotificationFragmentInjectorFactory(SettingsNotificationFragmentSubcomponent.SettingsNotificationFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface SettingsNotificationFragmentSubcomponent extends AndroidInjector<GeneralSettingFragment> {

		@Subcomponent.Builder
		abstract class SettingsNotificationFragmentSubcomponentBuilder extends AndroidInjector.Builder<GeneralSettingFragment> {
		}
	}
}
