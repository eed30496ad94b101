package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;

/**
 * Keyed by EditLocationFragment. The key and the subcomponent's type argument must name the same
 * class.
 */
@f.h_2(subcomponents = EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.class)
public abstract class EditLocationFragmentInjectorModule {
    private EditLocationFragmentInjectorModule() {
    }

    @f.a
    @f.m.a(EditLocationFragment.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindEditLocationFragmentInjectorFactory(EditLocationFragmentSubcomponent.Builder builder);

    @f.k_2
    public interface EditLocationFragmentSubcomponent extends dagger.android.d_2<EditLocationFragment> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<EditLocationFragment> {
        }
    }
}
