/*
 * Registers an injector for LocNotificationService by binding the nested subcomponent builder into
 * the class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = LocNotificationServiceModule.LocNotificationServiceSubcomponent.class)
public abstract class LocNotificationServiceModule {

	private LocNotificationServiceModule() {
	}

	/**
	 * Every method is abstract, so Dagger never needs an instance of this module.
	 * ServiceBindingModule offers the same key, so only one of the two may be installed per
	 * component.
	 */
	@Binds
	@ClassKey(LocNotificationService.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindLocNotificationServiceInjectorFactory(LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder builder);

	@Subcomponent
	public interface LocNotificationServiceSubcomponent extends AndroidInjector<LocNotificationService> {

		@Subcomponent.Builder
		abstract class LocNotificationServiceSubcomponentBuilder extends AndroidInjector.Builder<LocNotificationService> {
		}
	}
}
