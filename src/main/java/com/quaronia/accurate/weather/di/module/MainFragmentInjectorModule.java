package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainFragment;

/**
 * Factory for MainFragment, taken from MainFragmentSubcomponent's builder. The key class must
 * match the subcomponent's type.
 */
@f.h_2(subcomponents = MainFragmentInjectorModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentInjectorModule {
    private MainFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(MainFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindMainFragmentInjectorFactory(MainFragmentInjectorModule.MainFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface MainFragmentSubcomponent extends dagger.android.d_2<MainFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<MainFragment> {
        }
    }
}
