package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;

/**
 * Keyed by SplashFragment. The subcomponent installs no modules of its own.
 */
@f.h_2(subcomponents = SplashFragmentInjectorModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentInjectorModule {
    private SplashFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(SplashFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface SplashFragmentSubcomponent extends dagger.android.d_2<SplashFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<SplashFragment> {
        }
    }
}
