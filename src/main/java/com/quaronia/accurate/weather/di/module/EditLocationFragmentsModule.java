package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;

/**
 * Binds EditLocationFragment2, not EditLocationFragment, which is bound in HomeFragmentsModule.
 */
@f.h_2
public abstract class EditLocationFragmentsModule {
    @dagger.android.e_2
    abstract EditLocationFragment2 bindEditLocationFragment2();
}
