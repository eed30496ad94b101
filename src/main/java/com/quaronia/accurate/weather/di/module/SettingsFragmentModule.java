/*
 * Registers an injector for UnitSettingDialog by binding the nested subcomponent builder into the
 * class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = SettingsFragmentModule.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentModule {

	private SettingsFragmentModule() {
	}

	/**
	 * The map is keyed by the exact class being injected. UnitSettingDialog gets this injector,
	 * but UnitSettingFragment, which SettingsPreferenceFragmentModule binds, does not.
	 */
	@Binds
	@ClassKey(UnitSettingDialog.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindSettingsFragmentInjectorFactory(SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface SettingsFragmentSubcomponent extends AndroidInjector<UnitSettingDialog> {

		@Subcomponent.Builder
		abstract class SettingsFragmentSubcomponentBuilder extends AndroidInjector.Builder<UnitSettingDialog> {
		}
	}
}
