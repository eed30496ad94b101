/*
 * Registers an injector for DailyWeatherService by binding the nested subcomponent builder into
 * the class-keyed map of AndroidInjector factories. dagger-android searches that map when the
 * service asks to be injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.brief.DailyWeatherService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.class)
public abstract class DailyWeatherServiceModule {

	private DailyWeatherServiceModule() {
	}

	/**
	 * ServiceBindingModule contributes the same class key, and a component map allows only one
	 * entry per key.
	 */
	@Binds
	@ClassKey(DailyWeatherService.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindDailyWeatherServiceInjectorFactory(DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder builder);

	@Subcomponent
	public interface DailyWeatherServiceSubcomponent extends AndroidInjector<DailyWeatherService> {

		@Subcomponent.Builder
		abstract class DailyWeatherServiceSubcomponentBuilder extends AndroidInjector.Builder<DailyWeatherService> {
		}
	}
}
