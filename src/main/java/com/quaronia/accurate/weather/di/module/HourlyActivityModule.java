/*
 * Registers the injector for HourlyForecastFragment by binding the nested subcomponent builder
 * into the class-keyed map of AndroidInjector factories.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = HourlyActivityModule.HourlyActivitySubcomponent.class)
public abstract class HourlyActivityModule {

	private HourlyActivityModule() {
	}

	/**
	 * dagger-android looks up the exact runtime class of the object being injected. A subclass of
	 * HourlyForecastFragment would therefore find no entry under this key.
	 */
	@Binds
	@ClassKey(HourlyForecastFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindHourlyActivityInjectorFactory(HourlyActivitySubcomponent.HourlyActivitySubcomponentBuilder builder);

	@Subcomponent
	public interface HourlyActivitySubcomponent extends AndroidInjector<HourlyForecastFragment> {

		@Subcomponent.Builder
		abstract class HourlyActivitySubcomponentBuilder extends AndroidInjector.Builder<HourlyForecastFragment> {
		}
	}
}
