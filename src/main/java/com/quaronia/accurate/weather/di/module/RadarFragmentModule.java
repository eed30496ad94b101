/*
 * Registers an injector for RadarWebFragment by binding its nested subcomponent's builder into the
 * class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = RadarFragmentModule.RadarFragmentSubcomponent.class)
public abstract class RadarFragmentModule {

	private RadarFragmentModule() {
	}

	/**
	 * RadarBindingModule also contributes RadarWebFragment. Dagger rejects a component that holds
	 * two entries for one key.
	 */
	@Binds
	@ClassKey(RadarWebFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindRadarFragmentInjectorFactory(RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface RadarFragmentSubcomponent extends AndroidInjector<RadarWebFragment> {

		@Subcomponent.Builder
		abstract class RadarFragmentSubcomponentBuilder extends AndroidInjector.Builder<RadarWebFragment> {
		}
	}
}
