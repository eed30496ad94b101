package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

/**
 * Injector factory for DailyDetailActivity. Its subcomponent gets both daily detail fragments
 * through DailyDetailFragmentsModule.
 */
@f.h_2(subcomponents = DailyDetailModule.DailyDetailSubcomponent.class)
public abstract class DailyDetailModule {
    private DailyDetailModule() {
    }

    @f.a
    @f.m.a(DailyDetailActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindDailyDetailInjectorFactory(DailyDetailSubcomponent.Builder builder);

    @f.k_2(modules = DailyDetailFragmentsModule.class)
    public interface DailyDetailSubcomponent extends dagger.android.d_2<DailyDetailActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<DailyDetailActivity> {
        }
    }
}
