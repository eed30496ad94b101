/*
 * Wires member injection for WeatherFragment. Dagger-android looks up this class key, takes the
 * bound subcomponent builder, seeds it with the instance and builds the subcomponent that performs
 * the injection.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenFragmentModule.MainScreenFragmentSubcomponent.class)
public abstract class MainScreenFragmentModule {


    /**
     * The key is compared with the instance's runtime class, so a subclass of WeatherFragment
     * would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(WeatherFragment.class)
    abstract AndroidInjector.Factory<?> bindMainScreenFragmentInjectorFactory(
            MainScreenFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface MainScreenFragmentSubcomponent
            extends AndroidInjector<WeatherFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeatherFragment> {

        }
    }


    private MainScreenFragmentModule() {
    }
}
