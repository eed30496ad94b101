/*
 * Registers an injector for NotificationService through a nested subcomponent whose builder is
 * bound under the service's class into the AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.NotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = NotificationServiceModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceModule {

	private NotificationServiceModule() {
	}

	@Binds
	@ClassKey(NotificationService.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindNotificationServiceInjectorFactory(NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder builder);

	@Subcomponent
	public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {

		@Subcomponent.Builder
		abstract class NotificationServiceSubcomponentBuilder extends AndroidInjector.Builder<NotificationService> {
		}
	}
}
