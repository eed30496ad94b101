/*
 * Declares a DailyDetailActivity subcomponent that installs DailyDetailFragmentsModule, so its
 * detail and pager fragments are injected as children of the activity's graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

@dagger.Module(subcomponents = DailyDetailModule.DailyDetailSubcomponent.class)
public abstract class DailyDetailModule {
    private DailyDetailModule() {
    }

    /**
     * Binds the builder as AndroidInjector.Factory<?> into the map keyed by
     * DailyDetailActivity.class.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyDetailActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindDailyDetailInjectorFactory(DailyDetailSubcomponent.Builder builder);

    @dagger.Subcomponent(modules = DailyDetailFragmentsModule.class)
    public interface DailyDetailSubcomponent extends dagger.android.AndroidInjector<DailyDetailActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<DailyDetailActivity> {
        }
    }
}
