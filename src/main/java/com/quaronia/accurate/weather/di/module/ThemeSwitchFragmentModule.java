/*
 * Registers an injector for StyleTabsFragment by binding the nested subcomponent's builder under
 * that class into the AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleTabsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ThemeSwitchFragmentModule.ThemeSwitchFragmentSubcomponent.class)
public abstract class ThemeSwitchFragmentModule {

	private ThemeSwitchFragmentModule() {
	}

	/**
	 * ThemeBindingModule contributes StyleTabsFragment too. A component takes one map entry per
	 * class key, so the two modules must not be installed in the same component.
	 */
	@Binds
	@ClassKey(StyleTabsFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindThemeSwitchFragmentInjectorFactory(ThemeSwitchFragmentSubcomponent.ThemeSwitchFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface ThemeSwitchFragmentSubcomponent extends AndroidInjector<StyleTabsFragment> {

		@Subcomponent.Builder
		abstract class ThemeSwitchFragmentSubcomponentBuilder extends AndroidInjector.Builder<StyleTabsFragment> {
		}
	}
}
