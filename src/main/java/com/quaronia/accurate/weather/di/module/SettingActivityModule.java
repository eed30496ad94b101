/*
 * Registers an injector for SettingActivity through a nested subcomponent bound under the
 * activity's class into the AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = SettingActivityModule.SettingActivitySubcomponent.class)
public abstract class SettingActivityModule {

	private SettingActivityModule() {
	}

	@Binds
	@ClassKey(SettingActivity.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindSettingActivityInjectorFactory(SettingActivitySubcomponent.SettingActivitySubcomponentBuilder builder);

	/**
	 * Installing SettingsBindingModule here makes the two settings fragments' injectors children
	 * of this subcomponent, so they can use the bindings it holds.
	 */
	@Subcomponent(
			modules = {
					SettingsBindingModule.class
			}
	)
	public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

		@Subcomponent.Builder
		abstract class SettingActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingActivity> {
		}
	}
}
