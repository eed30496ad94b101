package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;

/**
 * Injector factory keyed by DailyDetailFragment. The key class must match the type argument of
 * DailyDetailFragmentSubcomponent.
 */
@f.h_2(subcomponents = DailyDetailFragmentInjectorModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentInjectorModule {
    private DailyDetailFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(DailyDetailFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindDailyDetailFragmentInjectorFactory(DailyDetailFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface DailyDetailFragmentSubcomponent extends dagger.android.d_2<DailyDetailFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<DailyDetailFragment> {
        }
    }
}
