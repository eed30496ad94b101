/*
 * Declares a subcomponent for MainFragment and binds its builder under MainFragment.class in the
 * injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainFragment;

@dagger.Module(subcomponents = MainFragmentInjectorModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentInjectorModule {
    private MainFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(MainFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindMainFragmentInjectorFactory(MainFragmentInjectorModule.MainFragmentSubcomponent.Builder builder);

    /**
     * It has no modules, so MainFragment sees only the enclosing component's bindings.
     */
    @dagger.Subcomponent
    public interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<MainFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MainFragment> {
        }
    }
}
