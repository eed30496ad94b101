/*
 * Provides the member injector for SplashActivity through a class-keyed map entry whose factory is
 * this subcomponent's builder. Dagger-android builds the subcomponent when a SplashActivity
 * instance is injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule {


    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivityInjectorFactory(
            SplashActivitySubcomponent.Builder builder);

   

    /**
     * MainFragmentsModule is installed only here, so its bindings reach SplashActivity injection
     * and the subcomponents declared beneath it.
     */
    @Subcomponent(modules = MainFragmentsModule.class)
    public interface SplashActivitySubcomponent
            extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }


    private SplashActivityModule() {
    }
}
