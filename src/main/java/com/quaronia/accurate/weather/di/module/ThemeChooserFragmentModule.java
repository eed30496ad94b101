/*
 * Dagger generates the nested subcomponent and its builder from these declarations. Each injection
 * of a StyleWidgetFragment goes through an injector created by that builder.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleWidgetFragment;

import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.Subcomponent;

/**
 * Declares the subcomponent that injects StyleWidgetFragment (ThemeBindingModule's
 * bindThemeChooserFragment).
 */
@Module(subcomponents = ThemeChooserFragmentModule.ThemeChooserFragmentSubcomponent.class)
public abstract class ThemeChooserFragmentModule {

	/**
	 * Never instantiated; Dagger reads only its annotations.
	 */
	private ThemeChooserFragmentModule() {
	}

	@Subcomponent
	public interface ThemeChooserFragmentSubcomponent extends AndroidInjector<StyleWidgetFragment> {

		@Subcomponent.Builder
		abstract class ThemeChooserFragmentSubcomponentBuilder extends AndroidInjector.Builder<StyleWidgetFragment> {
		}
	}
}
