/*
 * Registers an injector for NotificationStyleFragment by binding the nested subcomponent builder
 * into the class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.NotificationStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.class)
public abstract class ThemePreviewFragmentModule {

	private ThemePreviewFragmentModule() {
	}

	/**
	 * ThemeBindingModule contributes NotificationStyleFragment as well. A component allows one map
	 * entry per class key, so only one of the two modules may be installed where both would meet.
	 */
	@Binds
	@ClassKey(NotificationStyleFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindThemePreviewFragmentInjectorFactory(ThemePreviewFragmentSubcomponent.ThemePreviewFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface ThemePreviewFragmentSubcomponent extends AndroidInjector<NotificationStyleFragment> {

		@Subcomponent.Builder
		abstract class ThemePreviewFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotificationStyleFragment> {
		}
	}
}
