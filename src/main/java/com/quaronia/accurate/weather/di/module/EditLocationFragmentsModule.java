/*
 * Adds the injector for EditLocationFragment2 only. EditLocationFragment is contributed by
 * HomeFragmentsModule instead.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;

@dagger.Module
public abstract class EditLocationFragmentsModule {
    @dagger.android.ContributesAndroidInjector
    abstract EditLocationFragment2 bindEditLocationFragment2();
}
