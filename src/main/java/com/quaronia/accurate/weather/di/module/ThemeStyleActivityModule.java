/*
 * Registers an injector for ThemeStyleActivity through a nested subcomponent bound into the
 * class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.class)
public abstract class ThemeStyleActivityModule {

	private ThemeStyleActivityModule() {
	}

	@Binds
	@ClassKey(ThemeStyleActivity.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindThemeStyleActivityInjectorFactory(ThemeStyleActivitySubcomponent.ThemeStyleActivitySubcomponentBuilder builder);

	/**
	 * ThemeBindingModule is installed in this subcomponent, so the four style fragments' injectors
	 * are its children. They can reach bindings held by it and by its parent.
	 */
	@Subcomponent(
			modules = {
					ThemeBindingModule.class
			}
	)
	public interface ThemeStyleActivitySubcomponent extends AndroidInjector<ThemeStyleActivity> {

		@Subcomponent.Builder
		abstract class ThemeStyleActivitySubcomponentBuilder extends AndroidInjector.Builder<ThemeStyleActivity> {
		}
	}
}
