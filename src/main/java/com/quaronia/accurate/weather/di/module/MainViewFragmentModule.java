/*
 * Provides the injector for SplashFragment. Its subcomponent builder is bound into the class-keyed
 * factory map, where dagger-android finds it when a SplashFragment instance is injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainViewFragmentModule.MainViewFragmentSubcomponent.class)
public abstract class MainViewFragmentModule {


    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindMainViewFragmentInjectorFactory(
            MainViewFragmentSubcomponent.Builder builder);



    @Subcomponent
    public interface MainViewFragmentSubcomponent
            extends AndroidInjector<SplashFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashFragment> {

        }
    }


    private MainViewFragmentModule() {
    }
}
