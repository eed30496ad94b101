/*
 * Registers the injector for CitySearchFragment by binding the nested subcomponent's builder,
 * which is an AndroidInjector.Factory, into the class-keyed injector map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = CitySelectFragmentModule.CitySelectFragmentSubcomponent.class)
public abstract class CitySelectFragmentModule {

	private CitySelectFragmentModule() {
	}

	/**
	 * CitySelectFragmentBindingModule contributes this same key, so only one of the two modules
	 * may be installed in a component.
	 */
	@Binds
	@ClassKey(CitySearchFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindCitySelectFragmentInjectorFactory(CitySelectFragmentSubcomponent.CitySelectFragmentSubcomponentBuilder builder);

	@Subcomponent
	public interface CitySelectFragmentSubcomponent extends AndroidInjector<CitySearchFragment> {

		@Subcomponent.Builder
        abstract class CitySelectFragmentSubcomponentBuilder extends AndroidInjector.Builder<CitySearchFragment> {
		}
	}
}
