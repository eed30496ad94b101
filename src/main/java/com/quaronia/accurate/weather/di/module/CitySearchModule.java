/*
 * Declares a CitySearchActivity subcomponent that installs CitySelectFragmentBindingModule, and
 * registers its builder as that activity's injector factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

@dagger.Module(subcomponents = CitySearchModule.CitySearchSubcomponent.class)
public abstract class CitySearchModule {
    /**
     * The private constructor is enough, because the module has only abstract bindings and is
     * never instantiated.
     */
    private CitySearchModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CitySearchActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindCitySearchInjectorFactory(CitySearchSubcomponent.Builder builder);

    @dagger.Subcomponent(modules = CitySelectFragmentBindingModule.class)
    public interface CitySearchSubcomponent extends dagger.android.AndroidInjector<CitySearchActivity> {
        /**
         * AndroidInjector.Builder supplies create(instance), which seeds the activity and then
         * calls build().
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<CitySearchActivity> {
        }
    }
}
