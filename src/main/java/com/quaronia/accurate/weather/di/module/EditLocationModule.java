/*
 * Declares the EditLocationActivity subcomponent with EditLocationFragmentsModule installed, and
 * registers its builder as that activity's injector factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

@dagger.Module(subcomponents = EditLocationModule.EditLocationSubcomponent.class)
public abstract class EditLocationModule {
    private EditLocationModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(EditLocationActivity.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindEditLocationInjectorFactory(EditLocationSubcomponent.Builder builder);

    /**
     * The fragment module installed here makes EditLocationFragment2 a child injector of this
     * activity's subcomponent.
     */
    @dagger.Subcomponent(modules = EditLocationFragmentsModule.class)
    public interface EditLocationSubcomponent extends dagger.android.AndroidInjector<EditLocationActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<EditLocationActivity> {
        }
    }
}
