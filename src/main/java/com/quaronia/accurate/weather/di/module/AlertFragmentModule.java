/*
 * Registers an injector for AlertFragment by binding the nested subcomponent builder into the
 * class-keyed map of AndroidInjector factories.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AlertFragmentModule.AlertFragmentSubcomponent.class)
public abstract class AlertFragmentModule {

	private AlertFragmentModule() {
	}

	/**
	 * A component map allows one entry per class key, so this module and
	 * AlertFragmentBindingModule cannot both be installed in one component.
	 */
	@Binds
	@ClassKey(AlertFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindAlertFragmentInjectorFactory(AlertFragmentSubcomponent.AlertFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {

		@Subcomponent.Builder
		abstract class AlertFragmentSubcomponentBuilder extends AndroidInjector.Builder<AlertFragment> {
		}
	}
}
