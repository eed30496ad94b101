/*
 * Registers an injector for WeatherRadarActivity through a nested subcomponent bound under that
 * activity's class into the AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.class)
public abstract class WeatherRadarActivityModule {

	private WeatherRadarActivityModule() {
	}

	@Binds
	@ClassKey(WeatherRadarActivity.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindWeatherRadarActivityInjectorFactory(WeatherRadarActivitySubcomponent.WeatherRadarActivitySubcomponentBuilder builder);

	/**
	 * RadarBindingModule is installed here, so the injectors for RadarWebFragment and
	 * DarkSkyRadarFragment are children of this subcomponent and inherit its bindings.
	 */
	@Subcomponent(
			modules = {
					RadarBindingModule.class
			}
	)
	public interface WeatherRadarActivitySubcomponent extends AndroidInjector<WeatherRadarActivity> {

		@Subcomponent.Builder
		abstract class WeatherRadarActivitySubcomponentBuilder extends AndroidInjector.Builder<WeatherRadarActivity> {
		}
	}
}
