/*
 * Declares a subcomponent with no modules for DailyPagerFragment, and binds its builder into the
 * class-keyed map of fragment injector factories.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

@dagger.Module(subcomponents = DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.class)
public abstract class DailyPagerFragmentInjectorModule {
    private DailyPagerFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyPagerFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindDailyPagerFragmentInjectorFactory(DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface DailyPagerFragmentSubcomponent extends dagger.android.AndroidInjector<DailyPagerFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyPagerFragment> {
        }
    }
}
