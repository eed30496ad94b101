package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;

/**
 * Injector factory keyed by EditLocationFragment2. The class key must match
 * EditLocationFragment2Subcomponent's type argument.
 */
@f.h_2(subcomponents = EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.class)
public abstract class EditLocationFragment2InjectorModule {
    private EditLocationFragment2InjectorModule() {
    }

    @f.a
    @f.m.a(EditLocationFragment2.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindEditLocationFragment2InjectorFactory(EditLocationFragment2Subcomponent.Builder builder);

    @f.k_2
    public interface EditLocationFragment2Subcomponent extends dagger.android.d_2<EditLocationFragment2> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<EditLocationFragment2> {
        }
    }
}
