package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

/**
 * Both fragments are bound under DailyDetailActivity. DailyPagerFragment also has its own injector
 * module.
 */
@f.h_2
public abstract class DailyDetailFragmentsModule {

    @dagger.android.e_2
    abstract DailyDetailFragment bindDailyDetailFragment();

    @dagger.android.e_2
    abstract DailyPagerFragment bindDailyPagerFragment();

}
