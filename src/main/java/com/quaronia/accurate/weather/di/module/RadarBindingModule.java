/*
 * Has dagger-android create injector subcomponents for RadarWebFragment and DarkSkyRadarFragment.
 * WeatherRadarActivitySubcomponent installs this module, so both fragment injectors can reach that
 * subcomponent's bindings.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarWebFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RadarBindingModule {

	@ContributesAndroidInjector
	abstract RadarWebFragment bindRadarFragment();

	@ContributesAndroidInjector
	abstract DarkSkyRadarFragment bindRadarLegendFragment();
}
