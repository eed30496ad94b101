/*
 * Adds injectors for DailyDetailFragment and DailyPagerFragment. DailyDetailActivity's
 * subcomponent installs this module, so both fragments are injected from that activity's graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

@dagger.Module
public abstract class DailyDetailFragmentsModule {

    @dagger.android.ContributesAndroidInjector
    abstract DailyDetailFragment bindDailyDetailFragment();

    @dagger.android.ContributesAndroidInjector
    abstract DailyPagerFragment bindDailyPagerFragment();

}
