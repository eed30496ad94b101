/*
 * Binds an injector factory for HourlyForecastFragment into the class-keyed factory map.
 * Dagger-android picks this entry when such an instance is injected, then creates and builds the
 * subcomponent that fills its @Inject members.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HourlyFragmentModule.HourlyFragmentSubcomponent.class)
public abstract class HourlyFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(HourlyForecastFragment.class)
    abstract AndroidInjector.Factory<?> bindHourlyFragmentInjectorFactory(
            HourlyFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface HourlyFragmentSubcomponent
            extends AndroidInjector<HourlyForecastFragment> {
        /**
         * The builder is the factory: its create call seeds the HourlyForecastFragment instance
         * before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HourlyForecastFragment> {

        }
    }


    private HourlyFragmentModule() {
    }
}
