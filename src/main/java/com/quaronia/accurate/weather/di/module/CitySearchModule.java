package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

/**
 * Injector factory for CitySearchActivity. Its subcomponent installs
 * CitySelectFragmentBindingModule, the same module ActivitiesModule pairs with that activity.
 */
@f.h_2(subcomponents = CitySearchModule.CitySearchSubcomponent.class)
public abstract class CitySearchModule {
    private CitySearchModule() {
    }

    @f.a
    @f.m.a(CitySearchActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindCitySearchInjectorFactory(CitySearchSubcomponent.Builder builder);

    @f.k_2(modules = CitySelectFragmentBindingModule.class)
    public interface CitySearchSubcomponent extends dagger.android.d_2<CitySearchActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<CitySearchActivity> {
        }
    }
}
