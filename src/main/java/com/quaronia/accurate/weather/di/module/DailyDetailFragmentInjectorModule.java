/*
 * Declares a subcomponent with no modules for injecting DailyDetailFragment, and maps its builder
 * under DailyDetailFragment.class, so that AndroidSupportInjection can find it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;

@dagger.Module(subcomponents = DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentInjectorModule {
    private DailyDetailFragmentInjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyDetailFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindDailyDetailFragmentInjectorFactory(DailyDetailFragmentSubcomponent.Builder builder);

    /**
     * Because it has no modules, the fragment can use only the bindings visible from the component
     * that installs this module.
     */
    @dagger.Subcomponent
    public interface DailyDetailFragmentSubcomponent extends dagger.android.AndroidInjector<DailyDetailFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyDetailFragment> {
        }
    }
}
