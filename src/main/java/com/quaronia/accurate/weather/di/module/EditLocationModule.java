package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

/**
 * Factory for EditLocationActivity. Its subcomponent installs EditLocationFragmentsModule, as
 * ActivitiesModule does.
 */
@f.h_2(subcomponents = EditLocationModule.EditLocationSubcomponent.class)
public abstract class EditLocationModule {
    private EditLocationModule() {
    }

    @f.a
    @f.m.a(EditLocationActivity.class)
    @f.m.d_2
    abstract dagger.android.d_2.b<?> bindEditLocationInjectorFactory(EditLocationSubcomponent.Builder builder);

    @f.k_2(modules = EditLocationFragmentsModule.class)
    public interface EditLocationSubcomponent extends dagger.android.d_2<EditLocationActivity> {
        @f.k_2.a
        abstract class Builder extends dagger.android.d_2.a<EditLocationActivity> {
        }
    }
}
