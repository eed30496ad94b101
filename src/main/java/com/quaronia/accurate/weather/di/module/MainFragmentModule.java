/*
 * Adds LocationConfirmDialog's injector factory to the class-keyed map. The builder bound below is
 * the factory, and each injection request creates a new subcomponent around the given instance.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(LocationConfirmDialog.class)
    abstract AndroidInjector.Factory<?> bindMainFragmentInjectorFactory(
            MainFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface MainFragmentSubcomponent
            extends AndroidInjector<LocationConfirmDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationConfirmDialog> {

        }
    }


    private MainFragmentModule() {
    }
}
