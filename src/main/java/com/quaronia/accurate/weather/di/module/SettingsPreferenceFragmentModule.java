/*
 * Registers an injector for UnitSettingFragment by binding the nested subcomponent's builder under
 * that class into the map of AndroidInjector factories.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = SettingsPreferenceFragmentModule.SettingsPreferenceFragmentSubcomponent.class)
public abstract class SettingsPreferenceFragmentModule {

	private SettingsPreferenceFragmentModule() {
	}

	/**
	 * SettingsBindingModule contributes UnitSettingFragment too, and a component rejects two map
	 * entries for one key. Only one of the two modules may therefore be installed together.
	 */
	@Binds
	@ClassKey(UnitSettingFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindSettingsPreferenceFragmentInjectorFactory(SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface SettingsPreferenceFragmentSubcomponent extends AndroidInjector<UnitSettingFragment> {

		@Subcomponent.Builder
		abstract class SettingsPreferenceFragmentSubcomponentBuilder extends AndroidInjector.Builder<UnitSettingFragment> {
		}
	}
}
