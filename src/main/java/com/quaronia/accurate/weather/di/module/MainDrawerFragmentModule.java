/*
 * Registers the injector for HomeFragment under its class key, so dagger-android can build this
 * subcomponent and fill the @Inject members when a HomeFragment instance asks for injection.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.class)
public abstract class MainDrawerFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindMainDrawerFragmentInjectorFactory(
            MainDrawerFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface MainDrawerFragmentSubcomponent
            extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

        }
    }


    private MainDrawerFragmentModule() {
    }
}
