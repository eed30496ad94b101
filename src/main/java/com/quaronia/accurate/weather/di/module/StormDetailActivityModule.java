/*
 * Registers StormDetailActivity's member injector. The bound subcomponent builder is the factory
 * under its class key, and each injection builds a subcomponent that includes StormModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StormDetailActivityModule.StormDetailActivitySubcomponent.class)
public abstract class StormDetailActivityModule {


    @Binds
    @IntoMap
    @ClassKey(StormDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindStormDetailActivityInjectorFactory(
            StormDetailActivitySubcomponent.Builder builder);

   

    /**
     * StormModule's bindings live in this subcomponent, so they exist only while injecting a
     * StormDetailActivity and are not visible to the parent component.
     */
    @Subcomponent(modules = {StormModule.class})
    public interface StormDetailActivitySubcomponent
            extends AndroidInjector<StormDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StormDetailActivity> {

        }
    }


    private StormDetailActivityModule() {
    }
}
