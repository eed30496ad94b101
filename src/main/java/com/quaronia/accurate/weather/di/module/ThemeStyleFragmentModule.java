/*
 * Registers an injector for IconStyleFragment by binding the nested subcomponent builder into the
 * class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ThemeStyleFragmentModule.ThemeStyleFragmentSubcomponent.class)
public abstract class ThemeStyleFragmentModule {

	private ThemeStyleFragmentModule() {
	}

	/**
	 * ThemeBindingModule also keys IconStyleFragment, so at most one of the two modules may feed a
	 * given component's injector map.
	 */
	@Binds
	@ClassKey(IconStyleFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindThemeStyleFragmentInjectorFactory(ThemeStyleFragmentSubcomponent.ThemeStyleFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface ThemeStyleFragmentSubcomponent extends AndroidInjector<IconStyleFragment> {

		@Subcomponent.Builder
		abstract class ThemeStyleFragmentSubcomponentBuilder extends AndroidInjector.Builder<IconStyleFragment> {
		}
	}
}
