/*
 * Declares a subcomponent for EditLocationFragment2 and binds its builder, keyed by that class,
 * into the fragment injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;

@dagger.Module(subcomponents = EditLocationFragment2InjectorModule.EditLocationFragment2Subcomponent.class)
public abstract class EditLocationFragment2InjectorModule {
    private EditLocationFragment2InjectorModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(EditLocationFragment2.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindEditLocationFragment2InjectorFactory(EditLocationFragment2Subcomponent.Builder builder);

    /**
     * Because it carries no modules, EditLocationFragment2 gets only the bindings of the component
     * that installs this module.
     */
    @dagger.Subcomponent
    public interface EditLocationFragment2Subcomponent extends dagger.android.AndroidInjector<EditLocationFragment2> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<EditLocationFragment2> {
        }
    }
}
