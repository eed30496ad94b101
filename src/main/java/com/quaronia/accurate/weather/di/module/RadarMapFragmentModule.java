/*
 * Registers RadarMapFragment's member injector. The bound subcomponent builder becomes the factory
 * under the RadarMapFragment class key, and dagger-android uses it to build a subcomponent for
 * each injection request.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component that installs this module owns the subcomponent and supplies its Builder.
 */
@Module(subcomponents = RadarMapFragmentModule.RadarMapFragmentSubcomponent.class)
public abstract class RadarMapFragmentModule {


    @Binds
    @IntoMap
    @ClassKey(RadarMapFragment.class)
    abstract AndroidInjector.Factory<?> bindRadarMapFragmentInjectorFactory(
            RadarMapFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface RadarMapFragmentSubcomponent
            extends AndroidInjector<RadarMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadarMapFragment> {

        }
    }


    private RadarMapFragmentModule() {
    }
}
