/*
 * Declares a subcomponent for EditLocationFragment and binds its builder, keyed by that class,
 * into the fragment injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;

@dagger.Module(subcomponents = EditLocationFragmentInjectorModule.EditLocationFragmentSubcomponent.class)
public abstract class EditLocationFragmentInjectorModule {
    private EditLocationFragmentInjectorModule() {
    }

    /**
     * The ClassKey must be the exact runtime class being injected, because the lookup is by class
     * and not by supertype.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(EditLocationFragment.class)
    @dagger.multibindings.IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindEditLocationFragmentInjectorFactory(EditLocationFragmentSubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface EditLocationFragmentSubcomponent extends dagger.android.AndroidInjector<EditLocationFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<EditLocationFragment> {
        }
    }
}
