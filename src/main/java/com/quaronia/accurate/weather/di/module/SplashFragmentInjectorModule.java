/*
 * Declares a subcomponent for SplashFragment and binds its builder under SplashFragment.class in
 * the injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;

@dagger.Module(subcomponents = SplashFragmentInjectorModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentInjectorModule {
    private SplashFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(SplashFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    /**
     * It has no modules, so SplashFragment sees only the enclosing component's bindings.
     */
    @dagger.Subcomponent
    public interface SplashFragmentSubcomponent extends dagger.android.AndroidInjector<SplashFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashFragment> {
        }
    }
}
