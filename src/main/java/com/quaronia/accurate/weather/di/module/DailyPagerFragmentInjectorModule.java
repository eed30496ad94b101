package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

/**
 * Supplies DailyPagerFragment's injector factory from its subcomponent builder. The class key and
 * the type argument must agree.
 */
@f.h_2(subcomponents = DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.class)
public abstract class DailyPagerFragmentInjectorModule {
    private DailyPagerFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(DailyPagerFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindDailyPagerFragmentInjectorFactory(DailyPagerFragmentInjectorModule.DailyPagerFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface DailyPagerFragmentSubcomponent extends dagger.android.d_2<DailyPagerFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<DailyPagerFragment> {
        }
    }
}
