/*
 * Registers an injector for DarkSkyRadarFragment by binding the nested subcomponent builder into
 * the class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = RadarLegendFragmentModule.RadarLegendFragmentSubcomponent.class)
public abstract class RadarLegendFragmentModule {

	private RadarLegendFragmentModule() {
	}

	/**
	 * The key is matched against the fragment's exact runtime class at injection.
	 * RadarBindingModule contributes the same key, so a component can hold only one of the two
	 * modules.
	 */
	@Binds
	@ClassKey(DarkSkyRadarFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindRadarLegendFragmentInjectorFactory(RadarLegendFragmentSubcomponent.RadarLegendFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface RadarLegendFragmentSubcomponent extends AndroidInjector<DarkSkyRadarFragment> {

		@Subcomponent.Builder
		abstract class RadarLegendFragmentSubcomponentBuilder extends AndroidInjector.Builder<DarkSkyRadarFragment> {
		}
	}
}
